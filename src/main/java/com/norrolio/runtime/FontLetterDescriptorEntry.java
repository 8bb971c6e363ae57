/*
 * Chain node keyed by a char and holding a FontLetterDescriptor, along with the key's hash and the
 * next node in its bucket.
 */
package com.norrolio.runtime;

import com.norrolio.render.FontLetterDescriptor;

public class FontLetterDescriptorEntry
{

  public int hash;
  public char key;
  public FontLetterDescriptor value;

  public FontLetterDescriptorEntry next;

  @Override
  protected FontLetterDescriptorEntry clone()
  {
    FontLetterDescriptorEntry entry = new FontLetterDescriptorEntry();

    entry.hash = hash;
    entry.key = key;
    entry.value = value;
    // Copies the chain recursively, while the descriptor itself is shared.
    entry.next = next != null ? next.clone() : null;

    return entry;
  }

  public void resetToNew()
  {
    // A char cannot be null, so a reset key takes the fixed value 0xCCCC; hash is left unchanged.
    this.key = 0xCCCC;
    this.value = null;
    this.next = null;
  }
}
