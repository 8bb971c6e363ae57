/*
 * Declares the callback through which an iterator over SocialLoginDoneResult values hands itself
 * back to its list when it runs out.
 */
package com.norrolio.runtime;

import LorlaTro.events.SocialLoginDoneEventHandler;

public interface SocialLoginDoneResultListBase extends GenericIterable<SocialLoginDoneEventHandler.SocialLoginDoneResult>
{
	public void doneIterating(SocialLoginDoneResultLinkIterator iter);
}
