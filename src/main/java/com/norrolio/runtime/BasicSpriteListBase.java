package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * The base interface for BasicSprite lists that expose their links.
 */
public interface BasicSpriteListBase extends GenericIterable<BasicSprite>
{
    /**
     * Marks the given iterator as no longer iterating (and thus, reusable).
     */
    void doneIterating(BasicSpriteLinkIterator iter);

    /**
     * Creates an iterator over this list which provides access to the lists'
     * BasicSpriteLinks.
     *
     * @return the iterator to iterate over this collection
     */
    BasicSpriteLinkIterator linkIterator();
}
