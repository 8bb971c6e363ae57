/*
 * Tracks whether pairs of sprites from two groups are within range of each other, and reports when
 * a pair enters, stays in or leaves that range. Each update first drops pairs queued by
 * removeSprite, then applies entry additions and removals queued in the previous update, then runs
 * the pair handler. That handler calls getApproachState for every visible pair and may queue more
 * changes, so stored entries trail the test by one update. All state is static, keyed by a 32-bit
 * hash of two sprite UIDs that maps to an array of per-test entries.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.AddRemoveEntryVector;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.IntIterator;
import com.norrolio.runtime.IntTestEntryArrMap;
import com.norrolio.runtime.IntVector;
import com.norrolio.runtime.TestEntryVector;
import com.norrolio.support.Deleters;
import com.norrolio.support.MemorySupport;

/**
 * This class acts as a central place for testing pairwise approach events, triggered
 * when two sprites come within range of each other, stay within range or leave it.
 *
 */

public final class ApproachEventHandler implements IUpdatable {
    /****************************** SINGLETON RELATED ***************************/
    private static ApproachEventHandler mInstance = null;
    /*************************************  INNER TYPES **************************/
    public static class AddRemoveEntry {
        /**
         * A change queued by getApproachState and applied on the next update; Remove selects
         * whether TestIndex is added to or dropped from the array stored under Hash.
         */
        public int Hash;
        public int TestIndex;
        public boolean Remove;
        public AddRemoveEntry(int hash, int test, boolean remove) {
            Hash = hash;
            TestIndex = test;
            Remove = remove;
        }
    }
    /**
     * LastUpdate starts at the clock value of the update that applies the entry, and is advanced
     * by 100 each time the pair reports state 2.
     */
    public static class TestEntry {
        public int TestId;
        public int LastUpdate;
        
        public TestEntry(int testIndex, int when) {
            TestId = testIndex;
            LastUpdate = when;
        }
    }
    /************************************ PRIVATE CONSTANTS **********************/
    private static final Deleters.ArrayDeleteDeleter<TestEntry> myApproachesDeleter = new Deleters.ArrayDeleteDeleter<TestEntry>();
    private static final Deleters.DeleteDeleter<AddRemoveEntry> myChangesDeleter = new Deleters.DeleteDeleter<AddRemoveEntry>();
    /************************************ PRIVATE DATA ******************************/
    private GameManager myManager;
    private BasicCanvas myCanvas;
    /**
     * Slots are null when free; an array stays under its key after all its slots are emptied,
     * until cleanCache or clearState drops the key.
     */
    private static IntTestEntryArrMap myApproaches;
    private static AddRemoveEntryVector myChanges;
    // Contains entries which are to be deleted at the beginning of the update
    // cycle. in order for removeSprite() function to be able to use them safely
    // that is, we don't partially delete the collection at the beginning but
    // only mark it for deletion later
    private static IntVector myEntriesToRemove;
    /**
     * Entries that reported state 2 during this update, held without duplicates so that each is
     * advanced only once at the end of update.
     */
    private static TestEntryVector myUpdatedTestEntriesVector;
    private static int myTotalTimeElapsed = 0;
    
    public ApproachEventHandler(BasicCanvas canvas, GameManager manager) {
        myManager = manager;
        myCanvas = canvas;
        myApproaches = new IntTestEntryArrMap(MemorySupport.IntMemory);
        myChanges = new AddRemoveEntryVector();
        myEntriesToRemove = new IntVector();
        myUpdatedTestEntriesVector = new TestEntryVector();
        if (mInstance != null)
            throw new RuntimeException("Only one instance is allowed");
        mInstance = this;
    }
    
    public void update(long delta) {
            myTotalTimeElapsed = BasicCanvas.Canvas.myTotalTimeElapsed;
            
            cleanCache();
            applyChanges();
            // Pending changes have already been applied above, even when either group is empty and
            // the pair test is skipped.
            if (GameManager.groupsArray[20].getSize() > 0 && GameManager.groupsArray[97].getSize() > 0)
                handleApproach_97_20(myManager);
            
            // Entries are advanced by a fixed 100, not set to the clock: from LastUpdate 0 at
            // clock 350 an entry reports 2 and moves to 100, then keeps reporting 2 on later
            // updates until it is within 100 of the clock.
            for (int i = 0; i < myUpdatedTestEntriesVector.getSize(); ++i)
                myUpdatedTestEntriesVector.get(i).LastUpdate += 100;
            myUpdatedTestEntriesVector.clear();
        
    }
    /*********************************** HANDLERS ************************************/
    
