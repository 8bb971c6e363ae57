/*
 * Holds the program's global state in static fields and moves it between memory, bundled binary
 * resources and local storage. loadArrays must run before anything else here, because it allocates
 * the three integer state arrays as well as the lookup tables it reads from two resource files.
 * init then fills the volatile, persistent and cloud arrays with literal defaults, and then
 * overwrites them with any values found in the stored record. savePersistentVariables writes the
 * persistent and cloud arrays back as one string-to-int table: one copy goes to local storage in
 * scrambled form and an identical copy goes to the Playscape service. loadPersistentVariables and
 * deserializeSimpleTable reverse that path.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import com.norrolio.platform.Platform;
import com.norrolio.runtime.BasicSpriteListBase;
import com.norrolio.runtime.Data;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.IntIntMap;
import com.norrolio.runtime.IntSpriteCollectionMap;
import com.norrolio.runtime.StringIntMap;
import com.norrolio.support.MemorySupport;

import java.nio.ByteBuffer;

/**
 * Every member is static, so the public constructor makes an instance with no state of its own,
 * and all callers share one set of values.
 */
public class Variables {
    /**
     * Becomes true only after every section of both resource files has been read. A failed load
     * leaves it false, so the next call to loadArrays tries again from scratch.
     */
    public static boolean myArraysLoaded = false;
    public static final IntSpriteCollectionMap instProperty = new IntSpriteCollectionMap(MemorySupport.IntMemory);
    public static final IntIntMap numProperty = new IntIntMap(MemorySupport.IntMemory);
    /**
     * These sprite and list slots start as null and nothing in this class assigns them, so code
     * that reads them must allow for null until other code sets them.
     */
    public static BasicSprite groupElementIndexSecond = null;
    public static BasicSprite groupElementIndex = null;
    public static BasicSprite fatherSprite = null;
    public static BasicSprite firstSprite = null;
    public static BasicSprite secondSprite = null;
    public static BasicSpriteListBase groupElements = null;
    public static BasicSpriteListBase groupElementsSecond = null;
    /**
     * The outer lengths of these tables are fixed when loadArrays allocates them. Each slot is
     * filled in the order the resource lists its arrays. Slots past the count stored in the file
     * stay null.
     */
    public static short[][] __arraylevelsShort;
    public static short[][] __arraydataShort;
    public static int[][] __arraydataInt;
    public static int[][][] __arraydataInt2D;
    public static int[][][][] __arraydataInt3D;
    public static short[][][] __arraydataShort2D;
    public static short[][][][] __arraydataShort3D;
    /**
     * Guarded by its own monitor and reached only through getInitialCloudVars and
     * setInitialCloudVar. The load and save paths in this class never read it.
     */
    private static StringIntMap cloud_initialValues = new StringIntMap(MemorySupport.StringMemory);
    /**
     * Position i in this array holds the same name that load and save use as the key for
     * global_intCloud[i]. For example, position 0 is "MEAT_LEVEL" for index 0 and position 101 is
     * "interstitial_time_cap" for index 101. The array has 102 names, which matches the length of
     * global_intCloud, so reordering or inserting a name breaks that match.
     */
    public static final String[] CloudVarNames = new String[]{"MEAT_LEVEL", "PEPPER_LEVEL", "EGG_LEVEL", "MAGNETO_LEVEL", "WingsLevel", "HornLevel", "DNA_COUNTER", "DINA_CLOSED", "SABER_CLOSED", "SKIN_USES", "UNLOCK_WORLD_1", "UNLOCK_WORLD_2", "UNLOCK_WORLD_3", "UNLOCK_WORLD_4", "UNLOCK_WORLD_5", "UNLOCK_SURVIVAL_MODE", "BANNER_ACTIVE", "badges_meat", "badges_egg", "badges_pepper", "badges_magneto", "badges_mushroom", "badges_kill_enemies", "badges_DNA", "badges_wings", "badges_horn", "badges_die", "mission_complete", "stars_collected", "Intro_created", "stars_level_1", "stars_level_2", "stars_level_3", "stars_level_4", "stars_level_5", "stars_level_6", "stars_level_7", "stars_level_8", "stars_level_9", "stars_level_10", "stars_level_11", "stars_level_12", "stars_level_13", "stars_level_14", "stars_level_15", "stars_level_16", "stars_level_17", "stars_level_18", "stars_level_19", "stars_level_20", "stars_level_21", "stars_level_22", "stars_level_23", "stars_level_24", "stars_level_25", "stars_level_26", "stars_level_27", "stars_level_28", "stars_level_29", "stars_level_30", "stars_level_31", "stars_level_32", "stars_level_33", "stars_level_34", "stars_level_35", "stars_level_36", "stars_level_37", "stars_level_38", "stars_level_39", "stars_level_40", "stars_level_41", "stars_level_42", "stars_level_43", "stars_level_44", "stars_level_45", "stars_level_46", "stars_level_47", "stars_level_48", "stars_level_49", "stars_level_50", "wingTutorialCreate", "hornTutorialCreate", "gameTutorialCreated", "DNATutorialCreated", "gCountOfPlayingGames", "gCountOfShowedShareStarDlg", "gIsAlreadyShownRateUsDlg", "gIsAlreadyShownLikeUsDlg", "WORLD_1_LEVELS", "WORLD_2_LEVELS", "WORLD_3_LEVELS", "WORLD_4_LEVELS", "WORLD_5_LEVELS", "isOutroCreated", "SurvivalScore", "SurvivalHeight", "isGameComplete", "game_sessions", "NO_ADS", "max_connection_time", "interstitial_probability", "interstitial_time_cap"};
    /**
     * 56 slots that initGlobalVariablesToDefault resets. Nothing here saves or loads them, so they
     * last only for the run.
     */
    public static int[] global_intVolatile;
    public static int[] global_intPersistent;
    /**
     * 102 slots, one for each name in CloudVarNames. Defaults come from defaultCloudVariables, and
     * load and save move them through the stored record.
     */
    public static int[] global_intCloud;
    /**
     * Set only when loadCloudVariables finishes every retrieveCloudValue call without an
     * exception. Nothing in this class sets it back to false.
     */
    public static boolean CloudVariabledLoaded = false;
    /**
     * One static state used by both serializeSimpleTable and deserializeSimpleTable. Each scramble
     * pass reseeds it before use, so two passes must not run at the same time or their byte
     * streams would mix.
     */
    private static long myLcgState;

    public Variables() {
    }

