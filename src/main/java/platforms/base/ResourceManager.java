/*
 * Keeps a shared pixel budget and eight sound player slots, while a platform subclass does the
 * real binding, playback and image work through the abstract specific* and release methods. A
 * sound is first bound into a load slot by loadSound, then given one of eight play channels by
 * playSound. Candidate slots and channels, for loading, playing and eviction, are picked by
 * packing priority bits, running time and index into a long and keeping the largest. Per-slot
 * state lives in static parallel arrays, mostly changed under mySoundMonitor, and initialize must
 * run first to reset them to the -10 and -2 markers. Plays asked for while muted or paused wait in
 * a queue that resumeAll replays. The class also decodes the string table, collects preload
 * requests by resource type and hands out fresh image and animation ids.
 */
package platforms.base;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Variables;

import com.norrolio.platform.Platform;
import com.norrolio.render.Image;
import com.norrolio.runtime.IntIntVectorMap;
import com.norrolio.runtime.IntIterator;
import com.norrolio.runtime.IntVector;
import com.norrolio.runtime.PlayRequestList;
import com.norrolio.support.MemorySupport;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ResourceManager 
{


    /**
     * Budget checked before allocating; after a failed first attempt, tryMemoryAction lowers it to
     * three quarters of the current allocation, e.g. 8,000,000 allocated gives a new limit of
     * 6,000,000.
     */
    public static int               myPixelSoftLimit = 13290700;
    /**
     * Running total: bindPlayer adds a sound's SOUND_PIXEL_SIZE when the subclass reports 6, and
     * unloadSlot subtracts it when the subclass reports -8.
     */
    public static int               myAllocatedPixels = 0;

    public final static int[]   mySpriteToDefaultAnimationMapping =     Variables.__arraydataInt[31];

    /**
     * Set by pauseAll and cleared by resumeAll and initialize; while set, replayed requests resume
     * at their saved SeekTime without adding the time that has passed.
     */
    private static boolean          mySoundsPaused = false;
    /**
     * enqueuePlayRequest pushes at the front and the drain loops pop from the back, each loop
     * handling only the size it read first, so requests pushed back in are not seen again in the
     * same pass.
     */
    protected final static  PlayRequestList mPlayRequestCollection = new PlayRequestList();
    
    /**
     * Volume per category, indexed 0 and 1; 0 counts as muted, so loadSound refuses and playSound
     * queues the request.
     */
    protected final static int [] myCurrentCategoryVolume = new int[2];
    

    protected final static Object mySoundMonitor = new Object();
    /**
     * Slot arrays share one index from 0 to 7; this file only clears entries here, and the player
     * presence gates the stop, pause and unload calls.
     */
    protected final static Object [] myPlayers = new Object[8];
    /**
     * Time of the last start; Long.MAX_VALUE marks a slot that is loaded but not started, which
     * the scoring methods turn into the largest running time so it is evicted first.
     */
    protected final static long [] myPlayerTimeStamps = new long[8];
    /**
     * Full unique id whose low 16 bits are the sound id used to index mySoundDescriptors; -10
     * marks an empty slot.
     */
    protected final static int [] myPlayerConcreteUniqueIds = new int[8];
    protected final static boolean [] myPlayerPlaying = new boolean[8];
    protected final static int [] myPlayerCategoryIds = new int[8];
    protected final static boolean [] myPlayerLooping = new boolean[8];
    protected final static int [] myPlayerStartTime = new int[8];
    

    /**
     * Rows are indexed by sound id and columns by SOUND_TYPE, SOUND_FILE_ID and SOUND_PIXEL_SIZE;
     * a SOUND_TYPE of 2 is what the isMidi checks look for.
     */
    protected final static int [][] mySoundDescriptors = Variables.__arraydataInt2D[157];
    /**
     * Maps each of the eight play channels to the load slot playing on it, or -2 when the channel
     * is free.
     */
    protected final static int [] myChannelLoadSlots = new int[8];

    protected static int SOUND_TYPE                             = 0;
    protected static int SOUND_FILE_ID                          = 1;
    /**
     * Used both as the pixel cost of a bound sound and, doubled, as the sound's length in
     * milliseconds when deciding whether queued requests have expired.
     */
    protected static int SOUND_PIXEL_SIZE                       = 2;

    /**
     * Filled on demand by getIngameMenuBgRoomNumber.
     */
    protected static int [][]   myIngamMenuBackgroundDescriptors = null;


            /**
             * Null until loadStrings succeeds; getBadgeText and any other reader depend on it
             * being loaded.
             */
            public static String[] Strings = null ;


    /**
     * Loads once: the file has a 25-byte header (multiplier, increment, shift, seed), after which
     * every byte is XOR-masked, and the unmasked body holds a count, a charset name and
     * length-prefixed strings.
     */
    protected void loadStrings() {
        if (Strings == null) {
            try {
                byte[] raw = Platform.getFactory().getStorage().readFileBytes("/data/strings.bin");
                ByteBuffer dis = ByteBuffer.wrap(raw);
                
                // decryption first
                {
                    // ByteBuffer reads big-endian by default, so the header fields and all later
                    // 16-bit lengths are big-endian.
                    long multiplier = dis.getLong();
                    long increment = dis.getLong();
                    int resultShift = dis.get();
                    long aux = dis.getLong(); // known 64-bit :)
                    int offset = 8 /* multiplier */ + 8 /*increment*/ + 1 /* resultShift */ + 8 /* aux */;
                    
                    // For each byte after the header, the 64-bit state steps as
                    // state*multiplier+increment (wrapping on overflow), and the byte is XORed
                    // with the 8 bits starting at resultShift.
                    for (int i = offset; i < raw.length; i++) {
                        aux = aux * multiplier + increment;
                        raw[i] ^= ((aux >> resultShift) & 0xff);
                    }
                }
                MemorySupport.release(dis);

                // A fresh wrap resets the position; skipping 25 bytes passes over the header,
                // which was not masked.
                dis = ByteBuffer.wrap(raw);
                dis.position(25);
                int stringsCount = dis.getShort();
                
                byte[] stringsEncodingBytes = new byte[dis.getShort()];
                dis.get(stringsEncodingBytes);
                // The charset name is itself ISO-8859-1 and names the charset of every string; an
                // unknown name throws UnsupportedEncodingException, an IOException, which ends up
                // in the catch below.
                String stringsEncoding = MemorySupport.markInConstPool(new String(stringsEncodingBytes, "ISO8859_1"));
                MemorySupport.release(stringsEncodingBytes);
                Strings = new String[stringsCount];
                for (short i = 0; i < stringsCount; i++) {
                    byte[] stringsBytes = new byte[dis.getShort()];
                    dis.get(stringsBytes);
                    Strings[i] = MemorySupport.markInConstPool(new String(stringsBytes, stringsEncoding));
                    MemorySupport.release(stringsBytes);
                }
                
                MemorySupport.release(stringsEncoding);
                MemorySupport.release(dis);
                MemorySupport.release(raw);
            } catch (IOException e) {
                // Strings stays null on failure, so a later call tries to load again.
                throw new RuntimeException("Cannot load strings file: " + "/data/strings.bin");
            }
        }
    }

    /**
     * Strict comparison: a 100x200 image needs 20000 pixels and fits only if the total after
     * adding it stays below the limit.
     */
    public boolean canLoadImage(Image image)
    {

        int numRequiredPixels = image.getWidth() * image.getHeight();
        return myAllocatedPixels + numRequiredPixels < myPixelSoftLimit;
    }
    
    /**
     * Runs toRun with rising effort to free memory and returns true once a run completes without
     * throwing; false only when the final forced attempt also throws.
     */
    public boolean tryMemoryAction(String actionName, int numRequiredPixels, Runnable toRun, boolean removePlayingSounds)
    {

        boolean result = true;

        for(int attempt = 1;; ++attempt)
        {
            // Runs only while the request fits the budget; when it does not, this attempt goes
            // straight to the freeing steps.
            if(myAllocatedPixels + numRequiredPixels < myPixelSoftLimit)
            {
                // heuristic for adjusting the soft limit according to crashes;
                try
                {
                    toRun.run();
                    return result;
                }
                catch(Throwable t)
                {
                    // Only the first failure while under the limit lowers the limit, so repeated
                    // failures do not keep shrinking it.
                    if(attempt == 1 && myAllocatedPixels < myPixelSoftLimit)
                    {    
                        myPixelSoftLimit = myAllocatedPixels * 3 / 4;
                    }
                }
            }
            // Java matches case labels regardless of order, so attempts 1 to 3 free memory and
            // loop again, and attempt 4 or later runs toRun once without a budget check.
            switch (attempt)
            {
                default:
                    try
                    {
                        toRun.run();
                        return result;
                    }
                    catch(Throwable t)
                    {

                    }
                    return false;
                case 1: // release unused image
                    // Asks to free four times the pixels needed, e.g. 80000 for a 20000-pixel
                    // request.
                    releaseUnusedImages(false, numRequiredPixels * 4);
                    break;
                case 2: // release a bunch of unused images
                    releaseUnusedImages(true, numRequiredPixels * 4);
                    break;
                case 3: // unload sounds
                    // Category 1 with isMidi false allows every loaded slot of category 0 or 1
                    // plus any slot that is not playing, best eviction candidates first.
                    int [] slots = getSlotsToUnload(1, false);
                    // Scores are non-negative, so the -2 entries sort to the tail and the loop
                    // stops at the first one.
                    for(int i = 0; i < slots.length && slots[i] != -2; ++i)
                    {
                        if(myPlayers[slots[i]] != null)
                        {
                            // A playing slot that is kept is also skipped for the retry, since
                            // continue passes over the run below.
                            if (!removePlayingSounds && myPlayerPlaying[slots[i]])
                            {
                                continue;
                            }
                            unloadSlot(slots[i]);
                        }
                        // The action is retried after each slot, even one with no player, so
                        // freeing stops as soon as enough memory is back.
                        try
                        {
                            toRun.run();
                            return result;
                        }
                        catch(Throwable t)
                        {

                        }
                    }
                    break;

            }
        }
    }

    protected abstract void releaseUnusedImages(boolean aggressive, int numRequiredPixels);

    protected abstract int specificUnBindSlot(int slot);

    /**
     * Does nothing for a slot already marked -10; otherwise it lets the subclass release the
     * binding and marks the slot empty and its category 0.
     */
    protected void unloadSlot(int slot)
    {

        if (myPlayerConcreteUniqueIds[slot] == -10)
        {
            return;
        }
        if (myPlayerPlaying[slot] && myPlayers[slot] != null)
        {
            myPlayerPlaying[slot] = false;
        }
        int soundId = 0xffff & myPlayerConcreteUniqueIds[slot];
        int maxMillisToRelease = mySoundDescriptors[soundId][SOUND_PIXEL_SIZE]
            * 2;
        // A zero size means the length is unknown, so the subclass is asked once before the
        // binding goes away.
        if (maxMillisToRelease == 0)
        {    
            specificGetLengthMillis(slot); // once query this value if not already
        }
        int res = specificUnBindSlot(slot);

        // Only a result of -8 means the subclass released the sound's memory, so only then is its
        // pixel size taken off the total.
        if (res == -8)
        {
            myAllocatedPixels -= mySoundDescriptors[soundId][SOUND_PIXEL_SIZE];
        }
        myPlayerConcreteUniqueIds[slot] = -10;
        myPlayerCategoryIds[slot] = 0;
    }

    protected abstract int specificBindSlot(int soundId, int soundCategory,
        int slot);

    /**
     * The subclass result decides: 6 is a new binding charged to the pixel budget, 5 is success
     * without a charge, and anything else counts as failure.
     */
    protected boolean bindPlayer(int soundId, int soundCategory, int slot)
    {
        boolean result = true;
        int res = specificBindSlot(soundId, soundCategory, slot);
        if (res == 6)
        {
            myAllocatedPixels += mySoundDescriptors[soundId][SOUND_PIXEL_SIZE];
        }
        else if(res !=  5)
        {
            result = false;
        }
        return result;       
    }

    /**
     * Lets the subclass drop every existing player outside the lock, then, under the lock, marks
     * every slot empty and every channel free.
     */
    public void purgeAllSounds()
    {

        int i;
        for (i = 0; i < myPlayers.length; i++)
        {
            if (myPlayers[i] != null)
            {
                specificPurge(i);
                myPlayers[i] = null;
            }
        }
        synchronized(mySoundMonitor)
        {
            for (i = 0; i < myPlayers.length; i++)
            {
                myPlayerConcreteUniqueIds[i] = -10;
                myPlayerTimeStamps[i] = Long.MAX_VALUE;
            }
            for (i = 0; i < myChannelLoadSlots.length; i++)
            {
                myChannelLoadSlots[i] = -2;
            }
        }
    }
    

    protected abstract void specificPurge(int i);


    /**
     * Returns the bound slot or -2; a muted category returns -2 at once, and with forPlay false
     * only slots that are not playing are considered.
     */
    public int loadSound(int uniqueId, int category, boolean forPlay)
    {
        int result = -2;
        int slot = -2;
        int soundId = 0xffff & uniqueId; // game-specific

        if (myCurrentCategoryVolume[category] == 0)
        {    
            return result;
        }
        synchronized(mySoundMonitor)
        {

            slot = getLoadSlotCandidates(category, forPlay, soundId);

            if (slot != -2)
            {
                // Compares only the low 16 bits, so two unique ids with the same sound id share
                // one binding instead of binding again.
                if ((myPlayerConcreteUniqueIds[slot] & 0xffff) != soundId)
                {
                    // An occupied slot is unloaded first, so its pixel cost is returned before the
                    // new sound is charged.
                    if (myPlayers[slot] != null)
                    {
                        unloadSlot(slot);
                    }
                    if( bindPlayer(soundId, category, slot) )
                    {    
                        myPlayerConcreteUniqueIds[slot] = uniqueId;
                        myPlayerPlaying[slot] = false;
                        myPlayerTimeStamps[slot] = Long.MAX_VALUE;
                        myPlayerCategoryIds[slot] = category;
                        result = slot;
                    }
                }
                else   //don't release an already loaded sound and its player;
                {
                    // Reusing a slot that was playing rewinds it to 0 so the caller starts from
                    // the beginning.
                    if (myPlayerPlaying[slot])
                    {
                        specificSeek(slot, 0);
                    }
                    myPlayerPlaying[slot] = false;
                    myPlayerTimeStamps[slot] = Long.MAX_VALUE;
                    myPlayerCategoryIds[slot] = category;
                    result = slot;
                }
            } 

        }
        return result;

    }

    protected abstract void specificSeek(int slot, int seekTime);


    /**
     * Linear search from startIndex; returns -2, the file's "none" marker, when nothing matches.
     */
    protected int indexOf(int[] vec, int o, int startIndex)
    {
        int i;
        for (i = startIndex; i < vec.length; i++)
        {
            if (vec[i] == o)
            {
                return i;
            }
        }
        return -2; 
    }   


    /**
     * Sorts in place in descending order; the pass repeats until nothing swaps, which is cheap for
     * the eight-entry arrays used here.
     */
    public void bubbleSortHighToLow(long[] toSort)
    {
        boolean swapped;
        do
        {
            swapped = false;
            for (int i = 1; i < toSort.length; i ++)
            {
                if (toSort[i-1] < toSort[i])
                {
                long tmp = toSort[i-1];
                toSort[i-1] = toSort[i];
                toSort[i] = tmp;
                    swapped = true;
                }
            }
        } while (swapped);
    }

    /**
     * Returns slot indexes in eviction order, best first, padded with -2; a slot counts if it
     * holds a sound and is idle or of a category no higher than the given one, and with isMidi
     * only type-2 sounds count.
     */
    protected int[] getSlotsToUnload(int category, boolean isMidi)
    {
        long [] result = new long [myPlayers.length];
        long startTime = System.currentTimeMillis();
        int i;
        for ( i= 0; i < myPlayers.length; i++)
        {
            result[i] = -2;
            if ((myPlayerCategoryIds[i]
                    <= category || !myPlayerPlaying[i])
                    && myPlayerConcreteUniqueIds[i] != -10)
            {
                int soundId = myPlayerConcreteUniqueIds[i] & 0xffff;
                if (!isMidi
                        || mySoundDescriptors[soundId][SOUND_TYPE]
                            == 2)
                {
                    long runningTime;
                    if (myPlayerTimeStamps[i] < startTime)
                    {
                        runningTime = startTime  - myPlayerTimeStamps[i];
                    }
                    else
                    {
                        // Slots with no past start time, such as loaded but never started ones,
                        // get the largest 53-bit running time so they rank first within the same
                        // higher bits.
                        runningTime = 9007199254740991L;
                    }
                    // Since - binds tighter than &, the category term is (3 - category) & 3. For
                    // slot 3 of category 0, idle for 1000 ms, the score is
                    // (3<<60)|(1<<59)|(1000<<8)|3, beating any category-1 slot.
                    result [i] =
                        
                        ((long)(3 - myPlayerCategoryIds[i] & 3) << 60)// bits 60-61: lower categories first
                      | ((long)(myPlayerPlaying[i] ? 0 : 1) << 59)// bit 59: set when the slot is not playing
                      | ((0x1fffffffffffffL & runningTime) << 8) // bits 8-58: running time
                      | (i & 0xff); // bits 0-7 store the i index

                }
            }                

        }
        bubbleSortHighToLow(result);


        int [] intResult = new int[result.length];
        for (i = 0; i < result.length; i++)
        {    
            if (result [i] != -2)
            {
                // The low byte holds the slot index, so the index survives the sort inside the
                // score.
                intResult[i] = (int) (result[i] & 0xff);
            }
            else
            {
                intResult[i] = -2;
            }
        }

        return intResult;

    }   

    // the most eligible will be in the high long bits
    protected int getLoadSlotCandidates(int category, boolean forPlay, int soundId)
    {
        long result = -2;
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < myPlayers.length; i++)
        {
            if ((!forPlay && myPlayerCategoryIds[i] <= category &&
                    !myPlayerPlaying[i]) || (forPlay && myPlayerCategoryIds[i] <= category))
            {
                long hash = 0;
                if (forPlay && ((myPlayerConcreteUniqueIds[i] & 0xffff) == soundId && !myPlayerPlaying[i]))
                {
                    hash |= (1L << 61L); // this sound is already loaded in an idle slot
                }
                // After initialize an empty slot's category is -2, which passes the category test,
                // and (3 - (-2)) & 3 gives 1 in its category bits.
                if (myPlayerConcreteUniqueIds[i] == -10)
                {
                    hash |= (1L << 60L); // slot is empty
                }
                hash |= ((long)(3 - myPlayerCategoryIds[i] & 3) << 58);// bits 58-59: lower categories first
                long runningTime;
                if (myPlayerTimeStamps[i] < startTime)
                {
                    runningTime = startTime - myPlayerTimeStamps[i];
                }
                else
                {
                    runningTime = 4503599627370495L;
                }
                hash |= (0xfffffffffffffL & runningTime) << 8; // bits 8-57: running time
                hash |= (i & 0xff); // bits 0-7 store the i index
                if (hash > result)
                {
                    result = hash;
                }
            }
        }

        // Casting to int and masking with 0xff pulls the slot index back out of the low byte.
        return result != -2? (((int) result) & 0xff) : -2;

    }

    /**
     * Returns the channel to start a sound on, or -2. When a type-2 sound is already playing, a
     * new type-2 sound may only take a channel whose slot holds a type-2 sound, so at most one
     * such sound plays at once.
     */
    protected int getPlayChannelCandidates(int category, boolean isMidi)
    {
        boolean hasAvailableMidiChannel = true;
        if (isMidi)
        {
            int playingMidisNum = 0;
            for (int i = 0; i < myChannelLoadSlots.length; i ++)
            {
                if (myChannelLoadSlots[i] != -2)
                {
                    int slot = myChannelLoadSlots[i];
                    int soundId = myPlayerConcreteUniqueIds[slot] & 0xffff;
                    if (myPlayerPlaying[slot] && mySoundDescriptors[soundId][SOUND_TYPE] == 2)
                    {
                        ++playingMidisNum;
                    }
                }
            }
            if (playingMidisNum < 1)
            {
                hasAvailableMidiChannel = true;
            }
            else
            {
                hasAvailableMidiChannel = false;
            }
        }

        long result = -2;
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < myChannelLoadSlots.length; i++)
        {
            int slot = myChannelLoadSlots[i];
            // A free channel qualifies only when the midi check leaves channels available; an
            // occupied one qualifies if its sound is of equal or lower category or idle.
            if ((slot == -2 && hasAvailableMidiChannel)
                || (slot != -2 && (myPlayerCategoryIds[slot] <= category ||
                    !myPlayerPlaying[slot])
                    && (hasAvailableMidiChannel
                        || (myPlayerConcreteUniqueIds[slot] != -10
                            && mySoundDescriptors[myPlayerConcreteUniqueIds[slot] & 0xffff][SOUND_TYPE] == 2))))
            {
                long hash = 0;
                // A free channel outranks every occupied one; among occupied ones lower category,
                // then longer running time, then higher index wins.
                if (hasAvailableMidiChannel && (slot == -2))
                {
                    hash |= (1L << 61L); // free channel
                }
                if (slot != -2)
                {
                    hash |= ((long)(3 - myPlayerCategoryIds[slot] & 3) << 59);// bits 59-60: lower categories first
                    long runningTime;
                    // A slot never started keeps Long.MAX_VALUE and gets the largest running time,
                    // so its channel ranks first within its category.
                    if (myPlayerTimeStamps[slot] < Long.MAX_VALUE)
                    {
                        runningTime = startTime - myPlayerTimeStamps[slot];
                    }
                    else
                    {
                        runningTime = 9007199254740991L;
                    }
                        hash |= ((0x1fffffffffffffL & runningTime) << 8); // bits 8-58: running time
                }
                hash |= (i & 0xff); // bits 0-7 store the i index
                if (hash > result)
                {
                    result = hash;
                }
            }
        }

        return result != -2? (((int) result) & 0xff) : -2;

    }

    /**
     * Covers the two categories that myCurrentCategoryVolume has room for.
     */
    public void stopAllSounds()
    {

        stopSoundCategory(0);
        stopSoundCategory(1);
    } 

    /**
     * Stops each channel's sound of the category by its full unique id, which also drops that id's
     * queued requests; stopSound takes the same monitor again, which Java allows for the holding
     * thread.
     */
    public void stopSoundCategory(int category)
    {
        int i;
        synchronized(mySoundMonitor)
        {
            for (i = 0; i < myChannelLoadSlots.length; i++)
            {
                int slot = myChannelLoadSlots[i]; 
                if (-2 != slot)
                {
                    if (myPlayerCategoryIds[slot] == category)
                    {
                        stopSound(myPlayerConcreteUniqueIds[slot], category);
                    }
                }
            }
        }
    }


      // Checks if the playCategory-ed playSlot is equal to that sound
    public boolean isSound(int soundId, int category, boolean playing)
    {
        synchronized (mySoundMonitor)
        {
            int slot;
            for (slot = 0; slot < 8; slot++)
            {
                if (((myPlayerConcreteUniqueIds[slot] & 0xffff) == soundId)
                        && (myPlayerCategoryIds[slot] == category)
                        && (myPlayerPlaying[slot] == playing))
                {    
                    return true;
                }
            }
        }
        return false; 
    }

    /**
     * Only sounds playing now get the new volume right away; the rest pick it up at their next
     * playSound, and a volume of 0 does not stop playing sounds but makes later plays queue.
     */
    public void setCategoryVolume(int category, int volume)
    {
        int i;
        synchronized(mySoundMonitor)
        {
            for (i = 0; i < myChannelLoadSlots.length; i++)
            {
                int slot = myChannelLoadSlots[i];
                if (-2 != slot && (0xffff & myPlayerConcreteUniqueIds[slot]) != -10 && myPlayerCategoryIds[slot] == category)
                {
                    if (myPlayerPlaying[slot])
                    {
                        specificSetVolume(slot, volume);
                    }
                }
            }
            myCurrentCategoryVolume[category] = volume;
        }
    }

    protected abstract void specificSetVolume(int slot, int volume);

    /**
     * Matches the exact unique id and category; the slot stays bound and only its playing flag is
     * cleared.
     */
    public void stopSound(int requestedUniqueId, int category)
    {

          // Stop relevant sounds in the slotlist
        int i; 
        for (i = 0; i < myChannelLoadSlots.length; i++)
        {
            int slot = myChannelLoadSlots[i];
            if (-2 != slot && requestedUniqueId == myPlayerConcreteUniqueIds[slot])
            {
                if (myPlayerCategoryIds[slot] == category)
                {
                    if (myPlayers[slot] != null)
                    {
                        specificStop(slot);
                    }
                    synchronized(mySoundMonitor)
                    {    
                        myPlayerPlaying[slot] = false;
                    }
                }
            }
        }

        // Every queued request is popped once; those for another id or category are pushed back,
        // so only requests matching both are dropped.
        int stackSize = mPlayRequestCollection.getSize();
        int requestNumber;
          // Remove that sound from the play requests leaving all others
        for (requestNumber = 0; requestNumber < stackSize; requestNumber++)
        {
            PlayRequest request = mPlayRequestCollection.popBack();
            if (requestedUniqueId != request.UniqueId || request.Category != category)
            {
              // all others shall be replayed
                enqueuePlayRequest(request);
            }
        }
    } //stopSound


    /**
     * Returns the channel the sound started on, or -2 when it was muted, queued, or no slot or
     * channel could be found.
     */
    public int playSound(int uniqueId, int soundCategory, 
        boolean loop, int startTime)
    {
        // -10 stands for no sound
        if (uniqueId == -10)
        {
            return -2;
        }
        int soundId = 0xffff & uniqueId;
        int categoryVolume = myCurrentCategoryVolume[soundCategory]; //get current category volume
        if (categoryVolume == 0)
        {
          // muted - queue the request
            dequeueMaturePlayRequestsOfCategory(0, false);
            dequeueMaturePlayRequestsOfCategory(1, false);
            PlayRequest request = new PlayRequest();
            request.UniqueId = uniqueId;
            request.Looping = loop;
            request.Category = soundCategory;
            request.SeekTime = startTime;
            enqueuePlayRequest(request);
            return -2;
        }

        synchronized(mySoundMonitor)
        {
            // loadSound gets the masked sound id and stores it; the full uniqueId is written back
            // after starting.
            int slot = loadSound(soundId, soundCategory, true);
            if (slot == -2)
            {
                // Evicts in scored order, retrying the load after each eviction and stopping at
                // the first success.
                int [] toUnload = getSlotsToUnload(soundCategory, 
                    mySoundDescriptors[soundId][SOUND_TYPE] == 2);
                for (int i = 0; i < toUnload.length; i++)
                {
                    if (toUnload[i] != -2)
                    {
                        unloadSlot(toUnload[i]);
                        slot = loadSound(soundId, soundCategory, true);//force play
                        if (slot != -2)
                        {
                            break;
                        }
                    }
                }

            }
            if (slot == -2)
            {
                return -2;
            }
            int playChannel = getPlayChannelCandidates(soundCategory, 
                mySoundDescriptors[soundId][SOUND_TYPE] == 2);

            if (playChannel == -2)
            {
                return -2;
            }
            int currentSlot = myChannelLoadSlots[playChannel];
            // Whatever still plays on the chosen channel is stopped first, so a channel never
            // drives two slots.
            if (currentSlot != -2 && myPlayerPlaying[currentSlot] 
                && myPlayers[currentSlot] != null)
            {   // stop whatever still plays on the chosen channel
                myPlayerPlaying[currentSlot] = false;
                specificStop(currentSlot);
            }
            // Volume is set before starting so the sound does not begin at the slot's previous
            // volume.
            specificSetVolume(slot, categoryVolume);  // now set the volume
            specificStart(slot, startTime, loop);
            myChannelLoadSlots[playChannel] = slot;
            // The start time feeds the running-time term of all three scoring methods.
            myPlayerTimeStamps[slot] = System.currentTimeMillis();
            myPlayerPlaying[slot] = true;
            myPlayerConcreteUniqueIds[slot] = uniqueId;
            myPlayerLooping[slot] = loop;
            myPlayerCategoryIds[slot] = soundCategory;
            return playChannel;
        }
    }


      // 0xffff returns the sound id
    protected int getSlotSoundId(int slot)
    {
        return myPlayerConcreteUniqueIds[slot] & 0xffff;
    }

    protected abstract void specificStart(int slot, int seekTime, boolean loop);

    /**
     * Processes each request queued at the start exactly once; requests of other categories or
     * with id -10 go back unchanged.
     */
    protected void dequeueMaturePlayRequestsOfCategory(int category, boolean toPlay)
    {
        int stackSize = mPlayRequestCollection.getSize(); // acquire the length of the array
        int requestNumber;
        for (requestNumber = 0; requestNumber < stackSize; requestNumber++) 
        {
            long timePassedSinceRequestMillis;

        // pop out the oldrequest
            PlayRequest request = mPlayRequestCollection.popBack();
            int soundId = request.UniqueId & 0xffff; //game specific

            if (request.UniqueId == -10 || request.Category != category)
            {
                enqueuePlayRequest(request);
                continue; //work only on the requested category
            }

            // Length comes from the descriptor (pixel size times 2); when that is 0 the subclass
            // is asked through a slot holding the exact unique id.
            int soundDurationMillis = mySoundDescriptors[soundId][SOUND_PIXEL_SIZE]
                * 2;
            if (soundDurationMillis == 0)
            {
                int slot = indexOf(myPlayerConcreteUniqueIds, request.UniqueId, 0);
                if (-2 != slot)
                {
                    if (myPlayers[slot] != null)
                    {
                        soundDurationMillis = specificGetLengthMillis(slot); 
          // once query this value if not already
                    }

                    else
                    {
                        myPlayerPlaying[slot] = false;
                        myPlayerCategoryIds[slot] = -2;
                        myPlayerLooping[slot] = false;
                        myPlayerConcreteUniqueIds[slot] = -10;
                        myPlayerTimeStamps[slot] = Long.MAX_VALUE;
                            int channel = indexOf(myChannelLoadSlots, slot, 0);
                            if (channel != -2)
                            {
                                myChannelLoadSlots[channel] = -2;
                            }
                    }
                }
            }

            // Play the last bit of all requests or only those not too old. (more than duration ms.)
            timePassedSinceRequestMillis = System.currentTimeMillis() - request.Timestamp;

            if (toPlay)
            {
                // E.g. SeekTime 500, queued 1200 ms ago, length 2000: seekTo is 1700, so it plays
                // from 1700 ms; queued 2500 ms ago gives 3000 and the request is dropped. While
                // paused the seek stays at 500.
                int seekTo = (int)  (mySoundsPaused ? 
                    request.SeekTime : request.SeekTime + timePassedSinceRequestMillis); 
                // Looping requests always replay; with an unknown length of 0, a non-looping
                // request is always dropped.
                if (request.Looping 
                        || seekTo < soundDurationMillis)
                {
                    // playSound may queue the request again if the category is muted; the count
                    // read at the start keeps this loop from seeing it again.
                    playSound(request.UniqueId, request.Category, 
                        request.Looping, seekTo);
                }
            }
            else
            {
                // keep only looping requests queued
                if (request.Looping)
                {
                    enqueuePlayRequest(request);
                }
            }
        }
    }

    protected abstract void specificStop(int slot);


    protected void enqueuePlayRequest(PlayRequest request)
    {
        mPlayRequestCollection.pushFront(request);
    }

    /**
     * Each playing channel is paused, saved as a request with its current seek position and
     * category, and freed; a second call before resumeAll does nothing.
     */
    public void pauseAll()
    {
        if (mySoundsPaused)
        {    
            return;
        }
        synchronized(mySoundMonitor)
        {
            int i;
            for (i = 0; i < myChannelLoadSlots.length; i++)
            {
                int slot = myChannelLoadSlots[i];
                if (slot != -2)
                {
                    if (myPlayerPlaying[slot] && myPlayers[slot] != null)
                    {
                        int uniqueId = myPlayerConcreteUniqueIds[slot];
                        specificPause(slot);

                        PlayRequest request = new PlayRequest();
                        request.UniqueId = uniqueId;
                        request.Category = myPlayerCategoryIds[slot];
                        request.Looping = myPlayerLooping[slot];
                        request.SeekTime = specificGetCurrentSeekTime(slot);
                        enqueuePlayRequest(request);
                        myPlayerLooping[slot] = false;
                        // pause playing sounds. store info about them 
                        myPlayerPlaying[slot] = false;
                        myChannelLoadSlots[i] = -2;
                    }
                }
            }
            mySoundsPaused = true;
        }
    }

    protected abstract int specificGetCurrentSeekTime(int slot);


    /**
     * Replays only categories with a nonzero volume; requests of a muted category stay queued for
     * later. mySoundsPaused is cleared only after the drains, so saved seek positions are used as
     * they are.
     */
    public void resumeAll()
    {

        if (mySoundsPaused)
        {
            if(myCurrentCategoryVolume[0] > 0)
            {
                dequeueMaturePlayRequestsOfCategory(0, true);
            }

            if(myCurrentCategoryVolume[1] > 0) 
            {
                dequeueMaturePlayRequestsOfCategory(1, true);
            }

            mySoundsPaused = false;
        }
    }



    /**
     * Timestamp is taken at construction, so elapsed time is counted from when the request was
     * made or paused.
     */
    public static class PlayRequest
    {
        public int Category;
        boolean Looping;
        public int SeekTime;
        public long Timestamp;
        public int UniqueId;

        public PlayRequest()
        {
            Timestamp =System.currentTimeMillis(); // Register current time
        }
    }

    protected abstract int specificGetLengthMillis(int slot);

    protected abstract void specificPause(int slot);


    /**
     * Rows hold width, height and a room number; returns the room of the first row matching the
     * internal canvas size, or 0 when none matches.
     */
    public int getIngameMenuBgRoomNumber()
    {
        int i = 0;
        myIngamMenuBackgroundDescriptors = Variables.__arraydataInt2D[156];
        for (int row = 0; row < myIngamMenuBackgroundDescriptors.length; row ++) 
        {   if (myIngamMenuBackgroundDescriptors[row][0] == AbstractCanvas.InternalWidth
                && myIngamMenuBackgroundDescriptors[row][1] 
                    == AbstractCanvas.InternalHeight)
            {  
                i = myIngamMenuBackgroundDescriptors[row][2];
                break;
            }
        }
        return i;
    }


    /**
     * Strings load first; then every slot is marked empty with category -2, every channel freed
     * and the queue cleared. Players are nulled without calling specificPurge.
     */
    public void initialize()
    {

        loadStrings();

        int i;
        synchronized(mySoundMonitor)
        {
            for (i = 0; i < myPlayers.length; i++)
            {
                myPlayers[i] = null;
                myPlayerPlaying[i] = false;
                myPlayerCategoryIds[i] = -2;
                myPlayerLooping[i] = false;
                myPlayerConcreteUniqueIds[i] = -10;
                myPlayerTimeStamps[i] = Long.MAX_VALUE;
            }
            for (i = 0; i < myChannelLoadSlots.length; i++)
            {
                myChannelLoadSlots[i] = -2;
            }
            mPlayRequestCollection.clear();
            mySoundsPaused = false;
        }
    }

    // reuse IntVectors as much as possible to avoid too much memory fragmentation
    protected final static IntIntVectorMap myPreloadRequests = new IntIntVectorMap(MemorySupport.IntMemory);
    
    /**
     * Creates and stores an empty vector the first time a type is requested, so later requests
     * append to the same vector.
     */
    private final IntVector getResourcePreloadRequests(int resourceType)
    {
        
        IntVector result = null;
        if(!myPreloadRequests.containsKey(resourceType))
        {
            result = new IntVector();
            myPreloadRequests.put(resourceType, result);
        }
        else
        {
            result = myPreloadRequests.get(resourceType);
        }
        return result;
        
    }

    /**
     * For type 1, callers must push a sound id followed by its category so the entries pair up.
     */
    public void requestResourcePreload(int resourceId, int resourceType)
    {
        getResourcePreloadRequests(resourceType).push(resourceId);
    }

    public void requestResourcePreload(int[] resourceIds, int resourceType)
    {
        for(int i = 0; i < resourceIds.length; i++)
        {
            requestResourcePreload(resourceIds[i], resourceType);
        }
    }

    /**
     * Loads queued animations, then sounds, reporting progress every 10 percent as percent times
     * 2880. With 25 resources, the third gives 12 percent and triggers a report. The vectors are
     * cleared afterwards, not removed.
     */
    public void preloadResources()
    {

        int resourcesCount = 0;
        int resourcesPreloaded = 0;
        
        IntVector animations = null;
        IntVector sounds = null;
        
        if(myPreloadRequests.containsKey(0))
        {
            animations = myPreloadRequests.get(0);
            resourcesCount += animations.getSize();
        }
        if(myPreloadRequests.containsKey(1))
        {
            sounds = myPreloadRequests.get(1);
            // Each sound takes two entries, so the entry count is halved.
            resourcesCount += sounds.getSize() / 2;
        }

        int lastReportedProgress = 0;
        int i;
        if(animations != null)
        {
            for (IntIterator iter = animations.iterator(); iter.hasNext(); )
            {
                preloadAnimation(iter.next());
                ++resourcesPreloaded;
                
                // Reached only when there is at least one animation, so resourcesCount is above
                // zero here.
                int preloadedPercent = (resourcesPreloaded * 100) / resourcesCount;
                if (preloadedPercent - lastReportedProgress >= 10)
                {
                    lastReportedProgress = preloadedPercent;
                    BasicCanvas.Canvas.performProgressBarStep(preloadedPercent * 2880);
                }
            }
            animations.clear();
        }

        if(sounds != null)
        {
            // entries come in (soundId, category) pairs
            for (i = 0; i + 1 < sounds.getSize(); i += 2)
            {
                int soundId = sounds.get(i), category = sounds.get(i + 1);
                // forPlay false means playing slots are never taken; a muted category is skipped
                // silently but still counts as done for progress.
                loadSound(soundId, category, false);
                ++resourcesPreloaded;
                
                int preloadedPercent = (resourcesPreloaded * 100) / resourcesCount;
                if (preloadedPercent - lastReportedProgress >= 10)
                {
                    lastReportedProgress = preloadedPercent;
                    BasicCanvas.Canvas.performProgressBarStep(preloadedPercent * 2880);
                }
            }
            sounds.clear();
        }
    }

    //Abstract function
    protected abstract void preloadAnimation(int animationId);

    public abstract void preloadFonts(short[] fontIds);

    // new animation creation
    public static String IMAGES_SUBFOLDER = "";
    
    private static short mNextNewImageId = 31659;
    private static int mNextNewAnimationId = 31659;

    /**
     * Post-increment returns the current id and advances the counter, so each call yields a new
     * id.
     */
    protected short nextImageId()
    {
        return mNextNewImageId++;
    }
    
    protected int nextAnimationId()
    {
        return mNextNewAnimationId++;
    }
    
    public abstract int createOnTheFlyAnimationForSprite(int spriteTypeId, int width, int height, Object banner);

    public abstract void purgeSpritesCache();

    public abstract void releaseImage(short id);


    /**
     * Rows are badge types and columns text numbers; each entry is an index into Strings.
     */
    private static final int[][] BadgeTextStringIds = Variables.__arraydataInt2D[146];
    
    /**
     * Requires loadStrings to have run; otherwise Strings is null and the lookup throws.
     */
    public static final String getBadgeText(int badgeType, int textNumber)
    {
        return Strings[BadgeTextStringIds[badgeType][textNumber]]; 
    }

    public abstract Image getImage(short imageId,
        String imagesSubFolder, boolean needToColor);

    
    public abstract void onGameEnteringPause();

    public abstract void onGameReturningFromPause();

    public abstract void purgeAllImages();

}
