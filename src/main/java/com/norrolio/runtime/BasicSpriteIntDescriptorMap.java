/*
 * Chained hash table mapping BasicSprite keys to int values. Entries come from and return to a
 * BasicSpriteIntDescriptorEntryPool, and keys are stored and released through a
 * BasicSpriteMemoryStrategy. put and remove mask key.hashCode to non-negative and reduce it modulo
 * the table length. put calls rehash once count reaches threshold, a load-factor percentage of
 * capacity. Traversal uses shared, reused iterator objects that scan buckets from the last index
 * down, so only one walk of each kind can be in progress.
 */
package com.norrolio.runtime;

import LorlaTro.tools.BasicSprite;

import com.norrolio.support.BasicSpriteMemoryStrategy;
import com.norrolio.support.IntDeleter;
import com.norrolio.support.MemorySupport;

public class BasicSpriteIntDescriptorMap {
  
  private final class KeyItr implements GenericIterator<BasicSprite> {
    /**
     * Wraps its own Itr and yields only each entry's key.
     */
    private Itr iterator = new Itr();
    public boolean hasNext() {
      return this.iterator.hasNext();
    }
    
    public BasicSprite next() {
      return this.iterator.next().key;
    }
    
    public void remove() {
      this.iterator.remove();
    }
    
    public void reset() {
      this.iterator.reset();
    }
  }
  
  private final class ValueItr implements IntIterator {
    /**
     * Wraps its own Itr and yields only each entry's int value.
     */
    private Itr iterator = new Itr();
    public boolean hasNext() {
      return this.iterator.hasNext();
    }
    
    public int next() {
      return this.iterator.next().value;
    }
  }
  
  private final class Itr implements GenericIterator<BasicSpriteIntDescriptorEntry> {
    protected BasicSpriteIntDescriptorEntry entry;
    
    protected int index;
    
    public boolean hasNext() {
      boolean result = true;
      // With no chain in progress, it scans downward for the next non-null bucket and leaves it in
      // entry for next. index is decremented before each read, so after reset (index =
      // table.length) the first bucket examined is length-1.
      if (this.entry==null) {
        do {
           if (index--<=0) {
                    result=false;
            break;
          }
        } while ((entry = table[this.index])==null);
      }
      return result;
    }
    
    public BasicSpriteIntDescriptorEntry next() {
      // Repeats the downward scan for callers that skip hasNext. If no bucket is left, entry stays
      // null and the exception below is thrown.
      if (this.entry==null) {
        while ((this.index-->0)&&(this.entry = table[this.index])==null);
      }
      if (this.entry==null) {
        throw new RuntimeException("no more elements");
      }
      BasicSpriteIntDescriptorEntry e = this.entry;
      // Steps along the chain. When the chain ends, entry becomes null and the following call
      // resumes the bucket scan.
      this.entry = e.next;
      return e;
    }
    
    public void remove() {
      throw new RuntimeException("not implemented");
    }
    
    public void reset() {
      this.entry = null;
      // Starting one past the last bucket suits the pre-decrement in hasNext and next.
      this.index = BasicSpriteIntDescriptorMap.this.table.length;
    }
  }
  private int count;
  
  private KeyItr keysIter = new KeyItr();
  
  private ValueItr valuesIter = new ValueItr();
  
  private Itr entriesIter = new Itr();
  
  private BasicSpriteMemoryStrategy myKeysMemory;
  
    private int loadFactor;
  
  BasicSpriteIntDescriptorEntry[] table;
  
  private int threshold;
  
  private BasicSpriteIntDescriptorEntryPool myEntryPool;
  
  public BasicSpriteIntDescriptorMap(int initialCapacity, int loadFactor, int entryPoolSize, BasicSpriteMemoryStrategy keysMemory) {
    if ((initialCapacity<=0)||(loadFactor<=0)) {
      throw new IllegalArgumentException();
    }
    this.myKeysMemory = keysMemory;
    this.loadFactor=loadFactor;
    this.table=new BasicSpriteIntDescriptorEntry[initialCapacity];
    // threshold counts entries, not percent: the defaults 101 and 75 give 101*75/100 = 75 entries
    // before put rehashes.
    this.threshold=(initialCapacity*loadFactor)/100;
    this.myEntryPool = new BasicSpriteIntDescriptorEntryPool(entryPoolSize);
  }
  
  public BasicSpriteIntDescriptorMap(BasicSpriteMemoryStrategy keysMemory) {
    this(101, 75, 100, keysMemory);
  }
  
  public GenericIterator<BasicSprite> keys() {
    this.keysIter.reset();
    return this.keysIter;
  }
  