    /**
     * Reads the level and data resources into the static tables once. It also allocates the three
     * global int arrays that every default-setting method writes to.
     */
    public static final void loadArrays() {
        // Repeated calls after a successful load do nothing. This keeps the tables, and the state
        // arrays allocated alongside them, from being replaced.
        if (!myArraysLoaded) {
            try {
                // These outer lengths are the upper limit on the count each resource section may
                // declare. A larger count overruns the table and aborts the load.
                __arraylevelsShort = new short[7][];
                __arraydataShort = new short[341][];
                __arraydataInt = new int[32][];
                __arraydataInt2D = new int[158][][];
                __arraydataInt3D = new int[3][][][];
                __arraydataShort2D = new short[3][][];
                __arraydataShort3D = new short[2][][][];
                // The state arrays are allocated here and not at class initialisation, so calling
                // initPersistentVariablesToDefault, defaultCloudVariables or
                // initGlobalVariablesToDefault before loadArrays would write into null arrays.
                global_intPersistent = new int[5];
                global_intCloud = new int[102];
                global_intVolatile = new int[56];
                // The whole file is read into memory. A read failure throws, reaches the catch
                // below and becomes a RuntimeException, and no table is marked loaded.
                byte[] levelsRawArray = Platform.getFactory().getStorage().readFileBytes("/data/levels.bin");
                // A wrapped ByteBuffer reads big-endian by default, and each get advances its
                // position, so every section continues exactly where the previous one ended.
                ByteBuffer levelsInputStream = ByteBuffer.wrap(levelsRawArray);
                byte[] dataRawArray = Platform.getFactory().getStorage().readFileBytes("/data/data.bin");
                ByteBuffer dataInputStream = ByteBuffer.wrap(dataRawArray);

                int i;
                // The count is a signed short, so a stored value above 32767 would come out
                // negative and the loop would read nothing. A count of 7, by contrast, reads seven
                // arrays into slots 0 to 6.
                short count = levelsInputStream.getShort();

                for (i = 0; i < count; ++i) {
                    // Each helper call consumes the bytes of one array from the buffer and returns
                    // it. The destination table is passed along with the buffer.
                    __arraylevelsShort[i] = AbstractCanvas.getNextShortArray(levelsInputStream, __arraylevelsShort);
                }

                // data.bin holds six sections in a fixed order: short, int, int 2D, int 3D, short
                // 2D, short 3D. Each section starts with its own short count. Reading them in any
                // other order would misread every byte that follows.
                count = dataInputStream.getShort();

                for (i = 0; i < count; ++i) {
                    __arraydataShort[i] = AbstractCanvas.getNextShortArray(dataInputStream, __arraydataShort);
                }

                count = dataInputStream.getShort();

                for (i = 0; i < count; ++i) {
                    __arraydataInt[i] = AbstractCanvas.getNextIntArray(dataInputStream, __arraydataInt);
                }

                count = dataInputStream.getShort();

                for (i = 0; i < count; ++i) {
                    __arraydataInt2D[i] = AbstractCanvas.getNextInt2DArray(dataInputStream, __arraydataInt2D);
                }

                count = dataInputStream.getShort();

                for (i = 0; i < count; ++i) {
                    __arraydataInt3D[i] = AbstractCanvas.getNextInt3DArray(dataInputStream, __arraydataInt3D);
                }

                count = dataInputStream.getShort();

                for (i = 0; i < count; ++i) {
                    __arraydataShort2D[i] = AbstractCanvas.getNextShort2DArray(dataInputStream, __arraydataShort2D);
                }

                count = dataInputStream.getShort();

                for (i = 0; i < count; ++i) {
                    __arraydataShort3D[i] = AbstractCanvas.getNextShort3DArray(dataInputStream, __arraydataShort3D);
                }

                // The buffers and raw arrays are handed to MemorySupport.release only after all
                // sections have been read, because the tables were filled from them in sequence.
                MemorySupport.release(levelsInputStream);
                MemorySupport.release(levelsRawArray);
                MemorySupport.release(dataInputStream);
                MemorySupport.release(dataRawArray);
            } catch (Exception e) {
                // Any failure surfaces to the caller as an unchecked exception. This includes a
                // short file or a count larger than its table, such as a level count of 8 against
                // the seven-slot level table, which raises an out-of-bounds error. Because the
                // flag below is skipped, the tables may be partly filled.
                throw new RuntimeException();
            }

            // Reached only when every section was read without throwing.
            myArraysLoaded = true;
        }
    }

    /**
     * The order matters. loadArrays allocates the arrays the next three calls write to, and the
     * three default setters must run before loadPersistentVariables so that any key missing from
     * storage keeps its default and is not left at zero.
     */
    public static void init() {
        loadArrays();
        initGlobalVariablesToDefault();
        initPersistentVariablesToDefault();
        defaultCloudVariables();
        // Runs last, so stored values replace the defaults set just above. A slot whose key is
        // absent keeps its default.
        loadPersistentVariables();
    }

    /**
     * Writes literal values to all five persistent slots. resetPersistentVariables calls it again
     * after deleting the stored record.
     */
    public static void initPersistentVariablesToDefault() {
        global_intPersistent[4] = 0;
        global_intPersistent[3] = 0;
        global_intPersistent[2] = 2880;
        global_intPersistent[1] = 288000;
        global_intPersistent[0] = 288000;
    }

    /**
     * Assigns every one of the 102 cloud slots, from 101 down to 0. Most get 0 and a few get
     * literal nonzero values. init calls it before loadPersistentVariables so stored keys can
     * override these values.
     */
    public static void defaultCloudVariables() {
        global_intCloud[101] = 172800;
        global_intCloud[100] = 144000;
        global_intCloud[99] = 14400000;
        global_intCloud[98] = 0;
        global_intCloud[97] = 0;
        global_intCloud[96] = 0;
        global_intCloud[95] = 0;
        global_intCloud[94] = 0;
        global_intCloud[93] = 0;
        global_intCloud[92] = 0;
        global_intCloud[91] = 0;
        global_intCloud[90] = 0;
        global_intCloud[89] = 0;
        global_intCloud[88] = 2880;
        global_intCloud[87] = 0;
        global_intCloud[86] = 0;
        global_intCloud[85] = 0;
        global_intCloud[84] = 2891520;
        global_intCloud[83] = 0;
        global_intCloud[82] = 0;
        global_intCloud[81] = 0;
        global_intCloud[80] = 0;
        global_intCloud[79] = 0;
        global_intCloud[78] = 0;
        global_intCloud[77] = 0;
        global_intCloud[76] = 0;
        global_intCloud[75] = 0;
        global_intCloud[74] = 0;
        global_intCloud[73] = 0;
        global_intCloud[72] = 0;
        global_intCloud[71] = 0;
        global_intCloud[70] = 0;
        global_intCloud[69] = 0;
        global_intCloud[68] = 0;
        global_intCloud[67] = 0;
        global_intCloud[66] = 0;
        global_intCloud[65] = 0;
        global_intCloud[64] = 0;
        global_intCloud[63] = 0;
        global_intCloud[62] = 0;
        global_intCloud[61] = 0;
        global_intCloud[60] = 0;
        global_intCloud[59] = 0;
        global_intCloud[58] = 0;
        global_intCloud[57] = 0;
        global_intCloud[56] = 0;
        global_intCloud[55] = 0;
        global_intCloud[54] = 0;
        global_intCloud[53] = 0;
        global_intCloud[52] = 0;
        global_intCloud[51] = 0;
        global_intCloud[50] = 0;
        global_intCloud[49] = 0;
        global_intCloud[48] = 0;
        global_intCloud[47] = 0;
        global_intCloud[46] = 0;
        global_intCloud[45] = 0;
        global_intCloud[44] = 0;
        global_intCloud[43] = 0;
        global_intCloud[42] = 0;
        global_intCloud[41] = 0;
        global_intCloud[40] = 0;
        global_intCloud[39] = 0;
        global_intCloud[38] = 0;
        global_intCloud[37] = 0;
        global_intCloud[36] = 0;
        global_intCloud[35] = 0;
        global_intCloud[34] = 0;
        global_intCloud[33] = 0;
        global_intCloud[32] = 0;
        global_intCloud[31] = 0;
        global_intCloud[30] = 0;
        global_intCloud[29] = 0;
        global_intCloud[28] = 0;
        global_intCloud[27] = 0;
        global_intCloud[26] = 0;
        global_intCloud[25] = 0;
        global_intCloud[24] = 0;
        global_intCloud[23] = 0;
        global_intCloud[22] = 0;
        global_intCloud[21] = 0;
        global_intCloud[20] = 0;
        global_intCloud[19] = 0;
        global_intCloud[18] = 0;
        global_intCloud[17] = 0;
        global_intCloud[16] = 2880;
        global_intCloud[15] = 0;
        global_intCloud[14] = 0;
        global_intCloud[13] = 0;
        global_intCloud[12] = 0;
        global_intCloud[11] = 0;
        global_intCloud[10] = 2880;
        global_intCloud[9] = 0;
        global_intCloud[8] = 2880;
        global_intCloud[7] = 2880;
        global_intCloud[6] = 0;
        global_intCloud[5] = 0;
        global_intCloud[4] = 0;
        global_intCloud[3] = 2880;
        global_intCloud[2] = 2880;
        global_intCloud[1] = 2880;
        global_intCloud[0] = 2880;
    }

