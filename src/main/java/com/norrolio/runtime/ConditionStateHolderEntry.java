/*
 * Node of the chained hash table in ConditionStateHolderMap, carrying the key's hash, the key, its
 * StateHolder and the next node in the same bucket.
 */
package com.norrolio.runtime;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

public class ConditionStateHolderEntry
{

  public int hash;
  public ConditionEventKey key;
  public StateHolder value;

  public ConditionStateHolderEntry next;

  @Override
  protected ConditionStateHolderEntry clone()
  {
    ConditionStateHolderEntry entry = new ConditionStateHolderEntry();

    entry.hash = hash;
    entry.key = key;
    entry.value = value;
    // Copies the rest of the chain recursively, while the key and value objects themselves are
    // shared.
    entry.next = next != null ? next.clone() : null;

    return entry;
  }

  public void resetToNew()
  {
    // Clears references for reuse by the pool; hash is left as is and put overwrites it.
    this.key = null;
    this.value = null;
    this.next = null;
  }
}
