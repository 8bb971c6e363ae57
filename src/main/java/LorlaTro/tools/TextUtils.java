package LorlaTro.tools;

import com.norrolio.render.FontDescriptor;
import com.norrolio.render.FontLetterDescriptor;
import com.norrolio.render.Render;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.LineBreakPool;
import com.norrolio.runtime.LineBreakVector;
import com.norrolio.runtime.LineBreaksCache;
import com.norrolio.runtime.LineBreaksPool;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

@SuppressWarnings({"rawtypes"})
public final class TextUtils {
    
    // One span of a text as half-open indexes [BreakStartIndex, BreakEndIndex); AddDash asks the
    // renderer to append a hyphen after the span.
    public static final class LineBreak {

        public int BreakStartIndex;
        
        public int BreakEndIndex;
        
        /** Offset start for next line */
        private int NewOffset;
        
        public boolean AddDash = false;

		public void resetToNew() {
		}

		/**
		 * NewOffset is left as it was, so a copied line keeps whatever offset the pooled object
		 * had; wrapWords never reads it for copied empty lines.
		 */
		public void copyFrom(final LineBreak source) {
			this.BreakStartIndex = source.BreakStartIndex;
			this.BreakEndIndex = source.BreakEndIndex;
			this.AddDash = source.AddDash;
		}
    }
    
    // A text plus its line spans. When StringOwner is set, resetToNew returns Text to the string
    // pool, so at most one LineBreaks may own a given string.
    public static final class LineBreaks {

        private boolean Cached;
        
        public MutableString Text;
        
        private boolean StringOwner = false;
        
        public LineBreakVector LineBreaks = new LineBreakVector();

        public LineBreaks() {
            resetToNew();
        }

        /**
         * Returns every span to the pool before clearing the vector; clearing first would lose the
         * pooled objects.
         */
        public void resetToNew() {
            Cached = false;
            LineBreakVector breaks = LineBreaks;
            final int len = breaks.getSize();
            for (int i = 0; i < len; ++i) {
                LineBreakPool.recycle(breaks.get(i));
            }
            LineBreaks.clear();
            if (StringOwner)
                MemorySupport.Strings.recycle(Text);
            Text = null;
            StringOwner = false;
        }
    }
    
    private static final LineBreaksPool LineBreaksPool = new LineBreaksPool();
    
    private static final LineBreakPool LineBreakPool = new LineBreakPool();

    private static final LineBreaksCache WordWrapCache = new LineBreaksCache(MemorySupport.IntMemory);
    
    private static final char[] LINE_SEPARATORS = new char[] { '\n', '\r' };
    
    @SuppressWarnings("unchecked")
    public static void split(char[] separators, LineBreaks result) {
        // Nothing to do when:
        // result is null
        // Input text is null
        // Input text is empty
        // Input separators are null
        // Input separators are empty
        if (result == null || result.Text == null || result.Text.length() == 0 || separators == null || separators.length == 0)
            return;

        MutableString text = result.Text;
        LineBreakVector lineBreaks = result.LineBreaks;
        if (lineBreaks == null)
            result.LineBreaks = lineBreaks = new LineBreakVector();
        // Each separator closes a span and is skipped by prevPos = curPos + 1, so "a\n\nb" gives
        // [0,1), [2,2) and [3,4).
        int curPos = findFirstMatch(text, 0, separators);
        int prevPos = 0;
        while (curPos != -1) {
            LineBreak lineBreak = LineBreakPool.get();
            lineBreak.BreakStartIndex = prevPos;
            lineBreak.BreakEndIndex = curPos;
            lineBreaks.push(lineBreak);
            prevPos = curPos + 1;
            curPos = findFirstMatch(text, prevPos, separators);
        }
        // The text after the last separator always becomes a final span, possibly empty, so n
        // separators give n + 1 spans.
        LineBreak lineBreak = LineBreakPool.get();
        lineBreak.BreakStartIndex = prevPos;
        lineBreak.BreakEndIndex = text.length();
        lineBreaks.push(lineBreak);
    }
    
