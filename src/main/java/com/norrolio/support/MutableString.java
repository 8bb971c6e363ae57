package com.norrolio.support;

import LorlaTro.tools.Defines;

/**
 * Reusable text buffer handed out by MemorySupport.Strings; the appends chain. Equality and
 * hashCode follow the content, like String.
 */
public final class MutableString {

	/**
	 * StringBuilder is unsynchronized, so one buffer must stay on one thread.
	 */
	private final StringBuilder myChars = new StringBuilder();

	/** Empties the buffer for reuse. */
	public void resetToNew() {
		// setLength(0) keeps the capacity, so reuse does not reallocate.
		myChars.setLength(0);
	}

	public MutableString append(String text) {
		myChars.append(text);
		return this;
	}

	public MutableString append(int value) {
		myChars.append(value);
		return this;
	}

	/**
	 * Appends a fixed point value (2880 = 1) as a whole number, rounded by Defines.unPrecise,
	 * e.g. 63360 gives "22".
	 */
	public MutableString appendPrecised(int value) {
		myChars.append(Defines.unPrecise(value));
		return this;
	}

	public MutableString append(MutableString text) {
		myChars.append(text.myChars);
		return this;
	}

	/** Appends text from start to its end. */
	public MutableString append(MutableString text, int start) {
		// A start beyond the length throws IndexOutOfBoundsException.
		myChars.append(text.myChars, start, text.length());
		return this;
	}

	/** Appends the characters of text in [start, end). */
	public MutableString append(MutableString text, int start, int end) {
		myChars.append(text.myChars, start, end);
		return this;
	}

	public int length() {
		return myChars.length();
	}

	public char charAt(int index) {
		return myChars.charAt(index);
	}

	/** Index of the first c at or after from, or -1. */
	public int indexOf(char c, int from) {
		// A negative from counts as 0, as in String.indexOf.
		for (int i = Math.max(from, 0), n = myChars.length(); i < n; i++) {
			if (myChars.charAt(i) == c)
				return i;
		}
		return -1;
	}

	public int indexOf(String text) {
		return myChars.indexOf(text);
	}

	public int indexOf(String text, int from) {
		return myChars.indexOf(text, from);
	}

	@Override
	public boolean equals(Object other) {
		// Only another MutableString can be equal; a String with the same text is not.
		return other instanceof MutableString && myChars.compareTo(((MutableString) other).myChars) == 0;
	}

	/** The hash String would give for the same characters. */
	@Override
	public int hashCode() {
		// Computed from the content on each call, so changing a buffer used as a hash key loses
		// it.
		int hash = 0;
		for (int i = 0, n = myChars.length(); i < n; i++)
			hash = 31 * hash + myChars.charAt(i);
		return hash;
	}

	@Override
	public String toString() {
		return myChars.toString();
	}
}
