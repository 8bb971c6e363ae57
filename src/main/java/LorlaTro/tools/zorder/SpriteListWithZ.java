package LorlaTro.tools.zorder;

import com.norrolio.runtime.BasicSpriteList;
import com.norrolio.runtime.SpriteListWithZLink;

/**
 * The sprites of one Z value, in insertion order, with the link that holds this bucket in the
 * Z-ordered bucket list of a FixedPointZCollection.
 */
public class SpriteListWithZ extends BasicSpriteList {
	public final int Z;
	/**
	 * Set by FixedPointZCollection.add and used to unlink this bucket once it is empty.
	 */
	SpriteListWithZLink myLink;

	public SpriteListWithZ(int z) {
		Z = z;
	}
}
