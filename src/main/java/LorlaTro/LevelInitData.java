package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

/**
 * Holds the start-of-level property setup for sprites. The canvas and manager are stored in static
 * fields, so every instance shares them.
 */
public final class LevelInitData {
    private static BasicCanvas myCanvas;
    private static GameManager myManager;
    public static LevelInitData Instance = null;

    /**
     * Each construction overwrites both static fields and Instance. The most recently built object
     * is the one that Instance reaches.
     */
    public LevelInitData(BasicCanvas canvas, GameManager manager) {
        myCanvas = canvas;
        myManager = manager;
        // Instance is published only after both static fields are assigned. Code that reaches the
        // class through Instance therefore sees the canvas and manager passed in this call.
        Instance = this;
    }

    // Sets up the initial property values of a sprite, chosen by its group number.
    // The current first sprite is swapped in for the duration and restored afterwards.
    public static final void initializeSpriteVariables(short group, BasicSprite sprite) {
        // Every key below is built from Variables.firstSprite rather than from the parameter. The
        // sprite is swapped in so that propertyKey addresses the sprite being initialised. The
        // saved value lets the code restore whatever sprite other code had been working on.
        BasicSprite backup = Variables.firstSprite;
        // From here until the restore at the end, any code that reads Variables.firstSprite sees
        // the sprite being initialised, not the caller's.
        Variables.firstSprite = sprite;
        // The group number alone decides which property slots exist and what they start at. A
        // group with no case here falls to default. Such a sprite gets no entries, but the swap
        // and restore still happen.
        switch (group) {
            case 1:
                // Numeric slots for this group start at zero. Later code that reads these keys
                // finds a value instead of an absent entry.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                break;
            case 2:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 5:
                // Collection-valued slots live in instProperty, and numeric ones in numProperty.
                // Within one group, the shown cases never use the same index in both maps. Each
                // call creates a fresh, empty collection, so re-running initialisation for the
                // same sprite replaces the old collection under that key.
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                break;
            case 6:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 8:
                // This group uses only odd indices 1 and 3 for collections and the even indices 4
                // and 5 for numbers. Indices 0 and 2 are left unset.
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                // This is a non-zero starting value. Code that reads slot 5 for this group sees
                // 1296 until something overwrites it.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 1296);
                break;
            case 10:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 2736);
                // These are literal starting values taken as they stand. Slot 3 here, 1486080, is
                // well inside int range.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 1486080);
                break;
            case 11:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 13:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 15:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 16:
                // Collections for this group take every odd index from 1 to 13, plus 16. Slot 14
                // is the only numeric one. Adding a slot means choosing an index that is not
                // already used in either map.
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 9), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 11), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 13), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 16), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 17:
                // This group's indices start at 23, not 0. Index ranges are not guaranteed to
                // start at zero, so a group's slots must be looked up by the exact indices used
                // here.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 23), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 24), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 0);
                break;
            case 18:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 35), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 36), 2016);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 37), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 38), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 40), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 42), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 19:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 26), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 27), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 28), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 29), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 0);
                // 3168000 fits in an int. A numeric slot holds an int, so any new starting value
                // must stay within the int range.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 31), 3168000);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 33), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 20:
                // This group has the longest run of mixed slots, from 49 to 67. Collections sit at
                // 51, 53, 62 and 67, and the rest are numeric.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 49), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 51), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 53), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 54), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 55), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 56), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 57), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 58), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 59), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 60), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 62), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 63), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 64), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 65), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 67), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 21:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 68), 4608);
                break;
            case 22:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 48), 7200);
                break;
            case 23:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 77), 1152);
                break;
            case 24:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 72), 4608);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 73), 6624);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 74), 2304);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 75), 7200);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 76), 9216);
                break;
            case 26:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 78), 4320);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 79), 720);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 80), 1440);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 81), 1440);
                break;
            case 27:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 82), 720);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 83), 3312);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 84), 2448);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 85), 2016);
                break;
            case 30:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 69), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 70), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 71), 2880);
                break;
            case 32:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                break;
            case 34:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 86), 0);
                break;
            case 36:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 39:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 43), 0);
                break;
            case 43:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 45:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 46:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                break;
            case 50:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                // The literal is a long passed through SuperMath.abs and then cast to int. The
                // cast keeps only the low 32 bits. 539136 fits, so the stored value is 539136
                // provided abs returns its positive argument unchanged. A literal above 2147483647
                // would be cut down by this cast.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), (int) SuperMath.abs(539136L));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 792288);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 253152);
                break;
            case 51:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 16), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 17), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 18), 0);
                // 57600 is stored as it stands. Like the other literals, it is fixed at compile
                // time and does not depend on the canvas.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 19), 57600);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 20), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 21), 0);
                break;
            case 54:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 55:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 22), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 23), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 24), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 26), 0);
                // This group sets its slots from 22 to 33. Slot 29 goes through the same
                // long-to-int path as in group 50, and slot 30 (4032000) is a plain int literal.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 27), 263232);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 28), 802368);
                // This is the same long-to-int conversion as above. The stored value is the result
                // of SuperMath.abs(539136L) cut down to an int.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 29), (int) SuperMath.abs(539136L));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 4032000);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 31), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 32), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 33), 0);
                break;
            case 58:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 34), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 35), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 36), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 37), 0);
                break;
            case 59:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 253152);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 792288);
                // Group 59 reuses the same three large values as group 50, but in slots 5, 6 and 7
                // and in a different order (253152, 792288, then the abs result). The slot order
                // matters to whatever reads them.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), (int) SuperMath.abs(539136L));
                break;
            case 61:
                // 2880000 is 1000 times 2880. The same magnitude appears in group 102 at slot 4.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 38), 2880000);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 40), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 41), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 42), 0);
                break;
            case 64:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                break;
            case 65:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 0);
                break;
            case 66:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 67:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 79:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 80:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                break;
            case 83:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                break;
            case 85:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 960768);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 421632);
                // This is the same long-to-int conversion, stored in slot 4 for this group.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), (int) SuperMath.abs(539136L));
                break;
            case 87:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 0);
                break;
            case 88:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 91:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 93:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 34), 0);
                break;
            case 97:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 10), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 12), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 16), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 17), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 18), 0);
                break;
            case 98:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 44), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 45), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 46), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 47), 0);
                break;
            case 102:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 2880000);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                break;
            case 103:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 288000);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                break;
            case 109:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 4), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 9), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 111:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 2880);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 115:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 11), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 16), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 17), 0);
                break;
            case 117:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 4), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 6), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 0);
                // Reads element 24 of global_intVolatile once, at initialisation. The stored int
                // is a snapshot, so later changes to that global element do not reach this
                // property. The array must have at least 25 elements, or this throws
                // ArrayIndexOutOfBoundsException.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), Variables.global_intVolatile[24]);
                break;
            case 122:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 129:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 6), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 2880);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 9), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 11), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 0);
                // The multiplication is done in long (8L), so width times 8 cannot overflow int
                // before the division. The division truncates toward zero. Worked examples: width
                // 240 gives 1920 / 2880 = 0, width 360 gives 2880 / 2880 = 1, width 480 gives 3840
                // / 2880 = 1, and width 720 gives 5760 / 2880 = 2. Any width below 360 stores 0.
                // The value is fixed at the canvas width when this runs and is not recomputed if
                // the canvas later changes size.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), (int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) * 8L / 2880L));
                break;
            case 141:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                break;
            case 146:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 2880);
                break;
            case 147:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 8), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 2880);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 11), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), 0);
                // This uses the same width-derived formula as group 129, stored in slot 16. For
                // example, width 1080 gives 8640 / 2880 = 3.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 16), (int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) * 8L / 2880L));
                break;
            case 168:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 169:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 8), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 10), new SpriteCollection(BasicCanvas.Canvas.Manager));
                // This uses the same width-derived formula, stored in slot 11. The canvas must
                // already have its final width when the sprite is initialised, because the result
                // is not recalculated.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), (int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) * 8L / 2880L));
                break;
            case 174:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                break;
            case 176:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 0);
                break;
            case 180:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 181:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 182:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 183:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 185:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                break;
            case 191:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                break;
            case 196:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                break;
            case 197:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 198:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                break;
            case 199:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 200:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 203:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 209:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 210:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 223:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 227:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 9), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 10), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), 0);
                break;
            case 229:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 0);
                break;
            case 237:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 241:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 248:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 4), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                break;
            case 250:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 255:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 263:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 10), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 15), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 16), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 17), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 18), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 19), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 20), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 21), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 22), 0);
                break;
            case 264:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 265:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 266:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
                break;
            case 268:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 10), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
                break;
            case 269:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 10), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 12), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
                break;
            case 270:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                break;
            case 271:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                break;
            case 273:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                break;
            case 274:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                break;
            case 275:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 276:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 278:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 279:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 9), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 11), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 280:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                break;
            case 282:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 284:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 285:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 7), 0);
                break;
            case 288:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 303:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                break;
            case 306:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 323:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 63360);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 144000);
                break;
            case 325:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), 0);
                break;
            case 356:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 5), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 7), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 9), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 10), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 11), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 13), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 15), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 17), new SpriteCollection(BasicCanvas.Canvas.Manager));
                // The canvas height is read separately for each of these four slots. The slots are
                // equal only if the height does not change between the calls. Each is a snapshot
                // taken at initialisation.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 18), Indicators.getCanvasHeight(BasicCanvas.Canvas));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 19), Indicators.getCanvasHeight(BasicCanvas.Canvas));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 20), Indicators.getCanvasHeight(BasicCanvas.Canvas));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 21), Indicators.getCanvasHeight(BasicCanvas.Canvas));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 23), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 362:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
                break;
            case 364:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 367:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 3), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                break;
            case 369:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            case 374:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 4), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                break;
            case 377:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                break;
            case 378:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 2), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 4), new SpriteCollection(BasicCanvas.Canvas.Manager));
                // 1354 is stored as it stands. It is not a multiple of 2880 like most non-zero
                // values here.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 1354);
                break;
            case 385:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), 0);
                break;
            case 386:
                // Several slots in this group start at -2880 rather than at zero or a positive
                // value. Code reading slots 0, 2, 6 and 13 for this group must allow negative
                // values.
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), -2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 2880);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), -2880);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 4), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), -2880);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 8), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 10), 0);
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 12), new SpriteCollection(BasicCanvas.Canvas.Manager));
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13), -2880);
                break;
            case 389:
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0);
                Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0);
                break;
            case 390:
                Variables.instProperty.put(Variables.propertyKey(Variables.firstSprite, 1), new SpriteCollection(BasicCanvas.Canvas.Manager));
                break;
            // Unlisted groups, and any negative or out-of-range short, leave both property maps
            // untouched for this sprite.
            default:
                break;
        }
        // Puts back the sprite that was current before the call. Code running after initialisation
        // then sees the same Variables.firstSprite it had before.
        Variables.firstSprite = backup;
    }
}