     public final static void handleApproach_97_20(GameManager manager) {
        // Variables.firstSprite and secondSprite are set before each test, which writes them
        // again, so the handlers below read the current pair; state 1 only records the pair for
        // later updates.
        BasicSpriteLinkIterator a_iter = GameManager.groupsArray[97].linkIterator();
        while (a_iter.hasNext()) {
            final BasicSprite a = a_iter.next();
            if (!GameManager.isVisibleToLogic(a, false))
                continue;
            Variables.firstSprite = a;
            BasicSpriteLinkIterator b_iter = GameManager.groupsArray[20].linkIterator();
            while(b_iter.hasNext()) {
                final BasicSprite b = b_iter.next();
                if (!GameManager.isVisibleToLogic(b, false))
                    continue;
                Variables.secondSprite = b;
                int approachState = getApproachState(manager, Variables.firstSprite, Variables.secondSprite, Variables.groupElementIndex, Variables.groupElementIndexSecond, 0);
                // Still within range
                if (approachState == 2) {
                    // Property 13 is set to a value that fails this check, so the block runs once
                    // per sprite until something resets property 13 to 0. The call gets the
                    // position of the first sprite in the collection at property 12, or 0 per
                    // coordinate when retrieveFirstSprite returns null, followed by this sprite's
                    // own position.
                    if (Variables.global_intVolatile[5] == 2880 && Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 13)) == 0) {
                        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
                        Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 2880);
                        CustomEventHandler._DistHeroAndPoint__97(Variables.firstSprite, Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite()), Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12)).retrieveFirstSprite()), Indicators.getSpritePositionX(Variables.firstSprite), Indicators.getSpritePositionY(Variables.firstSprite));
                    }
                }
                // Reported once per exit: the entry's removal is applied on the next update, after
                // which a pair that is still out of range yields 0.
                if (approachState == 3) {
                    CustomEventHandler._EndMagnetoLvl__97(Variables.firstSprite);
                }
            }
        }
    }
    
    /***************************** PUBLIC INTERFACE **************************************/
    
    public final static void cleanCache() {
        // Removes every key queued by removeSprite and releases its array, then empties the queue.
        if (myEntriesToRemove.getSize() == 0)
            return;
        IntIterator e = myEntriesToRemove.iterator();
        
        while(e.hasNext()) {
            int hash = e.next();
            TestEntry[] array = myApproaches.remove(hash);
            MemorySupport.releaseArray(array);
        }
        myEntriesToRemove.clear();
    }
    
    private static void applyChanges() {
        GenericIterator<AddRemoveEntry> iter = myChanges.iterator();
        while(iter.hasNext()) {
            AddRemoveEntry entry = iter.next();
            TestEntry[] oldArray, newArray;
            
            oldArray = null;
            // A removal for a pair with no array is skipped; an addition for such a pair starts a
            // four-slot array.
            if (!myApproaches.containsKey(entry.Hash))
                if (entry.Remove == true)
                    continue;
                else
                    oldArray = new TestEntry[4];
            else
                oldArray = myApproaches.get(entry.Hash);
                
            if (entry.Remove)
                newArray = removeApproach(oldArray, entry.TestIndex);
            else
                newArray = addApproach(oldArray, entry.TestIndex);
                
        
            // The previous array is released only when it differs from the stored one, which
            // happens when addApproach grew it after copying its entries.
            TestEntry[] replacedArray = myApproaches.put(entry.Hash, newArray);    
            if (replacedArray != null && replacedArray != newArray)
                MemorySupport.release(replacedArray);
        }
        myChanges.clear(myChangesDeleter);
    }
    
    /**
     * Only queues matching keys, since the map is being iterated here; a key matches when either
     * half equals the sprite's UID.
     */
    public final static void removeSprite(BasicSprite sprite) {
       IntIterator e = myApproaches.keys();
       
       while(e.hasNext()) {
           int hash = e.next();
           
           if ((hashToFirstSprite(hash) == sprite.myUID) 
                    || (hashToSecondSprite(hash) == sprite.myUID)) {
                myEntriesToRemove.push(hash);
           } 
       }
    }
    /***************************** AUXILLIARY FUNCTIONS **********************************/
    
    private static int hashToFirstSprite(int hash) {
        return hash >> 16;
    }
    
    private static int hashToSecondSprite(int hash) {
        return hash & 0xffff;
    }
    
    private static int hashTwoSprites(BasicSprite a, BasicSprite b) {
        // keep labels in a particular order, either ascending or descending
        int largerUid = Math.max(a.myUID, b.myUID);
        int smallerUid = Math.min(a.myUID, b.myUID);
        
        // UIDs 7 and 3 give 7 + (3 << 16) = 196615 in either argument order; hashToFirstSprite
        // then yields 3 and hashToSecondSprite yields 7, which holds while each UID fits in 16
        // bits.
        return (largerUid << 0) + (smallerUid << 16);
    }
    
    // 1 = entered range, 2 = still in range (at most once per 100 ms), 3 = left range, 0 = nothing
    private static int getApproachState(GameManager myManager, BasicSprite a, BasicSprite b, BasicSprite elementA, BasicSprite elementB, int testIndex) {
        int approachState = 0;
        int hash = hashTwoSprites(a, b);
        boolean currentApproach = checkCurrentApproach(myManager, a, b, elementA, elementB, testIndex);
        // A pair without a stored entry can only report 1 or 0; a pair with one can report 2, 3 or
        // 0.
        TestEntry previousTestEntry = checkPreviousApproach(hash, testIndex);
        
        if (previousTestEntry != null) {
            if (currentApproach) {
                // With LastUpdate 1000, clock 1099 gives 0 and clock 1100 gives 2.
                if (myTotalTimeElapsed - previousTestEntry.LastUpdate >= 100) {
                    boolean alreadyIn = false;
                    GenericIterator<TestEntry> e = myUpdatedTestEntriesVector.iterator();
                    while(e.hasNext()) {
                        TestEntry en = e.next();
                        if (en == previousTestEntry)
                            alreadyIn = true;
                    }
                    if (!alreadyIn)
                        myUpdatedTestEntriesVector.push(previousTestEntry);
                    approachState = 2;
                }
            } else {
                // Additions and removals are only queued, so the entry read above stays unchanged
                // for the rest of this update.
                removeOnNextIteration(hash, testIndex);
                approachState = 3;
            }
        } else {
            // addition here
            if (currentApproach) {
                addOnNextIteration(hash, testIndex);
                approachState = 1;
            }
        }
        return approachState;    
    }
    
    private static void addOnNextIteration(int hash, int testIndex) {
        myChanges.push(new AddRemoveEntry(hash, testIndex, false));
    }
    
    
    
    private static void removeOnNextIteration(int hash, int testIndex) {
        myChanges.push(new AddRemoveEntry(hash, testIndex, true));
    }
    
    /**
     * Reuses the first null slot in place; when all slots are full it copies into an array twice
     * as long (length 0 becomes 2), so a full 4-slot array becomes 8 with the new entry at index
     * 4.
     */
    private static TestEntry[] addApproach(TestEntry[] a, int testIndex) {
        for (int i = 0; i < a.length; ++i) {
            if (a[i] == null) {
                a[i] = new TestEntry(testIndex, myTotalTimeElapsed);
                return a;
            }
        }
        TestEntry[] new_a = new TestEntry[Math.max(1, a.length)*2];
        
        System.arraycopy(a, 0, new_a, 0, a.length);
        new_a[a.length] = new TestEntry(testIndex, myTotalTimeElapsed);
        return new_a;
    }
    
    /**
     * Nulls every slot with this test id and returns the same array.
     */
    private static TestEntry[] removeApproach(TestEntry[] a, int testIndex) {
        for (int i = 0; i < a.length; ++i) {
            if (a[i] != null && (a[i].TestId == testIndex)) {
                MemorySupport.release(a[i]);
                a[i] = null;
            }
        }
        return a;
    }
    
    
    private static TestEntry checkPreviousApproach(int hash, int testIndex) {
        if (myApproaches.containsKey(hash)) {
            TestEntry[] entries = myApproaches.get(hash);
            for (int i = 0; i < entries.length; ++i)
                if (entries[i] != null && entries[i].TestId == testIndex)
                    return entries[i];
        }
        return null;
    }
        
    /**
     * Writes the four Variables globals that the property lookup reads, except when it returns
     * early for the same sprite or for a dying or frozen one. Test 0 holds when the distance is at
     * most the first sprite's property 14, and any other test id gives false.
     */
    private static boolean checkCurrentApproach(GameManager myManager, BasicSprite a, BasicSprite b, BasicSprite elementA, BasicSprite elementB, int testIndex) {
        boolean result = false;
        if (a == b || a.IsDying || b.IsDying || a.isFrozen() || b.isFrozen())
            return result;
    
        Variables.firstSprite = a;
        Variables.secondSprite = b;
        Variables.groupElementIndex = elementA;
        Variables.groupElementIndexSecond = elementB;
        switch (testIndex) {
            case 0:
            if (Indicators.getSpriteDistance(Variables.firstSprite, Variables.secondSprite) <= Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 14))) {
                result = true;
            }
            default:
            break;
        }
        return result;
    }
    
    public static ApproachEventHandler getInstance() {
        return mInstance;
    }
    
    /**
     * Null checks allow a call before construction; stored arrays and queued changes are cleared
     * with their deleters.
     */
    public final static void clearState() {
        if (myApproaches != null)
            myApproaches.clear(myApproachesDeleter);
        if (myEntriesToRemove != null)
            myEntriesToRemove.clear();
        if (myChanges != null)
            myChanges.clear(myChangesDeleter);
    }
}
