/*
 * Measures and draws text in one logical font whose letter metrics come from a FontDescriptor.
 * Each draw overload works out a position in units scaled by 2880 and passes each line to the
 * subclass's drawTextFrameLine. The box overloads wrap the text with TextUtils and align each line
 * inside the frame. The measuring helpers walk the same line breaks, and each wrapped result is
 * handed back to TextUtils.recycleLineBreaks once it has been read.
 */
package com.norrolio.render;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Defines;
import LorlaTro.tools.TextUtils;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.collision.OrientedBox;
import LorlaTro.tools.collision.Point;

import com.norrolio.support.MutableString;

import platforms.base.ResourceManager;

public abstract class Font {

	/**
	 * Scratch objects shared by every Font instance and overwritten by each draw call, so their
	 * contents hold only for the duration of one call.
	 */
	private static final Point sDrawTempPoint = new Point();
	private static final AlignedBox sDrawTempBox = new AlignedBox();
	private static final Point sTempPoint = new Point();
	
	
	public static int MENU_FONT_ID = 0;
    public static int MENU_INVERSE_FONT_ID = 1;
	protected int mySpace;
	protected int myTab;
    protected int myHeight;
	protected short myFontId;
	protected FontDescriptor myDesc;
	
	/**
	 * Copies the spacing for this id from the logical font descriptor, taking the line height from
	 * LineGap, so the descriptors must already be loaded.
	 */
	public Font(short fontId) {
        myDesc = Render.getFactory().getDescriptors().getLogicalFontDescriptor(fontId);
        mySpace = myDesc.SpaceSize;
        myTab = myDesc.TabSize;
        myHeight = myDesc.LineGap;

        myFontId = fontId;
	}
	
	public void draw(Graphics g, MutableString text, int x, int y, int anchor, boolean isValueText, int a8r8g8b8) {
	    if (text.length() != 0) {
	        
	        if ((anchor & 4 & (anchor & 8) & (anchor & 1)) != 0) {
	            throw new IllegalArgumentException(ResourceManager.Strings[325]);
	        }
	
            if ((anchor & 0x10 & (anchor & 0x20) & (anchor & 2)) != 0) {
                throw new IllegalArgumentException(ResourceManager.Strings[325]);
            }
	
            // no vertical anchor given: default to 0x10
            if ((anchor & 0x10 | anchor & 0x20 | anchor & 2) == 0) {
                anchor |= 0x10;
            }
	
	        // Bit 8 moves the text left by its full width and bit 1 by half of it: with a width of
	        // 40 and x = 100, the text starts at 60 or 80.
	        if ((anchor & 8) != 0) {
	            x -= stringWidth(text);
	        } else if ((anchor & 1) != 0) {
	            x -= stringWidth(text) / 2;
	        }
	        
	        // Bit 0x20 raises the text by a full font height and bit 2 by half; the default 0x10
	        // leaves y unchanged.
	        if ((anchor & 0x20) != 0) {
	            y -= getHeight(); 
	        } else if ((anchor & 2) != 0) {
	            y -= getHeight() / 2; 
	        }
	
	        drawTextFrameLine(g, text, null, AbstractCanvas.ScreenBox.getOB(), sDrawTempPoint.assign(x * 2880, y * 2880), isValueText, a8r8g8b8);
	    }
    }
	
	/**
	 * Multiplies each box field by 2880 into the shared scratch box, then draws wrapped text
	 * against the screen box.
	 */
	public void draw(Graphics g, MutableString text, int x, int y, int width, int height, int textAlignment, boolean wrap, boolean isValueText, int a8r8g8b8) {
        sDrawTempBox.Location.X = x * 2880;
        sDrawTempBox.Location.Y = y * 2880;
        sDrawTempBox.Size.Width = width * 2880;
        sDrawTempBox.Size.Height = height * 2880;
        draw(g, text, BasicCanvas.ScreenBox.getOB(), sDrawTempBox, textAlignment, wrap, isValueText, a8r8g8b8);
    }

    public void draw(Graphics g, MutableString text, OrientedBox spriteBox, AlignedBox textFrame, int textAlignment, boolean wrap, boolean isValueText, int a8r8g8b8) {
        if (text.length() != 0) {
            // Validate parameters: 0 = left, 1 = center, 2 = right
            if (textAlignment != 0 && textAlignment != 1 && textAlignment != 2) {
                throw new IllegalArgumentException(ResourceManager.Strings[324]);
            }

            // The wrap width is the frame width converted with Defines.unPrecise and rescaled by
            // AbstractCanvas.InternalWidth.
            TextUtils.LineBreaks finalLines = TextUtils.wrapWords(myFontId, text, Defines.unPrecise(textFrame.Size.Width) * Defines.unPrecise(1382400L) / AbstractCanvas.InternalWidth, wrap, !isValueText);

            int len = finalLines.LineBreaks.getSize();
            for (int i = 0; i < len; i++) {
                TextUtils.LineBreak currentLine = finalLines.LineBreaks.get(i);
                final int cursorY = getHeight() * i * 2880;
                int cursorX = 0;
                final int lineWidth = stringWidth(finalLines.Text, currentLine) * 2880;
                // Right alignment uses all of the spare width and centering uses half: a 100-unit
                // frame with a 60-unit line gives an offset of 20 units when centered.
                if (textAlignment == 2) {
                    cursorX = textFrame.Size.Width - lineWidth;
                } else if (textAlignment == 1) {
                    cursorX = (textFrame.Size.Width - lineWidth) / 2;
                }
                drawTextFrameLine(g, finalLines.Text, currentLine, spriteBox, sTempPoint.assign(textFrame.Location.X + cursorX, textFrame.Location.Y + cursorY), isValueText, a8r8g8b8);
            }
            TextUtils.recycleLineBreaks(finalLines);
        }
    }
	