    /**
     * Rebuilds the persistent and cloud slots from the scrambled record kept under
     * "PersistentVariablesRecord", using the key names that savePersistentVariables writes.
     */
    public static void loadPersistentVariables() {
        try {
            // When the record does not exist, the empty table below is used, every containsKey
            // test fails, and all slots keep the values they already hold.
            byte[] data = Platform.getFactory().getStorage().getProperty("PersistentVariablesRecord");
            StringIntMap simpleTable;
            if (data != null) {
                // Unscrambles the bytes in place and returns an empty table if the stored version
                // is not 1. In that case nothing is overwritten either.
                simpleTable = deserializeSimpleTable(data);
                MemorySupport.release(data);
            } else {
                simpleTable = new StringIntMap(MemorySupport.StringMemory);
            }

            // Each slot is tested with containsKey before get, so a missing key never changes its
            // slot. Every key ends in "@1". The keys with a "$" segment feed global_intPersistent,
            // and all the others feed global_intCloud.
            if (simpleTable.containsKey("last_commercial_sec$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1")) {
                global_intPersistent[4] = simpleTable.get("last_commercial_sec$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1");
            }

            if (simpleTable.containsKey("last_commercial_hour$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1")) {
                global_intPersistent[3] = simpleTable.get("last_commercial_hour$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1");
            }

            if (simpleTable.containsKey("interstitial_time_cap@1")) {
                global_intCloud[101] = simpleTable.get("interstitial_time_cap@1");
            }

            if (simpleTable.containsKey("interstitial_probability@1")) {
                global_intCloud[100] = simpleTable.get("interstitial_probability@1");
            }

            if (simpleTable.containsKey("max_connection_time@1")) {
                global_intCloud[99] = simpleTable.get("max_connection_time@1");
            }

            if (simpleTable.containsKey("NO_ADS@1")) {
                global_intCloud[98] = simpleTable.get("NO_ADS@1");
            }

            if (simpleTable.containsKey("game_sessions@1")) {
                global_intCloud[97] = simpleTable.get("game_sessions@1");
            }

            if (simpleTable.containsKey("isGameComplete@1")) {
                global_intCloud[96] = simpleTable.get("isGameComplete@1");
            }

            if (simpleTable.containsKey("SurvivalHeight@1")) {
                global_intCloud[95] = simpleTable.get("SurvivalHeight@1");
            }

            if (simpleTable.containsKey("SurvivalScore@1")) {
                global_intCloud[94] = simpleTable.get("SurvivalScore@1");
            }

            if (simpleTable.containsKey("isOutroCreated@1")) {
                global_intCloud[93] = simpleTable.get("isOutroCreated@1");
            }

            if (simpleTable.containsKey("WORLD_5_LEVELS@1")) {
                global_intCloud[92] = simpleTable.get("WORLD_5_LEVELS@1");
            }

            if (simpleTable.containsKey("WORLD_4_LEVELS@1")) {
                global_intCloud[91] = simpleTable.get("WORLD_4_LEVELS@1");
            }

            if (simpleTable.containsKey("WORLD_3_LEVELS@1")) {
                global_intCloud[90] = simpleTable.get("WORLD_3_LEVELS@1");
            }

            if (simpleTable.containsKey("WORLD_2_LEVELS@1")) {
                global_intCloud[89] = simpleTable.get("WORLD_2_LEVELS@1");
            }

            if (simpleTable.containsKey("WORLD_1_LEVELS@1")) {
                global_intCloud[88] = simpleTable.get("WORLD_1_LEVELS@1");
            }

            // This persistent slot sits among the cloud keys. The order of the tests has no effect
            // on the result, because each key writes a different slot.
            if (simpleTable.containsKey("LAST_WORLD$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1")) {
                global_intPersistent[2] = simpleTable.get("LAST_WORLD$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1");
            }

            if (simpleTable.containsKey("gIsAlreadyShownLikeUsDlg@1")) {
                global_intCloud[87] = simpleTable.get("gIsAlreadyShownLikeUsDlg@1");
            }

            if (simpleTable.containsKey("gIsAlreadyShownRateUsDlg@1")) {
                global_intCloud[86] = simpleTable.get("gIsAlreadyShownRateUsDlg@1");
            }

            if (simpleTable.containsKey("gCountOfShowedShareStarDlg@1")) {
                global_intCloud[85] = simpleTable.get("gCountOfShowedShareStarDlg@1");
            }

            if (simpleTable.containsKey("gCountOfPlayingGames@1")) {
                global_intCloud[84] = simpleTable.get("gCountOfPlayingGames@1");
            }

            if (simpleTable.containsKey("DNATutorialCreated@1")) {
                global_intCloud[83] = simpleTable.get("DNATutorialCreated@1");
            }

            if (simpleTable.containsKey("gameTutorialCreated@1")) {
                global_intCloud[82] = simpleTable.get("gameTutorialCreated@1");
            }

            if (simpleTable.containsKey("hornTutorialCreate@1")) {
                global_intCloud[81] = simpleTable.get("hornTutorialCreate@1");
            }

            if (simpleTable.containsKey("wingTutorialCreate@1")) {
                global_intCloud[80] = simpleTable.get("wingTutorialCreate@1");
            }

            // Each stars_level_n key fills global_intCloud[29 + n]. For example, stars_level_50
            // goes to index 79 and stars_level_1 goes to index 30, matching the positions in
            // CloudVarNames.
            if (simpleTable.containsKey("stars_level_50@1")) {
                global_intCloud[79] = simpleTable.get("stars_level_50@1");
            }

            if (simpleTable.containsKey("stars_level_49@1")) {
                global_intCloud[78] = simpleTable.get("stars_level_49@1");
            }

            if (simpleTable.containsKey("stars_level_48@1")) {
                global_intCloud[77] = simpleTable.get("stars_level_48@1");
            }

            if (simpleTable.containsKey("stars_level_47@1")) {
                global_intCloud[76] = simpleTable.get("stars_level_47@1");
            }

            if (simpleTable.containsKey("stars_level_46@1")) {
                global_intCloud[75] = simpleTable.get("stars_level_46@1");
            }

            if (simpleTable.containsKey("stars_level_45@1")) {
                global_intCloud[74] = simpleTable.get("stars_level_45@1");
            }

            if (simpleTable.containsKey("stars_level_44@1")) {
                global_intCloud[73] = simpleTable.get("stars_level_44@1");
            }

            if (simpleTable.containsKey("stars_level_43@1")) {
                global_intCloud[72] = simpleTable.get("stars_level_43@1");
            }

            if (simpleTable.containsKey("stars_level_42@1")) {
                global_intCloud[71] = simpleTable.get("stars_level_42@1");
            }

            if (simpleTable.containsKey("stars_level_41@1")) {
                global_intCloud[70] = simpleTable.get("stars_level_41@1");
            }

            if (simpleTable.containsKey("stars_level_40@1")) {
                global_intCloud[69] = simpleTable.get("stars_level_40@1");
            }

            if (simpleTable.containsKey("stars_level_39@1")) {
                global_intCloud[68] = simpleTable.get("stars_level_39@1");
            }

            if (simpleTable.containsKey("stars_level_38@1")) {
                global_intCloud[67] = simpleTable.get("stars_level_38@1");
            }

            if (simpleTable.containsKey("stars_level_37@1")) {
                global_intCloud[66] = simpleTable.get("stars_level_37@1");
            }

            if (simpleTable.containsKey("stars_level_36@1")) {
                global_intCloud[65] = simpleTable.get("stars_level_36@1");
            }

            if (simpleTable.containsKey("stars_level_35@1")) {
                global_intCloud[64] = simpleTable.get("stars_level_35@1");
            }

            if (simpleTable.containsKey("stars_level_34@1")) {
                global_intCloud[63] = simpleTable.get("stars_level_34@1");
            }

            if (simpleTable.containsKey("stars_level_33@1")) {
                global_intCloud[62] = simpleTable.get("stars_level_33@1");
            }

            if (simpleTable.containsKey("stars_level_32@1")) {
                global_intCloud[61] = simpleTable.get("stars_level_32@1");
            }

            if (simpleTable.containsKey("stars_level_31@1")) {
                global_intCloud[60] = simpleTable.get("stars_level_31@1");
            }

            if (simpleTable.containsKey("stars_level_30@1")) {
                global_intCloud[59] = simpleTable.get("stars_level_30@1");
            }

            if (simpleTable.containsKey("stars_level_29@1")) {
                global_intCloud[58] = simpleTable.get("stars_level_29@1");
            }

            if (simpleTable.containsKey("stars_level_28@1")) {
                global_intCloud[57] = simpleTable.get("stars_level_28@1");
            }

            if (simpleTable.containsKey("stars_level_27@1")) {
                global_intCloud[56] = simpleTable.get("stars_level_27@1");
            }

            if (simpleTable.containsKey("stars_level_26@1")) {
                global_intCloud[55] = simpleTable.get("stars_level_26@1");
            }

            if (simpleTable.containsKey("stars_level_25@1")) {
                global_intCloud[54] = simpleTable.get("stars_level_25@1");
            }

            if (simpleTable.containsKey("stars_level_24@1")) {
                global_intCloud[53] = simpleTable.get("stars_level_24@1");
            }

            if (simpleTable.containsKey("stars_level_23@1")) {
                global_intCloud[52] = simpleTable.get("stars_level_23@1");
            }

            if (simpleTable.containsKey("stars_level_22@1")) {
                global_intCloud[51] = simpleTable.get("stars_level_22@1");
            }

            if (simpleTable.containsKey("stars_level_21@1")) {
                global_intCloud[50] = simpleTable.get("stars_level_21@1");
            }

            if (simpleTable.containsKey("stars_level_20@1")) {
                global_intCloud[49] = simpleTable.get("stars_level_20@1");
            }

            if (simpleTable.containsKey("stars_level_19@1")) {
                global_intCloud[48] = simpleTable.get("stars_level_19@1");
            }

            if (simpleTable.containsKey("stars_level_18@1")) {
                global_intCloud[47] = simpleTable.get("stars_level_18@1");
            }

            if (simpleTable.containsKey("stars_level_17@1")) {
                global_intCloud[46] = simpleTable.get("stars_level_17@1");
            }

            if (simpleTable.containsKey("stars_level_16@1")) {
                global_intCloud[45] = simpleTable.get("stars_level_16@1");
            }

            if (simpleTable.containsKey("stars_level_15@1")) {
                global_intCloud[44] = simpleTable.get("stars_level_15@1");
            }

            if (simpleTable.containsKey("stars_level_14@1")) {
                global_intCloud[43] = simpleTable.get("stars_level_14@1");
            }

            if (simpleTable.containsKey("stars_level_13@1")) {
                global_intCloud[42] = simpleTable.get("stars_level_13@1");
            }

            if (simpleTable.containsKey("stars_level_12@1")) {
                global_intCloud[41] = simpleTable.get("stars_level_12@1");
            }

            if (simpleTable.containsKey("stars_level_11@1")) {
                global_intCloud[40] = simpleTable.get("stars_level_11@1");
            }

            if (simpleTable.containsKey("stars_level_10@1")) {
                global_intCloud[39] = simpleTable.get("stars_level_10@1");
            }

            if (simpleTable.containsKey("stars_level_9@1")) {
                global_intCloud[38] = simpleTable.get("stars_level_9@1");
            }

            if (simpleTable.containsKey("stars_level_8@1")) {
                global_intCloud[37] = simpleTable.get("stars_level_8@1");
            }

            if (simpleTable.containsKey("stars_level_7@1")) {
                global_intCloud[36] = simpleTable.get("stars_level_7@1");
            }

            if (simpleTable.containsKey("stars_level_6@1")) {
                global_intCloud[35] = simpleTable.get("stars_level_6@1");
            }

            if (simpleTable.containsKey("stars_level_5@1")) {
                global_intCloud[34] = simpleTable.get("stars_level_5@1");
            }

            if (simpleTable.containsKey("stars_level_4@1")) {
                global_intCloud[33] = simpleTable.get("stars_level_4@1");
            }

            if (simpleTable.containsKey("stars_level_3@1")) {
                global_intCloud[32] = simpleTable.get("stars_level_3@1");
            }

            if (simpleTable.containsKey("stars_level_2@1")) {
                global_intCloud[31] = simpleTable.get("stars_level_2@1");
            }

            if (simpleTable.containsKey("stars_level_1@1")) {
                global_intCloud[30] = simpleTable.get("stars_level_1@1");
            }

            if (simpleTable.containsKey("Intro_created@1")) {
                global_intCloud[29] = simpleTable.get("Intro_created@1");
            }

            if (simpleTable.containsKey("stars_collected@1")) {
                global_intCloud[28] = simpleTable.get("stars_collected@1");
            }

            if (simpleTable.containsKey("mission_complete@1")) {
                global_intCloud[27] = simpleTable.get("mission_complete@1");
            }

            // The two volume keys fill persistent slots 1 and 0. They are not part of the cloud
            // array even though the save path also sends them in the cloud table.
            if (simpleTable.containsKey("m_music_volume$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1")) {
                global_intPersistent[1] = simpleTable.get("m_music_volume$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1");
            }

            if (simpleTable.containsKey("m_sound_volume$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1")) {
                global_intPersistent[0] = simpleTable.get("m_sound_volume$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1");
            }

            if (simpleTable.containsKey("badges_die@1")) {
                global_intCloud[26] = simpleTable.get("badges_die@1");
            }

            if (simpleTable.containsKey("badges_horn@1")) {
                global_intCloud[25] = simpleTable.get("badges_horn@1");
            }

            if (simpleTable.containsKey("badges_wings@1")) {
                global_intCloud[24] = simpleTable.get("badges_wings@1");
            }

            if (simpleTable.containsKey("badges_DNA@1")) {
                global_intCloud[23] = simpleTable.get("badges_DNA@1");
            }

            if (simpleTable.containsKey("badges_kill_enemies@1")) {
                global_intCloud[22] = simpleTable.get("badges_kill_enemies@1");
            }

            if (simpleTable.containsKey("badges_mushroom@1")) {
                global_intCloud[21] = simpleTable.get("badges_mushroom@1");
            }

            if (simpleTable.containsKey("badges_magneto@1")) {
                global_intCloud[20] = simpleTable.get("badges_magneto@1");
            }

            if (simpleTable.containsKey("badges_pepper@1")) {
                global_intCloud[19] = simpleTable.get("badges_pepper@1");
            }

            if (simpleTable.containsKey("badges_egg@1")) {
                global_intCloud[18] = simpleTable.get("badges_egg@1");
            }

            if (simpleTable.containsKey("badges_meat@1")) {
                global_intCloud[17] = simpleTable.get("badges_meat@1");
            }

            if (simpleTable.containsKey("BANNER_ACTIVE@1")) {
                global_intCloud[16] = simpleTable.get("BANNER_ACTIVE@1");
            }

            if (simpleTable.containsKey("UNLOCK_SURVIVAL_MODE@1")) {
                global_intCloud[15] = simpleTable.get("UNLOCK_SURVIVAL_MODE@1");
            }

            if (simpleTable.containsKey("UNLOCK_WORLD_5@1")) {
                global_intCloud[14] = simpleTable.get("UNLOCK_WORLD_5@1");
            }

            if (simpleTable.containsKey("UNLOCK_WORLD_4@1")) {
                global_intCloud[13] = simpleTable.get("UNLOCK_WORLD_4@1");
            }

            if (simpleTable.containsKey("UNLOCK_WORLD_3@1")) {
                global_intCloud[12] = simpleTable.get("UNLOCK_WORLD_3@1");
            }

            if (simpleTable.containsKey("UNLOCK_WORLD_2@1")) {
                global_intCloud[11] = simpleTable.get("UNLOCK_WORLD_2@1");
            }

            if (simpleTable.containsKey("UNLOCK_WORLD_1@1")) {
                global_intCloud[10] = simpleTable.get("UNLOCK_WORLD_1@1");
            }

            if (simpleTable.containsKey("SKIN_USES@1")) {
                global_intCloud[9] = simpleTable.get("SKIN_USES@1");
            }

            if (simpleTable.containsKey("SABER_CLOSED@1")) {
                global_intCloud[8] = simpleTable.get("SABER_CLOSED@1");
            }

            if (simpleTable.containsKey("DINA_CLOSED@1")) {
                global_intCloud[7] = simpleTable.get("DINA_CLOSED@1");
            }

            if (simpleTable.containsKey("DNA_COUNTER@1")) {
                global_intCloud[6] = simpleTable.get("DNA_COUNTER@1");
            }

            if (simpleTable.containsKey("HornLevel@1")) {
                global_intCloud[5] = simpleTable.get("HornLevel@1");
            }

            if (simpleTable.containsKey("WingsLevel@1")) {
                global_intCloud[4] = simpleTable.get("WingsLevel@1");
            }

            if (simpleTable.containsKey("MAGNETO_LEVEL@1")) {
                global_intCloud[3] = simpleTable.get("MAGNETO_LEVEL@1");
            }

            if (simpleTable.containsKey("EGG_LEVEL@1")) {
                global_intCloud[2] = simpleTable.get("EGG_LEVEL@1");
            }

            if (simpleTable.containsKey("PEPPER_LEVEL@1")) {
                global_intCloud[1] = simpleTable.get("PEPPER_LEVEL@1");
            }

            if (simpleTable.containsKey("MEAT_LEVEL@1")) {
                global_intCloud[0] = simpleTable.get("MEAT_LEVEL@1");
            }

            // If anything above throws, the empty catch below absorbs it. Slots assigned before
            // the failure keep their stored values, the rest keep their defaults, and the caller
            // gets no signal.
            MemorySupport.release(simpleTable);
        } catch (Exception e) {
        }

    }