    public static int findFirstMatch(MutableString text, int startIndex, char[] separators) {
        // No match when:
        // Input String is null
        // Input String is empty
        // Input start index is out of input String bounds
        // Input sequence is null
        // Input sequence is empty
        if (text == null || text.length() == 0 || startIndex >= text.length() ||
            separators == null || separators.length == 0)
            return -1;

        // Returns the smallest index at or after startIndex holding any separator, or -1 when none
        // occurs.
        int temp;
        int curPos = Integer.MAX_VALUE;
        for (int i = 0; i < separators.length; ++i) {
            temp = text.indexOf(separators[i], startIndex);
            if (temp < curPos && temp != -1)
                curPos = temp;
        }
        if (curPos == Integer.MAX_VALUE)
            curPos = -1;
        return curPos;
    }
    
    public static final void normalizeNewlines(MutableString text, MutableString result) {
        // Nothing to do when:
        // Input text is null
        // Input text is empty
        // Result is null
        if (text == null || text.length() == 0 || result == null)
            return;

        result.resetToNew();
        int curPos;
        // Each "\r\n" becomes one "\n" so that split does not see a separator pair as two breaks
        // and produce an extra empty line.
        curPos = text.indexOf("\r\n");
        if (curPos == -1) {
            // The string does not contain \r\n sequence
            result.append(text);
        } else {
            int startIndex = 0;
            while (curPos != -1) {
                if (startIndex < curPos)
                    result.append(text, startIndex, curPos);
                result.append("\n");
                // Skips both characters of the pair; a lone '\r' is copied through and still
                // splits a line later.
                startIndex = curPos + 2;
                curPos = text.indexOf("\r\n", startIndex);
            }
            if (startIndex < text.length()) {
                result.append(text, startIndex);
            }
        }
    }
    
    // Returns pooled spans over a normalized copy of text. A cached result may be returned to
    // later callers, so release it only through recycleLineBreaks.
    public static LineBreaks wrapWords(short fontId, MutableString text, final int logicalWidth, boolean wrap, boolean cacheResult) {
        // Input string is null
        // normalize newlines
        // split by newlines
        // if wrap == false
        // return result
        // create and initialize result
        // for each line
        // run word wrap for current line
        LineBreaks result;
        // A null text yields an empty LineBreaks with no Text.
        if (text == null) {
            result = LineBreaksPool.get();
        } else {
            // Only wrapped results are looked up, by a hash of font, text hash and width. A hash
            // collision is rejected by the text comparison below and the result is recomputed.
            MutableString normalized = MemorySupport.Strings.get();
            normalizeNewlines(text, normalized);
            
            int hash_key = 0;
            if (wrap) {
                hash_key = SuperMath.FNV1a(fontId);
                hash_key = SuperMath.FNV1a(hash_key, text.hashCode());
                hash_key = SuperMath.FNV1a(hash_key, logicalWidth);
                if (WordWrapCache.containsKey(hash_key)) {
                    result = WordWrapCache.get(hash_key);
                    // The cached Text is the normalized copy, so it is compared with the
                    // normalized input.
                    if (normalized.equals(result.Text)) {
                        MemorySupport.Strings.recycle(normalized);
                        return result;
                    }
                }
            }
            
            LineBreaks splitLines = LineBreaksPool.get();
            splitLines.Text = normalized;
            splitLines.StringOwner = true;
            split(LINE_SEPARATORS, splitLines);
            
            if (wrap == false) {
                result = splitLines;
            } else {

                // Ownership of the normalized string moves from splitLines to result so that
                // recycling splitLines below does not release the text result still points at.
                result = LineBreaksPool.get();
                result.Text = normalized;
                result.StringOwner = true;
                splitLines.StringOwner = false;
                
                // The width is narrowed by a font margin from getTextFrameMargin before lines are
                // fitted.
                final int wrapWidth = logicalWidth - getTextFrameMargin(fontId, logicalWidth);
                
                for (int lineIndex = 0; lineIndex < splitLines.LineBreaks.getSize(); ++lineIndex)
                {
                    final LineBreak line = splitLines.LineBreaks.get(lineIndex);

                    // An empty line still produces one span, so blank lines survive wrapping.
                    if (line.BreakEndIndex - line.BreakStartIndex == 0)
                    {
                        // Handle empty lines
                        final LineBreak lineResult = LineBreakPool.get();
                        lineResult.copyFrom(line);
                        result.LineBreaks.push(lineResult);
                        continue;
                    }
                    
                    int lineOffset = line.BreakStartIndex;
                    
                    LineBreak lineResult;
                    // breakNextLine always advances NewOffset by at least one character, so this
                    // loop ends.
                    while (lineOffset < line.BreakEndIndex)
                    {
                        lineResult = LineBreakPool.get();
                        breakNextLine(normalized, lineOffset, line.BreakEndIndex, wrapWidth, fontId, lineResult);
                        result.LineBreaks.push(lineResult);
                        
                        lineOffset = lineResult.NewOffset;
                    }
                }
                
                LineBreaksPool.recycle(splitLines);

                if (cacheResult) {

                    // Clear the cache when it grows too large
                    if (WordWrapCache.size() >= 50) {
                        GenericIterator<LineBreaks> cachedValues = WordWrapCache.values();
                        while (cachedValues.hasNext()) {
                            LineBreaksPool.recycle(cachedValues.next());
                        }
                        WordWrapCache.clear();
                    }
                    
                    // Cacheable, so add this to LineBreaks cache
                    result.Cached = true;
                    // put returns any entry replaced under the same key, and that entry is
                    // recycled here.
                    LineBreaksPool.recycle(WordWrapCache.put(hash_key, result));
                }
            }
        }
        return result;
    }
    