	/**
	 * Always 0 here, so stringHeight comes to height times the line count unless a subclass
	 * overrides this method.
	 */
	public int getLineGap() {
	    return 0;
	}
	
	public int getHeight() {
        return myHeight;
	}
	
	public int stringWidth(MutableString text) {
	    return stringWidth(text, null);
	}

	/**
	 * Wraps at maxWidth, converted from internal to logical units, and returns the width of the
	 * widest resulting line.
	 */
	public int stringWidth(MutableString text, int offset, int maxWidth) {
        int max = 0;
        TextUtils.LineBreaks lines = TextUtils.wrapWords(myFontId, text, Defines.unPrecise(Defines.internalToLogicalX(maxWidth)), true, false);
        int len = lines.LineBreaks.getSize();
        for (int i = 0; i < len; i++) {
            TextUtils.LineBreak b = lines.LineBreaks.get(i);
            int l = stringWidth(lines.Text, b);
            if (l > max) {
                max = l;
            }
        }
        TextUtils.recycleLineBreaks(lines);
        return max;
    }

    /**
     * Measures one line break's range, or the whole text when lineBreak is null. The first
     * character counts Space plus Offset, the last counts Width plus Offset, and each middle
     * character counts Space: a (Space 5, Offset 1), b (Space 6) and c (Width 4, Offset 0) make
     * "abc" measure 6 + 6 + 4 = 16.
     */
    public int stringWidth(MutableString text, TextUtils.LineBreak lineBreak) {
        int val = 0;
        int i;
        int textLength;
        final int startIndex = lineBreak != null ? lineBreak.BreakStartIndex : 0;
        final int endIndex = (lineBreak != null ? lineBreak.BreakEndIndex : text.length());
        textLength = endIndex - startIndex;
        if (textLength != 0) {
            FontLetterDescriptor des = myDesc.getDrawDescriptor(text.charAt(startIndex));
            if (des != null) {
                val += des.Space;
                val += des.Offset;
            } else {
                // A character without a descriptor falls back to spaceWidth, which is nonzero only
                // for a space or a tab.
                val += spaceWidth(text.charAt(startIndex));
            }
            if (textLength > 1) {
                des = myDesc.getDrawDescriptor(text.charAt(startIndex + textLength - 1));
                if (des != null) {
                    val += des.Width;
                    val += des.Offset;
                } else {
                    val += spaceWidth(text.charAt(startIndex + textLength - 1));
                }
            }
            for (i = startIndex + 1; i < startIndex + textLength - 1; i++) {
                char c = text.charAt(i);
                des = myDesc.getDrawDescriptor(c);
                if (des != null) {
                    val += des.Space;
                } else {
                    val += spaceWidth(c);
                }
            }
        }
        return val;
    }

	/**
	 * Empty text still takes one line. Otherwise n lines take n heights plus n - 1 gaps, read
	 * before the breaks are recycled: three lines of height 12 give 36.
	 */
	public int stringHeight(MutableString text, int offset, int maxWidth) {
	    int val;
        if (text.length() == 0) {
            val = getHeight();
        } else {
            final TextUtils.LineBreaks lines = TextUtils.wrapWords(myFontId, text, Defines.unPrecise(Defines.internalToLogicalX(maxWidth)), true, false);
            final int size = lines.LineBreaks.getSize();
            TextUtils.recycleLineBreaks(lines);
            val = (getHeight() + getLineGap()) * size - getLineGap();
        }
        return val;
	}

	/**
	 * Renders one line break's range, or the whole string when lineBreak is null, starting at
	 * initialPosition in scaled units.
	 */
	protected abstract void drawTextFrameLine(com.norrolio.render.Graphics graphics, MutableString mutableString, TextUtils.LineBreak lineBreak, OrientedBox spriteBox, Point initialPosition, boolean isValueText, int a8r8g8b8);
	
    protected int spaceWidth(char letter) {
	    int ret;
	    switch (letter) {			                
	        case ' ':
                ret = mySpace;
                break;
            case '\t':
                ret = myTab;
                break;
            default:
                ret = 0;
	    }
	    return ret;
	}
}