    /**
     * Asks Actions.retrieveCloudValue for every cloud index from 101 down to 0, each time with a
     * second argument of 1. Whatever each call does to global_intCloud happens inside Actions.
     */
    public static void loadCloudVariables() {
        try {
            // The calls run one after another in this single try block. If one throws, the later,
            // lower indices are never requested. For example, a failure at index 50 skips 49
            // through 0.
            Actions.retrieveCloudValue(101, 1);
            Actions.retrieveCloudValue(100, 1);
            Actions.retrieveCloudValue(99, 1);
            Actions.retrieveCloudValue(98, 1);
            Actions.retrieveCloudValue(97, 1);
            Actions.retrieveCloudValue(96, 1);
            Actions.retrieveCloudValue(95, 1);
            Actions.retrieveCloudValue(94, 1);
            Actions.retrieveCloudValue(93, 1);
            Actions.retrieveCloudValue(92, 1);
            Actions.retrieveCloudValue(91, 1);
            Actions.retrieveCloudValue(90, 1);
            Actions.retrieveCloudValue(89, 1);
            Actions.retrieveCloudValue(88, 1);
            Actions.retrieveCloudValue(87, 1);
            Actions.retrieveCloudValue(86, 1);
            Actions.retrieveCloudValue(85, 1);
            Actions.retrieveCloudValue(84, 1);
            Actions.retrieveCloudValue(83, 1);
            Actions.retrieveCloudValue(82, 1);
            Actions.retrieveCloudValue(81, 1);
            Actions.retrieveCloudValue(80, 1);
            Actions.retrieveCloudValue(79, 1);
            Actions.retrieveCloudValue(78, 1);
            Actions.retrieveCloudValue(77, 1);
            Actions.retrieveCloudValue(76, 1);
            Actions.retrieveCloudValue(75, 1);
            Actions.retrieveCloudValue(74, 1);
            Actions.retrieveCloudValue(73, 1);
            Actions.retrieveCloudValue(72, 1);
            Actions.retrieveCloudValue(71, 1);
            Actions.retrieveCloudValue(70, 1);
            Actions.retrieveCloudValue(69, 1);
            Actions.retrieveCloudValue(68, 1);
            Actions.retrieveCloudValue(67, 1);
            Actions.retrieveCloudValue(66, 1);
            Actions.retrieveCloudValue(65, 1);
            Actions.retrieveCloudValue(64, 1);
            Actions.retrieveCloudValue(63, 1);
            Actions.retrieveCloudValue(62, 1);
            Actions.retrieveCloudValue(61, 1);
            Actions.retrieveCloudValue(60, 1);
            Actions.retrieveCloudValue(59, 1);
            Actions.retrieveCloudValue(58, 1);
            Actions.retrieveCloudValue(57, 1);
            Actions.retrieveCloudValue(56, 1);
            Actions.retrieveCloudValue(55, 1);
            Actions.retrieveCloudValue(54, 1);
            Actions.retrieveCloudValue(53, 1);
            Actions.retrieveCloudValue(52, 1);
            Actions.retrieveCloudValue(51, 1);
            Actions.retrieveCloudValue(50, 1);
            Actions.retrieveCloudValue(49, 1);
            Actions.retrieveCloudValue(48, 1);
            Actions.retrieveCloudValue(47, 1);
            Actions.retrieveCloudValue(46, 1);
            Actions.retrieveCloudValue(45, 1);
            Actions.retrieveCloudValue(44, 1);
            Actions.retrieveCloudValue(43, 1);
            Actions.retrieveCloudValue(42, 1);
            Actions.retrieveCloudValue(41, 1);
            Actions.retrieveCloudValue(40, 1);
            Actions.retrieveCloudValue(39, 1);
            Actions.retrieveCloudValue(38, 1);
            Actions.retrieveCloudValue(37, 1);
            Actions.retrieveCloudValue(36, 1);
            Actions.retrieveCloudValue(35, 1);
            Actions.retrieveCloudValue(34, 1);
            Actions.retrieveCloudValue(33, 1);
            Actions.retrieveCloudValue(32, 1);
            Actions.retrieveCloudValue(31, 1);
            Actions.retrieveCloudValue(30, 1);
            Actions.retrieveCloudValue(29, 1);
            Actions.retrieveCloudValue(28, 1);
            Actions.retrieveCloudValue(27, 1);
            Actions.retrieveCloudValue(26, 1);
            Actions.retrieveCloudValue(25, 1);
            Actions.retrieveCloudValue(24, 1);
            Actions.retrieveCloudValue(23, 1);
            Actions.retrieveCloudValue(22, 1);
            Actions.retrieveCloudValue(21, 1);
            Actions.retrieveCloudValue(20, 1);
            Actions.retrieveCloudValue(19, 1);
            Actions.retrieveCloudValue(18, 1);
            Actions.retrieveCloudValue(17, 1);
            Actions.retrieveCloudValue(16, 1);
            Actions.retrieveCloudValue(15, 1);
            Actions.retrieveCloudValue(14, 1);
            Actions.retrieveCloudValue(13, 1);
            Actions.retrieveCloudValue(12, 1);
            Actions.retrieveCloudValue(11, 1);
            Actions.retrieveCloudValue(10, 1);
            Actions.retrieveCloudValue(9, 1);
            Actions.retrieveCloudValue(8, 1);
            Actions.retrieveCloudValue(7, 1);
            Actions.retrieveCloudValue(6, 1);
            Actions.retrieveCloudValue(5, 1);
            Actions.retrieveCloudValue(4, 1);
            Actions.retrieveCloudValue(3, 1);
            Actions.retrieveCloudValue(2, 1);
            Actions.retrieveCloudValue(1, 1);
            Actions.retrieveCloudValue(0, 1);
            // Reached only when all 102 calls returned normally. Otherwise the empty catch leaves
            // the flag as it was.
            CloudVariabledLoaded = true;
        } catch (Exception e) {
        }
    }

