/*
 * Lets an iterator hand itself back to its list when it finishes.
 */
package com.norrolio.runtime;

import LorlaTro.tools.zorder.SpriteListWithZ;

public interface SpriteListWithZListBase extends GenericIterable<SpriteListWithZ> {

	void doneIterating(SpriteListWithZLinkIterator iter);

}
