/*
 * Doubly linked node carrying a PurchaseResult; resetToNew clears owner, both neighbours and the
 * payload so a reused node keeps nothing.
 */
package com.norrolio.runtime;

import LorlaTro.events.PurchaseDoneEventHandler;

public class PurchaseResultLink {

    public PurchaseResultList owner;
    public PurchaseResultLink next;
    public PurchaseResultLink prev;
    public PurchaseDoneEventHandler.PurchaseResult object;

    public void resetToNew() {
        owner = null;
        next = null;
        prev = null;
        object = null;
    }

}