    /**
     * Snapshots the persistent and cloud slots into two tables with the same entries. One goes to
     * the Playscape service and the other is scrambled into local storage.
     */
    public static void savePersistentVariables() {
        try {
            // simpleTable becomes the local record and cloudTable is handed to Playscape. Both get
            // the same key and value on each pair of lines.
            StringIntMap simpleTable = new StringIntMap(MemorySupport.StringMemory);
            StringIntMap cloudTable = new StringIntMap(MemorySupport.StringMemory);
            // Each key string must exactly match the one loadPersistentVariables tests for. A key
            // that differs in any character would be written but never read back, and its slot
            // would fall back to its default on the next load.
            simpleTable.put("last_commercial_sec$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[4]);
            cloudTable.put("last_commercial_sec$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[4]);
            simpleTable.put("last_commercial_hour$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[3]);
            cloudTable.put("last_commercial_hour$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[3]);
            // The cloud keys run from index 101 down to 0, with the persistent keys placed among
            // them. The stars_level_n entries use the same index 29 + n layout as the load path.
            simpleTable.put("interstitial_time_cap@1", global_intCloud[101]);
            cloudTable.put("interstitial_time_cap@1", global_intCloud[101]);
            simpleTable.put("interstitial_probability@1", global_intCloud[100]);
            cloudTable.put("interstitial_probability@1", global_intCloud[100]);
            simpleTable.put("max_connection_time@1", global_intCloud[99]);
            cloudTable.put("max_connection_time@1", global_intCloud[99]);
            simpleTable.put("NO_ADS@1", global_intCloud[98]);
            cloudTable.put("NO_ADS@1", global_intCloud[98]);
            simpleTable.put("game_sessions@1", global_intCloud[97]);
            cloudTable.put("game_sessions@1", global_intCloud[97]);
            simpleTable.put("isGameComplete@1", global_intCloud[96]);
            cloudTable.put("isGameComplete@1", global_intCloud[96]);
            simpleTable.put("SurvivalHeight@1", global_intCloud[95]);
            cloudTable.put("SurvivalHeight@1", global_intCloud[95]);
            simpleTable.put("SurvivalScore@1", global_intCloud[94]);
            cloudTable.put("SurvivalScore@1", global_intCloud[94]);
            simpleTable.put("isOutroCreated@1", global_intCloud[93]);
            cloudTable.put("isOutroCreated@1", global_intCloud[93]);
            simpleTable.put("WORLD_5_LEVELS@1", global_intCloud[92]);
            cloudTable.put("WORLD_5_LEVELS@1", global_intCloud[92]);
            simpleTable.put("WORLD_4_LEVELS@1", global_intCloud[91]);
            cloudTable.put("WORLD_4_LEVELS@1", global_intCloud[91]);
            simpleTable.put("WORLD_3_LEVELS@1", global_intCloud[90]);
            cloudTable.put("WORLD_3_LEVELS@1", global_intCloud[90]);
            simpleTable.put("WORLD_2_LEVELS@1", global_intCloud[89]);
            cloudTable.put("WORLD_2_LEVELS@1", global_intCloud[89]);
            simpleTable.put("WORLD_1_LEVELS@1", global_intCloud[88]);
            cloudTable.put("WORLD_1_LEVELS@1", global_intCloud[88]);
            simpleTable.put("LAST_WORLD$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[2]);
            cloudTable.put("LAST_WORLD$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[2]);
            simpleTable.put("gIsAlreadyShownLikeUsDlg@1", global_intCloud[87]);
            cloudTable.put("gIsAlreadyShownLikeUsDlg@1", global_intCloud[87]);
            simpleTable.put("gIsAlreadyShownRateUsDlg@1", global_intCloud[86]);
            cloudTable.put("gIsAlreadyShownRateUsDlg@1", global_intCloud[86]);
            simpleTable.put("gCountOfShowedShareStarDlg@1", global_intCloud[85]);
            cloudTable.put("gCountOfShowedShareStarDlg@1", global_intCloud[85]);
            simpleTable.put("gCountOfPlayingGames@1", global_intCloud[84]);
            cloudTable.put("gCountOfPlayingGames@1", global_intCloud[84]);
            simpleTable.put("DNATutorialCreated@1", global_intCloud[83]);
            cloudTable.put("DNATutorialCreated@1", global_intCloud[83]);
            simpleTable.put("gameTutorialCreated@1", global_intCloud[82]);
            cloudTable.put("gameTutorialCreated@1", global_intCloud[82]);
            simpleTable.put("hornTutorialCreate@1", global_intCloud[81]);
            cloudTable.put("hornTutorialCreate@1", global_intCloud[81]);
            simpleTable.put("wingTutorialCreate@1", global_intCloud[80]);
            cloudTable.put("wingTutorialCreate@1", global_intCloud[80]);
            simpleTable.put("stars_level_50@1", global_intCloud[79]);
            cloudTable.put("stars_level_50@1", global_intCloud[79]);
            simpleTable.put("stars_level_49@1", global_intCloud[78]);
            cloudTable.put("stars_level_49@1", global_intCloud[78]);
            simpleTable.put("stars_level_48@1", global_intCloud[77]);
            cloudTable.put("stars_level_48@1", global_intCloud[77]);
            simpleTable.put("stars_level_47@1", global_intCloud[76]);
            cloudTable.put("stars_level_47@1", global_intCloud[76]);
            simpleTable.put("stars_level_46@1", global_intCloud[75]);
            cloudTable.put("stars_level_46@1", global_intCloud[75]);
            simpleTable.put("stars_level_45@1", global_intCloud[74]);
            cloudTable.put("stars_level_45@1", global_intCloud[74]);
            simpleTable.put("stars_level_44@1", global_intCloud[73]);
            cloudTable.put("stars_level_44@1", global_intCloud[73]);
            simpleTable.put("stars_level_43@1", global_intCloud[72]);
            cloudTable.put("stars_level_43@1", global_intCloud[72]);
            simpleTable.put("stars_level_42@1", global_intCloud[71]);
            cloudTable.put("stars_level_42@1", global_intCloud[71]);
            simpleTable.put("stars_level_41@1", global_intCloud[70]);
            cloudTable.put("stars_level_41@1", global_intCloud[70]);
            simpleTable.put("stars_level_40@1", global_intCloud[69]);
            cloudTable.put("stars_level_40@1", global_intCloud[69]);
            simpleTable.put("stars_level_39@1", global_intCloud[68]);
            cloudTable.put("stars_level_39@1", global_intCloud[68]);
            simpleTable.put("stars_level_38@1", global_intCloud[67]);
            cloudTable.put("stars_level_38@1", global_intCloud[67]);
            simpleTable.put("stars_level_37@1", global_intCloud[66]);
            cloudTable.put("stars_level_37@1", global_intCloud[66]);
            simpleTable.put("stars_level_36@1", global_intCloud[65]);
            cloudTable.put("stars_level_36@1", global_intCloud[65]);
            simpleTable.put("stars_level_35@1", global_intCloud[64]);
            cloudTable.put("stars_level_35@1", global_intCloud[64]);
            simpleTable.put("stars_level_34@1", global_intCloud[63]);
            cloudTable.put("stars_level_34@1", global_intCloud[63]);
            simpleTable.put("stars_level_33@1", global_intCloud[62]);
            cloudTable.put("stars_level_33@1", global_intCloud[62]);
            simpleTable.put("stars_level_32@1", global_intCloud[61]);
            cloudTable.put("stars_level_32@1", global_intCloud[61]);
            simpleTable.put("stars_level_31@1", global_intCloud[60]);
            cloudTable.put("stars_level_31@1", global_intCloud[60]);
            simpleTable.put("stars_level_30@1", global_intCloud[59]);
            cloudTable.put("stars_level_30@1", global_intCloud[59]);
            simpleTable.put("stars_level_29@1", global_intCloud[58]);
            cloudTable.put("stars_level_29@1", global_intCloud[58]);
            simpleTable.put("stars_level_28@1", global_intCloud[57]);
            cloudTable.put("stars_level_28@1", global_intCloud[57]);
            simpleTable.put("stars_level_27@1", global_intCloud[56]);
            cloudTable.put("stars_level_27@1", global_intCloud[56]);
            simpleTable.put("stars_level_26@1", global_intCloud[55]);
            cloudTable.put("stars_level_26@1", global_intCloud[55]);
            simpleTable.put("stars_level_25@1", global_intCloud[54]);
            cloudTable.put("stars_level_25@1", global_intCloud[54]);
            simpleTable.put("stars_level_24@1", global_intCloud[53]);
            cloudTable.put("stars_level_24@1", global_intCloud[53]);
            simpleTable.put("stars_level_23@1", global_intCloud[52]);
            cloudTable.put("stars_level_23@1", global_intCloud[52]);
            simpleTable.put("stars_level_22@1", global_intCloud[51]);
            cloudTable.put("stars_level_22@1", global_intCloud[51]);
            simpleTable.put("stars_level_21@1", global_intCloud[50]);
            cloudTable.put("stars_level_21@1", global_intCloud[50]);
            simpleTable.put("stars_level_20@1", global_intCloud[49]);
            cloudTable.put("stars_level_20@1", global_intCloud[49]);
            simpleTable.put("stars_level_19@1", global_intCloud[48]);
            cloudTable.put("stars_level_19@1", global_intCloud[48]);
            simpleTable.put("stars_level_18@1", global_intCloud[47]);
            cloudTable.put("stars_level_18@1", global_intCloud[47]);
            simpleTable.put("stars_level_17@1", global_intCloud[46]);
            cloudTable.put("stars_level_17@1", global_intCloud[46]);
            simpleTable.put("stars_level_16@1", global_intCloud[45]);
            cloudTable.put("stars_level_16@1", global_intCloud[45]);
            simpleTable.put("stars_level_15@1", global_intCloud[44]);
            cloudTable.put("stars_level_15@1", global_intCloud[44]);
            simpleTable.put("stars_level_14@1", global_intCloud[43]);
            cloudTable.put("stars_level_14@1", global_intCloud[43]);
            simpleTable.put("stars_level_13@1", global_intCloud[42]);
            cloudTable.put("stars_level_13@1", global_intCloud[42]);
            simpleTable.put("stars_level_12@1", global_intCloud[41]);
            cloudTable.put("stars_level_12@1", global_intCloud[41]);
            simpleTable.put("stars_level_11@1", global_intCloud[40]);
            cloudTable.put("stars_level_11@1", global_intCloud[40]);
            simpleTable.put("stars_level_10@1", global_intCloud[39]);
            cloudTable.put("stars_level_10@1", global_intCloud[39]);
            simpleTable.put("stars_level_9@1", global_intCloud[38]);
            cloudTable.put("stars_level_9@1", global_intCloud[38]);
            simpleTable.put("stars_level_8@1", global_intCloud[37]);
            cloudTable.put("stars_level_8@1", global_intCloud[37]);
            simpleTable.put("stars_level_7@1", global_intCloud[36]);
            cloudTable.put("stars_level_7@1", global_intCloud[36]);
            simpleTable.put("stars_level_6@1", global_intCloud[35]);
            cloudTable.put("stars_level_6@1", global_intCloud[35]);
            simpleTable.put("stars_level_5@1", global_intCloud[34]);
            cloudTable.put("stars_level_5@1", global_intCloud[34]);
            simpleTable.put("stars_level_4@1", global_intCloud[33]);
            cloudTable.put("stars_level_4@1", global_intCloud[33]);
            simpleTable.put("stars_level_3@1", global_intCloud[32]);
            cloudTable.put("stars_level_3@1", global_intCloud[32]);
            simpleTable.put("stars_level_2@1", global_intCloud[31]);
            cloudTable.put("stars_level_2@1", global_intCloud[31]);
            simpleTable.put("stars_level_1@1", global_intCloud[30]);
            cloudTable.put("stars_level_1@1", global_intCloud[30]);
            simpleTable.put("Intro_created@1", global_intCloud[29]);
            cloudTable.put("Intro_created@1", global_intCloud[29]);
            simpleTable.put("stars_collected@1", global_intCloud[28]);
            cloudTable.put("stars_collected@1", global_intCloud[28]);
            simpleTable.put("mission_complete@1", global_intCloud[27]);
            cloudTable.put("mission_complete@1", global_intCloud[27]);
            simpleTable.put("m_music_volume$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[1]);
            cloudTable.put("m_music_volume$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[1]);
            simpleTable.put("m_sound_volume$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[0]);
            cloudTable.put("m_sound_volume$a5dac747-f0fa-45cd-a9ff-bd5b65b97ecc@1", global_intPersistent[0]);
            simpleTable.put("badges_die@1", global_intCloud[26]);
            cloudTable.put("badges_die@1", global_intCloud[26]);
            simpleTable.put("badges_horn@1", global_intCloud[25]);
            cloudTable.put("badges_horn@1", global_intCloud[25]);
            simpleTable.put("badges_wings@1", global_intCloud[24]);
            cloudTable.put("badges_wings@1", global_intCloud[24]);
            simpleTable.put("badges_DNA@1", global_intCloud[23]);
            cloudTable.put("badges_DNA@1", global_intCloud[23]);
            simpleTable.put("badges_kill_enemies@1", global_intCloud[22]);
            cloudTable.put("badges_kill_enemies@1", global_intCloud[22]);
            simpleTable.put("badges_mushroom@1", global_intCloud[21]);
            cloudTable.put("badges_mushroom@1", global_intCloud[21]);
            simpleTable.put("badges_magneto@1", global_intCloud[20]);
            cloudTable.put("badges_magneto@1", global_intCloud[20]);
            simpleTable.put("badges_pepper@1", global_intCloud[19]);
            cloudTable.put("badges_pepper@1", global_intCloud[19]);
            simpleTable.put("badges_egg@1", global_intCloud[18]);
            cloudTable.put("badges_egg@1", global_intCloud[18]);
            simpleTable.put("badges_meat@1", global_intCloud[17]);
            cloudTable.put("badges_meat@1", global_intCloud[17]);
            simpleTable.put("BANNER_ACTIVE@1", global_intCloud[16]);
            cloudTable.put("BANNER_ACTIVE@1", global_intCloud[16]);
            simpleTable.put("UNLOCK_SURVIVAL_MODE@1", global_intCloud[15]);
            cloudTable.put("UNLOCK_SURVIVAL_MODE@1", global_intCloud[15]);
            simpleTable.put("UNLOCK_WORLD_5@1", global_intCloud[14]);
            cloudTable.put("UNLOCK_WORLD_5@1", global_intCloud[14]);
            simpleTable.put("UNLOCK_WORLD_4@1", global_intCloud[13]);
            cloudTable.put("UNLOCK_WORLD_4@1", global_intCloud[13]);
            simpleTable.put("UNLOCK_WORLD_3@1", global_intCloud[12]);
            cloudTable.put("UNLOCK_WORLD_3@1", global_intCloud[12]);
            simpleTable.put("UNLOCK_WORLD_2@1", global_intCloud[11]);
            cloudTable.put("UNLOCK_WORLD_2@1", global_intCloud[11]);
            simpleTable.put("UNLOCK_WORLD_1@1", global_intCloud[10]);
            cloudTable.put("UNLOCK_WORLD_1@1", global_intCloud[10]);
            simpleTable.put("SKIN_USES@1", global_intCloud[9]);
            cloudTable.put("SKIN_USES@1", global_intCloud[9]);
            simpleTable.put("SABER_CLOSED@1", global_intCloud[8]);
            cloudTable.put("SABER_CLOSED@1", global_intCloud[8]);
            simpleTable.put("DINA_CLOSED@1", global_intCloud[7]);
            cloudTable.put("DINA_CLOSED@1", global_intCloud[7]);
            simpleTable.put("DNA_COUNTER@1", global_intCloud[6]);
            cloudTable.put("DNA_COUNTER@1", global_intCloud[6]);
            simpleTable.put("HornLevel@1", global_intCloud[5]);
            cloudTable.put("HornLevel@1", global_intCloud[5]);
            simpleTable.put("WingsLevel@1", global_intCloud[4]);
            cloudTable.put("WingsLevel@1", global_intCloud[4]);
            simpleTable.put("MAGNETO_LEVEL@1", global_intCloud[3]);
            cloudTable.put("MAGNETO_LEVEL@1", global_intCloud[3]);
            simpleTable.put("EGG_LEVEL@1", global_intCloud[2]);
            cloudTable.put("EGG_LEVEL@1", global_intCloud[2]);
            simpleTable.put("PEPPER_LEVEL@1", global_intCloud[1]);
            cloudTable.put("PEPPER_LEVEL@1", global_intCloud[1]);
            simpleTable.put("MEAT_LEVEL@1", global_intCloud[0]);
            cloudTable.put("MEAT_LEVEL@1", global_intCloud[0]);

            // This inner try keeps a failure in the cloud update from skipping the local save
            // below. An error there is ignored.
            try {
                Platform.getFactory().getPlayscape().updateCloudVariables(cloudTable);
            } catch (Exception e) {
            }

            // cloudTable has no further use here after being passed to Playscape, so it is
            // released before serialization starts.
            MemorySupport.release(cloudTable);
            // serializeSimpleTable throws if the entries do not fit its 102400-byte buffer. The
            // outer catch then absorbs the error, and no new record is written, so the previous
            // one stays in storage.
            byte[] data = serializeSimpleTable(simpleTable);
            MemorySupport.release(simpleTable);
            // Replaces the whole stored record with the new scrambled bytes. Keys that are not
            // saved in this method disappear from storage.
            Platform.getFactory().getStorage().setProperty("PersistentVariablesRecord", data);
            MemorySupport.release(data);
        } catch (Exception e) {
        }

    }

    /**
     * Deletes the stored record and resets only the five persistent slots. The cloud slots keep
     * their in-memory values, so a later savePersistentVariables writes them into a fresh record
     * again.
     */
    public static void resetPersistentVariables() {
        Platform.getFactory().getStorage().removeProperty("PersistentVariablesRecord");
        initPersistentVariablesToDefault();
    }

    /**
     * Resets all 56 volatile slots, from 55 down to 0. Most are set to 0 and a few to literal
     * nonzero values. Nothing here stores these values, so each init starts them over.
     */
    public static final void initGlobalVariablesToDefault() {
        global_intVolatile[55] = 0;
        global_intVolatile[54] = 0;
        global_intVolatile[53] = 0;
        global_intVolatile[52] = 0;
        global_intVolatile[51] = 0;
        global_intVolatile[50] = 0;
        global_intVolatile[49] = 0;
        global_intVolatile[48] = 0;
        global_intVolatile[47] = 0;
        global_intVolatile[46] = 0;
        global_intVolatile[45] = 0;
        global_intVolatile[44] = 0;
        global_intVolatile[43] = 0;
        global_intVolatile[42] = 0;
        global_intVolatile[41] = 0;
        global_intVolatile[40] = 0;
        global_intVolatile[39] = 0;
        global_intVolatile[38] = 0;
        global_intVolatile[37] = 0;
        global_intVolatile[36] = 0;
        global_intVolatile[35] = 0;
        global_intVolatile[34] = 0;
        global_intVolatile[33] = 0;
        global_intVolatile[32] = 0;
        global_intVolatile[31] = 0;
        global_intVolatile[30] = 43200000;
        global_intVolatile[29] = 28800000;
        global_intVolatile[28] = 0;
        global_intVolatile[27] = 0;
        global_intVolatile[26] = 0;
        global_intVolatile[25] = 0;
        global_intVolatile[24] = 2304000;
        global_intVolatile[23] = 1440000;
        global_intVolatile[22] = 2880;
        global_intVolatile[21] = 0;
        global_intVolatile[20] = 0;
        global_intVolatile[19] = 0;
        global_intVolatile[18] = 0;
        global_intVolatile[17] = 0;
        global_intVolatile[16] = 0;
        global_intVolatile[15] = 0;
        global_intVolatile[14] = 0;
        global_intVolatile[13] = 2880;
        global_intVolatile[12] = 0;
        global_intVolatile[11] = 288000;
        global_intVolatile[10] = 0;
        global_intVolatile[9] = 0;
        global_intVolatile[8] = 2880;
        global_intVolatile[7] = 0;
        global_intVolatile[6] = 0;
        global_intVolatile[5] = 0;
        global_intVolatile[4] = 0;
        global_intVolatile[3] = 0;
        global_intVolatile[2] = 0;
        global_intVolatile[1] = 0;
        global_intVolatile[0] = 0;
    }

    /**
     * Sets the generator state. Both serializeSimpleTable and deserializeSimpleTable call this
     * with the seed stored in the record's header, so they produce the same byte stream.
     */
    private static final void lcgInit(long seed) {
        myLcgState = seed;
    }

    /**
     * Advances a 64-bit linear congruential state by one multiply and add. Java long arithmetic
     * wraps around, which gives the result modulo 2^64. The method returns the top eight bits of
     * the new state. For example, from state 1 the next state is 7806831264735756412, whose top
     * byte is 108.
     */
    private static final byte nextLcgByte() {
        myLcgState = myLcgState * 6364136223846793005L + 1442695040888963407L;
        // The arithmetic shift can copy the sign bit into the upper bits, but masking with 255
        // keeps only the former top byte as 0..255. The cast then maps 128..255 to negative byte
        // values, which does not affect the XOR, since XOR works bit by bit.
        return (byte)((int)(myLcgState >> 56 & 255L));
    }

    /**
     * Layout: a 4-byte version (1), an 8-byte seed, then for each entry a key written by
     * Data.writeUTF and a 4-byte int value. Every byte after the first 12 is XORed with the
     * generator's stream seeded from the header.
     */
    public static final byte[] serializeSimpleTable(StringIntMap table) throws Exception {
        // The capacity is fixed at 102400 bytes. Writing past it makes ByteBuffer throw
        // BufferOverflowException, and this method passes the exception to its caller.
        byte[] data = new byte[102400];
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // deserializeSimpleTable accepts only this version number. Any other value makes it return
        // an empty table.
        buffer.putInt(1);
        // The clock value seeds the scramble, so saving the same table twice gives different
        // bytes. Because the seed is stored in plain form, the reader can still rebuild the
        // stream.
        long seed = System.currentTimeMillis();
        buffer.putLong(seed);
        byte[] plainData;
        // A null table yields only the 12-byte header. There is nothing after it to scramble, so
        // the loop is skipped.
        if (table == null) {
            plainData = Data.toByteArray(buffer);
            MemorySupport.release(buffer);
            MemorySupport.release(data);
            return plainData;
        } else {
            // Entries are written in whatever order the table's keys iterator returns them. The
            // reader inserts each pair by key, so the order does not matter.
            GenericIterator<String> e = table.keys();

            while(e.hasNext()) {
                String key = e.next();
                Data.writeUTF(buffer, key);
                // The value is written as four big-endian bytes right after its key, and
                // deserializeSimpleTable reads it back in that same order.
                buffer.putInt(table.get(key));
            }

            plainData = Data.toByteArray(buffer);
            MemorySupport.release(buffer);
            MemorySupport.release(data);
            // The generator is reseeded with the seed already written into the header, so the
            // reader recreates an identical stream from those bytes.
            lcgInit(seed);

            // Scramble everything after the 12-byte version and seed header.
            for(int i = 12; i < plainData.length; ++i) {
                // Applying XOR twice with the same byte restores the original byte. This is why
                // the identical loop in deserializeSimpleTable undoes this one.
                plainData[i] ^= nextLcgByte();
            }

            return plainData;
        }
    }

    /**
     * Returns the string-to-int entries stored by serializeSimpleTable. It gives an empty table
     * for null input or for a version other than 1.
     */
    public static final StringIntMap deserializeSimpleTable(byte[] data) throws Exception {
        StringIntMap result = new StringIntMap(MemorySupport.StringMemory);
        if (data != null) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // Input shorter than the 12-byte header makes getInt or getLong throw
            // BufferUnderflowException, and the exception reaches the caller.
            if (buffer.getInt() == 1) {
                long seed = buffer.getLong();
                // Reseeding with the stored seed reproduces the exact byte stream the writer used.
                lcgInit(seed);

                // The unscrambling happens in the caller's own array, so once this returns, that
                // array holds the plain bytes and not the stored form.
                for(int i = 12; i < data.length; ++i) {
                    data[i] ^= nextLcgByte();
                }

                MemorySupport.release(buffer);
                // The new view starts at position 12 with its limit at the end of the array, so
                // reading begins at the first key.
                buffer = ByteBuffer.wrap(data, 12, data.length - 12);

                // Entries are read until the limit. A record that ends in the middle of a key or
                // value throws instead of returning, so every entry read before that point is lost
                // to the caller.
                while(buffer.hasRemaining()) {
                    String key = Data.readUTF(buffer);
                    int value = buffer.getInt();
                    result.put(key, value);
                }

                MemorySupport.release(buffer);
            }
        }

        // A new table is returned on each call, filled only from data. It is empty when data is
        // null or the version does not match.
        return result;
    }

    /**
     * Packs the sprite's myUID above ten low bits that hold propertyId. For example, UID 3 with
     * property 5 gives 3 << 10 = 3072, OR 5 = 3077. A propertyId outside 0 to 1023 spills into the
     * UID bits. A UID of 2^21 or above loses its high bits or makes the key negative.
     */
    public static int propertyKey(BasicSprite sprite, int propertyId) {
        return sprite.myUID << 10 | propertyId;
    }

    /**
     * Builds a new StringIntMap from cloud_initialValues while holding that map's lock, so it
     * cannot interleave with setInitialCloudVar.
     */
    public static StringIntMap getInitialCloudVars() {
        synchronized(cloud_initialValues) {
            return new StringIntMap(cloud_initialValues);
        }
    }

    /**
     * Stores the value under key while holding the same lock that getInitialCloudVars takes, so
     * the two calls do not interleave.
     */
    public static void setInitialCloudVar(String key, int precisedValue) {
        synchronized(cloud_initialValues) {
            cloud_initialValues.put(key, precisedValue);
        }
    }

}
