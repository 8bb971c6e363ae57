/*
 * An iterable over Runnables whose lists are told when a link iterator finishes.
 */
package com.norrolio.runtime;

public interface RunnableListBase extends GenericIterable<Runnable> {
	void doneIterating(RunnableLinkIterator iter);
}