    // True for an optional leading '-' followed only by digits. A lone "-" is false, and "" or a
    // bare "-" run with no digits past it counts as true. An empty span with a non-null lineBreak
    // still reads charAt(startIndex).
    public static final boolean isValueText(MutableString text, LineBreak lineBreak) {
        boolean isValue = false;

        int i;
        final int startIndex = lineBreak != null ? lineBreak.BreakStartIndex : 0;
        final int endIndex = lineBreak != null ? lineBreak.BreakEndIndex : text.length();
        
        if (endIndex == startIndex + 1 && text.charAt(startIndex) == '-') {
            return isValue;
        }
        
        if (text.charAt(startIndex) == '-') {
            i = startIndex + 1;
        } else {
            i = startIndex;
        }
        
        for (; i < endIndex; i++) {
            final char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return isValue;
            }
        }
        
        isValue = true;
        return isValue;
    }
    
    /**
     * Finds the next line break within the segment [startIndex, endIndex) of the given text,
     * so that the resulting line fits in maxWidth.
     */
   private static final void breakNextLine(MutableString line,
                                     final int startIndex,
                                     final int endIndex,
                                     final int maxWidth,
                                     final short fontId,
                                     final LineBreak result)
   {           
       // Fills result with the longest prefix of [startIndex, endIndex) that fits maxWidth,
       // preferring a whitespace, class-change or CJK-allowed break, and sets NewOffset where the
       // next line starts.
       if (logicalStringWidth(fontId, line, startIndex, endIndex, false) <= maxWidth)
       {
           // Entire line will fit
           result.BreakStartIndex = startIndex;
           result.BreakEndIndex = endIndex;
           result.AddDash = false; // Note: this should already be "false", but for clarity it is specified here too
           result.NewOffset = result.BreakEndIndex;
           return;
       }
       
       // Find the first character count that no longer fits
       int i = 1;
       // Afterwards i is the first character count that is too wide; the whole-line case above
       // guarantees this loop stops before endIndex.
       while (logicalStringWidth(fontId, line, startIndex, startIndex + i, false) <= maxWidth) {
           ++i;
       }
       
       if (i == 1)
       {
           // If can't fit even one character, avoid endless loop by returning a single-character line
           result.BreakStartIndex = startIndex;
           result.BreakEndIndex = startIndex + 1;
           result.NewOffset = startIndex + 1;
           return;
       }
       
       // Find suitable splitting position somewhere in current line (or force a break)

       // Safe to subtract, because separate case exists above (when i == 1)
       
       // This is the entire line as it fits in logical width. The subtraction is needed because of the loop above
       int maxHoleFitIdx = startIndex + i - 1;
       // Scans backwards from the widest fitting end, so the longest line with an allowed break
       // point wins.
       int holeFitIdx = maxHoleFitIdx;
       while (holeFitIdx > startIndex)
       {
           final int type1 = identifyCharacter(line.charAt(holeFitIdx - 1));
           final int type2 = identifyCharacter(line.charAt(holeFitIdx));
           
           // First check safe-split points, then start looking for impossible splits
           
           if (type1 == CHAR_TYPE_WHITESPACE)
           {
               // Safely handle whitespace - does not render
               result.NewOffset = holeFitIdx;
               if (isWhitespace(line.charAt(holeFitIdx - 1)))
               {
                   // Stop at current safe stopping position, do not render whitespace
                   result.BreakStartIndex = startIndex;
                   result.BreakEndIndex = holeFitIdx - 1;
                   return;
               }
               
               // Add current character to safe breaking position
               result.BreakStartIndex = startIndex;
               result.BreakEndIndex = holeFitIdx;
               return;
           }
           
           if (type2 == CHAR_TYPE_WHITESPACE)
           {
               // Safely handle whitespace - does not render
               result.NewOffset = holeFitIdx + 1;
               if (isWhitespace(line.charAt(holeFitIdx)))
               {
                   // Stop at current safe stopping position, do not render whitespace
                   result.BreakStartIndex = startIndex;
                   result.BreakEndIndex = holeFitIdx;
                   return;
               }
               
               // Add current character to safe breaking position
               result.BreakStartIndex = startIndex;
               result.BreakEndIndex = holeFitIdx + 1;
               return;
           }
           
           // A change of class, for example Latin to CJK, is treated as a break point.
           if (type1 != type2)
           {
               // These are different classes, can safely break, include earlier character
               result.BreakStartIndex = startIndex;
               result.BreakEndIndex = holeFitIdx;
               result.NewOffset = holeFitIdx;
               return;
           }
           
           if (canBreakBetween(type1, line, holeFitIdx))
           {
               // Characters can be cross-line, break between them
               result.BreakStartIndex = startIndex;
               result.BreakEndIndex = holeFitIdx;
               result.NewOffset = holeFitIdx;
               return;
           }
           --holeFitIdx;
       }

       // No break point fits, so the line is cut at maxHoleFitIdx, using the class of the line's
       // first character.
       forceBreakBetween(identifyCharacter(line.charAt(startIndex)), fontId, line, startIndex, maxHoleFitIdx, maxWidth, result);
       return;
   }
   
   private static final int CHAR_TYPE_LATIN = 0;
   private static final int CHAR_TYPE_CJK = 1;
   private static final int CHAR_TYPE_BRIDGED = 2;
   private static final int CHAR_TYPE_WHITESPACE = 3;
   
   // Latin and bridged runs never break inside themselves; CJK runs may break unless a kinsoku
   // mark rule listed below forbids it.
   private static final boolean canBreakBetween(final int charType,
                                                final MutableString line,
                                                final int holeFitIdx)
   {
       switch (charType)
       {
           case CHAR_TYPE_LATIN:
           {
               return false;
           }
           case CHAR_TYPE_CJK:
           {
               final char prevChar = line.charAt(holeFitIdx - 1);
               final char currentChar = line.charAt(holeFitIdx);

               if (
                   // Never split a pair of these marks
                   (
                       "\u2014\u2026\u2025\u3033\u3034\u3035".indexOf(currentChar) != -1
                       && "\u2014\u2026\u2025\u3033\u3034\u3035".indexOf(prevChar) != -1
                   )

                   // Never break after opening brackets and quotes
                   || "([\uff5b\u3014\u3008\u300a\u300c\u300e\u3010\u3018\u3016\u301d\u2018\u201c\uff5f\u00ab".indexOf(prevChar) != -1
                   
                   // Never break before closing brackets, small kana, prolonged sound marks and punctuation
                   || ")]\uff5d\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u201d\uff60\u00bb\u30fd\u30fe\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u3005\u303b\u2010\u30a0\u2013\u301c?!\u203c\u2047\u2048\u2049\u30fb\u3001:;,\u3002.".indexOf(currentChar) != -1
               )
               {
                   // Falls out of the switch to return false.
                   break;
               }
               
               return true;
           }
           case CHAR_TYPE_BRIDGED:
           {
               return false;
           }
           default:
           {
               throw new IllegalArgumentException("Unknown char class: " + charType);
           }
       }
       return false;
   }
   
   private static final void forceBreakBetween(final int charType,
                                               final short fontId,
                                               final MutableString line,
                                               final int startIndex,
                                               final int breakPos,
                                               final int maxLineWidth,
                                               final LineBreak result) {
       switch (charType)
       {
           case CHAR_TYPE_LATIN:
           {
               // Word longer than the line width - break it and add a dash
               int actualBreakPos = breakPos;
               
               // Shrinks the cut until the text plus a trailing '-' fits. For example, if
               // "abcdefgh-" is too wide but "abcdefg-" fits, the line ends at 'g'.
               while (logicalStringWidth(fontId, line, startIndex, actualBreakPos, true) > maxLineWidth && actualBreakPos > 0)
               {
                   --actualBreakPos;
               }
               
               // Huge word in a thin column, or a huge font: always take at least one character
               if (actualBreakPos == startIndex)
               {
                   actualBreakPos = startIndex + 1;
               }
               
               result.BreakStartIndex = startIndex;
               result.BreakEndIndex = actualBreakPos;
               result.NewOffset = actualBreakPos;
               result.AddDash = true;
               break;
           }
           case CHAR_TYPE_CJK:
           case CHAR_TYPE_BRIDGED:
           {
               // Break at the last position that fits, without a dash
               result.BreakStartIndex = startIndex;
               result.BreakEndIndex = breakPos;
               result.NewOffset = breakPos;
               break;
           }
           default:
           {
               throw new IllegalArgumentException("Unknown char class: " + charType);
           }
       }
       return;
   }
   
   // Besides the CJK blocks, the listed punctuation is also classed as CJK, so it joins CJK runs
   // and is governed by canBreakBetween.
   private static final boolean isCJK(char character)
   {
       // For a complete list of unicode ranges, see: http://www.unicode.org/reports/tr11/tr11-18.html
       return (character >= 0x4E00 && character <= 0x9FFF)
                   || (character >= 0x3400 && character <= 0x4DBF)
                   || (character >= 0xF900 && character <= 0xFAFF)
                   || (character >= 0x2E80 && character <= 0x2FDF)
                   || (character >= 0x31C0 && character <= 0x31EF)
                   // 3040-309F Hiragana
                   // 30a0-30ff Katakana
                   || (character >= 0x3040 && character <= 0x30FF)
                   // Katakana phonetic extensions
                   || (character >= 0x31F0 && character <= 0x31FF)
                   // Half and full width symbols
                   || (character >= 0xFF00 && character <= 0xFFEF)
                   || "\u2014\u2026\u2025\u3033\u3034\u3035".indexOf(character) != -1

                   // characters that never start a break
                   || ")]\uff5d\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u201d\uff60\u00bb\u30fd\u30fe\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u3005\u303b\u2010\u30a0\u2013\u301c?!\u203c\u2047\u2048\u2049\u30fb\u3001:;,\u3002.".indexOf(character) != -1
                   // characters that never end a line
                   || "([\uff5b\u3014\u3008\u300a\u300c\u300e\u3010\u3018\u3016\u301d\u2018\u201c\uff5f\u00ab".indexOf(character) != -1;
   }
   
   public final static boolean isWhitespace(final char character) {
       return character == ' '
           || character == '\t'
           || character == '\n'
           || character == '\r';
   }
   
   private final static int identifyCharacter(final char character)
   {
       // Whitespace and punctuation are safe break points
       if (" \t,-.:;!?".indexOf(character) != -1) {
           return TextUtils.CHAR_TYPE_WHITESPACE;
       }
       
       if (isCJK(character)) {
           return TextUtils.CHAR_TYPE_CJK;
       }
       
       // Other ASCII characters that are not letters, for example digits, are bridged, so a run
       // such as "2024" is never split by class change.
       if (character < 127 && (character < 'A' || character > 'Z') && (character <'a' || character > 'z')) {
           return TextUtils.CHAR_TYPE_BRIDGED;
       }
       
       return TextUtils.CHAR_TYPE_LATIN;
   }
   
   // The first character counts Space plus Offset and the last character counts Width plus Offset
   // (or the dash, when addDash is set). Characters in between count Space only. Characters with
   // no descriptor add nothing.
   private static final int logicalStringWidth(final short fontId, final MutableString text, final int startIndex, final int endIndex, final boolean addDash) {
       final FontDescriptor fontDesc = Render.getFactory().getDescriptors().getLogicalFontDescriptor(fontId);
       FontLetterDescriptor currentDes;
       
       int width = 0;
       final int textLength = endIndex - startIndex;
       
       // Empty string case
       if (textLength == 0)
           return 0;
       
       char currentChar = text.charAt(startIndex);
       currentDes = fontDesc.getLineBreakDescriptor(currentChar);
       if (currentDes != null) {
               width += currentDes.Space;
               width += currentDes.Offset;
       }
       
       if (textLength > 1 || addDash) {
           char nextChar = addDash ? '-' : text.charAt(endIndex - 1);
           currentDes = fontDesc.getLineBreakDescriptor(nextChar);
           if (currentDes != null) {
               width += currentDes.Width;
               width += currentDes.Offset;
           }
       }
       
       final int lastCharIndex = addDash ? endIndex : endIndex - 1;
       for (int i = startIndex + 1; i < lastCharIndex; i++ ) {
           currentChar = text.charAt(i);
           currentDes = fontDesc.getLineBreakDescriptor(currentChar);
           if (currentDes != null) {
               width += currentDes.Space;
           }
       }
       return width;
   }
   
   // Returns a count of letters derived from 'i' metrics, and wrapWords subtracts it from the
   // width as is. For example, with Space 4, Width 3, Offset 1 and a width of 30, the first two
   // thresholds are 5 and 9, giving (30-9)/4+2 = 7, which rounds up to 4.
   private static final int getTextFrameMargin(short fontId, int logicalWidth) {
       // This will return margin (measured with the 'i' character) we need to take into account, while word wrapping on given width
       FontLetterDescriptor iLetterDes = Render.getFactory().getDescriptors().getLogicalFontDescriptor(fontId).getLineBreakDescriptor('i');
       
       int maxWidth = iLetterDes.Space + iLetterDes.Offset;
       int margin;
       if (logicalWidth <= maxWidth) {
           // Does not fit even one 'i' character
           return 0;
       }
       
       // Try to fit at least 2 character letters
       maxWidth += iLetterDes.Width + iLetterDes.Offset;
       if (logicalWidth <= maxWidth) {
           return 1;
       }
       
       // Left over width / letter space, plus the 2 letters above, halved and rounded up
       margin = (logicalWidth - maxWidth) / iLetterDes.Space + 2;
       margin = (margin + 1) / 2;
       return margin;
   }
   
    public static void recycleLineBreaks(LineBreaks lineBreaks) {
        // Cached results are still owned by the cache and are released only when it is cleared or
        // an entry is replaced.
        if (lineBreaks != null && !lineBreaks.Cached)
            LineBreaksPool.recycle(lineBreaks);
    }
}
