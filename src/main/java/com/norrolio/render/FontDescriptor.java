package com.norrolio.render;

import com.norrolio.runtime.FontLetterDescriptorMap;
import com.norrolio.support.CharMemoryStrategy;

/**
 * Metrics of a bitmap font: draw letters in internal pixels, line-break letters in the 480 wide
 * logical space. Characters without a letter return null.
 */
public class FontDescriptor {

	/** Char keys are plain values: stored as they are. */
	protected static final CharMemoryStrategy CharMemory = new CharMemoryStrategy() {
		public char duplicate(char c) {
			return c;
		}
	};

	public int SpaceSize;
	public int TabSize;
	public int LineGap;
	public short ImageId;

	/**
	 * Kept apart from the draw letters because line breaking measures in the 480 wide logical
	 * space. A letter may be present in one table only.
	 */
	protected FontLetterDescriptorMap myDrawLetters = new FontLetterDescriptorMap(CharMemory);
	protected FontLetterDescriptorMap myLineBreakLetters = new FontLetterDescriptorMap(CharMemory);

	public FontLetterDescriptor getDrawDescriptor(char letter) {
		return myDrawLetters.get(letter);
	}

	public FontLetterDescriptor getLineBreakDescriptor(char letter) {
		return myLineBreakLetters.get(letter);
	}
}
