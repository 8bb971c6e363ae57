package com.norrolio.support;

/**
 * How a map keeps its String keys: duplicate on put.
 */
public interface StringMemoryStrategy {
	String duplicate(String key);
}
