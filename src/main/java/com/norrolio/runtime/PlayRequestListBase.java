/*
 * Adds the callback PlayRequestLinkIterator.hasNext uses to hand back a finished iterator.
 */
package com.norrolio.runtime;

import platforms.base.ResourceManager;

public interface PlayRequestListBase extends GenericIterable<ResourceManager.PlayRequest> {
    
    void doneIterating(PlayRequestLinkIterator iter);
    
}
