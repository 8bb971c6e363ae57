/*
 * Iterable TaskDesc collection that is told when a link iterator finishes.
 */
package com.norrolio.runtime;

import LorlaTro.events.TimerEventHandler;

public interface TaskDescListBase extends GenericIterable<TimerEventHandler.TaskDesc>{

	public void doneIterating(TaskDescLinkIterator iter);
}
