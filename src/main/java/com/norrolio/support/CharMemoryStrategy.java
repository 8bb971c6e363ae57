package com.norrolio.support;

/**
 * How a map keeps its char keys: duplicate on put.
 */
public interface CharMemoryStrategy {
	/**
	 * A char is a value, so returning key itself is a full copy.
	 */
	char duplicate(char key);
}