  protected void rehash() {
    final int oldCapacity = this.table.length;
    BasicSpriteIntDescriptorEntry[] oldTable = this.table;
    // Capacity becomes 2n+1, so 101 becomes 203 and the new threshold is 75*203/100 = 152.
    int newCapacity = (oldCapacity*2)+1;
    BasicSpriteIntDescriptorEntry[] newTable=new BasicSpriteIntDescriptorEntry[newCapacity];
    this.threshold=this.loadFactor*newCapacity/100;
    this.table = newTable;
    for (int i=oldCapacity; i --> 0 ;) {
      for (BasicSpriteIntDescriptorEntry old = oldTable[i];
           old != null; ) {
        BasicSpriteIntDescriptorEntry e = old;
        old = old.next;
        // Each entry keeps its stored hash and is pushed onto the head of its new bucket. Entries
        // are moved rather than reallocated, and chain order can reverse.
        int index = (e.hash&0x7fffffff)%newCapacity;
        e.next = newTable[index];
        newTable[index] = e;
      }
    }
    MemorySupport.release(oldTable);
    MemorySupport.release(keysIter);
    // The three iterator fields are replaced after the table swap, so keys() returns a different
    // object than before the rehash.
    keysIter = new KeyItr();
    MemorySupport.release(valuesIter);
    valuesIter = new ValueItr();
    MemorySupport.release(entriesIter);
    entriesIter = new Itr();
  }
  
  public int put(BasicSprite key, int value) {
    assert key!=null;
    BasicSpriteIntDescriptorEntry[] tab = this.table;
    int hash = key.hashCode();
    // Masking the sign bit keeps the index non-negative when hashCode is negative.
    int index = (hash&0x7fffffff)%tab.length;
    int previous;
    for (BasicSpriteIntDescriptorEntry e = tab[index];
        e != null; e = e.next) {
      // Compares the stored hash first and calls equals only on a match. An existing key has its
      // value overwritten and the old value returned; count and the stored key are left as they
      // are.
      if ((e.hash==hash)
          &&e.key.equals(key)) {
        previous = e.value;
        e.value = value;
        return previous;
      }
    }
    // Checked only for a new key. After rehash the call recurses so the bucket index is recomputed
    // against the larger table.
    if (this.count>=this.threshold) {
      // Rehash the table if the threshold is exceeded
      this.rehash();
      previous = put( key, value);
    } else {
      BasicSpriteIntDescriptorEntry e = this.myEntryPool.get();
      e.hash = hash;
      // The map stores what the strategy's duplicate returns, and remove and clear hand that
      // stored key back to the strategy's release.
      e.key = this.myKeysMemory.duplicate(key);
      e.value = value;
      e.next = tab[index];
      tab[index] = e;
      this.count++;
      // A new key returns the fixed 0xCCCCCCCC value, the same one remove returns for a missing
      // key.
      previous = (int)0xCCCCCCCC;
    }
    return previous;
  }
  
  public int remove(BasicSprite key) {
    assert key!=null;
    BasicSpriteIntDescriptorEntry[] tab = this.table;
    int hash = key.hashCode();
    int index = (hash&0x7fffffff)%tab.length;
    BasicSpriteIntDescriptorEntry e = tab[index];
    // prev trails e so a match can be unlinked from its predecessor, or from the bucket slot when
    // it is the chain head.
    for (BasicSpriteIntDescriptorEntry prev = null; e != null; prev = e, e = e.next) {
      if (e.hash==hash&&e.key.equals(key)) {
        if (prev != null) {
          prev.next = e.next;
        } else {
          tab[index] = e.next;
        }
        this.count--;
        // The value is read before the entry goes back to the pool, because recycle calls
        // resetToNew on it.
        int value = e.value;
        this.myKeysMemory.release(e.key);
        this.myEntryPool.recycle(e);
        return value;
      }
    }
    return (int)0xCCCCCCCC;
  }
  
  public void clear() {
    this.clear(null);
  }
  
  public void clear(IntDeleter deleter) {
    BasicSpriteIntDescriptorEntry tab[] = this.table;
    // Walks every bucket from the end, saving next before each entry is recycled. The optional
    // deleter receives each value, and the table keeps its current capacity.
    for (int index = tab.length; --index >= 0;) {
      BasicSpriteIntDescriptorEntry next;
      for (BasicSpriteIntDescriptorEntry e = tab[index]; e != null; e = next) {
        next = e.next;
        this.myKeysMemory.release(e.key);
        if (deleter!=null) {
          deleter.delete(e.value);
        }
        this.myEntryPool.recycle(e);
      }
      tab[index] = null;
    }
    this.count = 0;
  }
  
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{ ");
    String sep="";
    // Uses the shared entriesIter, so keys appear in descending bucket order. An empty map prints
    // "{  }", and two entries print like "{ a = 1, b = 2 }".
    this.entriesIter.reset();
    while (this.entriesIter.hasNext()) {
      BasicSpriteIntDescriptorEntry e = this.entriesIter.next();
      sb.append(sep);
      sb.append(e.key);
      sb.append(" = ");
      sb.append(e.value);
      sep=", ";
    }
    sb.append(" }");
    return sb.toString();
  }
}
