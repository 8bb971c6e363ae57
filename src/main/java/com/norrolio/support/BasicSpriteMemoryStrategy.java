package com.norrolio.support;

import LorlaTro.tools.BasicSprite;

/**
 * How a map keeps its BasicSprite keys: duplicate on put, release on remove and clear.
 */
public interface BasicSpriteMemoryStrategy {
	/**
	 * Returns the object the map stores; it may be key itself.
	 */
	BasicSprite duplicate(BasicSprite key);

	void release(BasicSprite key);
}
