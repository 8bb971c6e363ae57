package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import com.norrolio.platform.Platform;
import com.norrolio.runtime.BasicSpriteListBase;
import platforms.base.ResourceManager;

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

	
	/**
	 * Removes every property entry this sprite owns, chosen by its group. Each case lists property
	 * indexes for one group: numeric ones are removed from numProperty, while instance-property
	 * collections are unlinked from their member sprites and then released. A group with no case
	 * falls through the switch and nothing is removed, so a new group with properties needs its
	 * own case here or its entries stay in the maps. The indexes must match those used when the
	 * properties were created, since propertyKey combines sprite and index into the one map key.
	 */
	public static final void disposeOfSpriteVariables (short group, BasicSprite sprite) {
		int key;
		SpriteCollection instPropVal;
		// Cases skip group numbers that have no per-sprite variables, and numbering restarts at 0
		// or 1 for some groups but not others, so a group's indexes cannot be inferred from its
		// neighbours.
		switch (group) {
			case 1:
				// Group 1 holds only numeric properties, at indexes 0 through 4, so five removals
				// cover them all.
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				break;
			case 2:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 5:
				// Every instance-property step runs in the same order: look up the collection,
				// unlink it from its member sprites, then release it. Releasing first would leave
				// member sprites holding link entries for a collection that is gone. The step does
				// not remove the entry from instProperty itself.
				key = Variables.propertyKey(sprite, 1);
				// get may return null when this sprite never got this collection;
				// disposeOfInstanceProperty skips null, but release is still called with whatever
				// was found.
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 6:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			// Indexes 1 and 3 are instance-property collections, 4 and 5 numeric. Index 0 and
			// index 2 get no cleanup in this case, so only the listed indexes are cleared.
			case 8:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 10:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 11:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 13:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 15:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			// Group 16 has seven collections at odd indexes 1 to 13, one numeric value at 14 and
			// one more collection at 16; each collection is unlinked and released on its own.
			case 16:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 13);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				key = Variables.propertyKey(sprite, 16);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			// Group 17 starts at index 23 rather than 0, so its keys do not overlap the low
			// indexes other groups use on the same sprite.
			case 17:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 23));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 24));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 25));
				break;
			case 18:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 35));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 36));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 37));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 38));
				key = Variables.propertyKey(sprite, 40);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 42);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 19:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 26));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 27));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 28));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 29));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 30));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 31));
				key = Variables.propertyKey(sprite, 33);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			// Group 20 interleaves numeric removals and collection releases across indexes 49 to
			// 67; the order follows index order and no step depends on an earlier one, since each
			// key is distinct.
			case 20:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 49));
				key = Variables.propertyKey(sprite, 51);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 53);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 54));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 55));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 56));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 57));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 58));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 59));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 60));
				key = Variables.propertyKey(sprite, 62);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 63));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 64));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 65));
				key = Variables.propertyKey(sprite, 67);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 21:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 68));
				break;
			case 22:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 48));
				break;
			case 23:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 77));
				break;
			case 24:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 72));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 73));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 74));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 75));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 76));
				break;
			case 26:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 78));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 79));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 80));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 81));
				break;
			case 27:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 82));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 83));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 84));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 85));
				break;
			case 30:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 69));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 70));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 71));
				break;
			case 32:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 34:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 86));
				break;
			case 36:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 39:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 43));
				break;
			case 43:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 45:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 46:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				break;
			case 50:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 51:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 17));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 18));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 19));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 20));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 21));
				break;
			case 54:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 55:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 22));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 23));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 24));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 25));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 26));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 27));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 28));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 29));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 30));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 31));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 32));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 33));
				// Group 263 owns 23 numeric properties, indexes 0 through 22, and no collections.
				break;
			case 58:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 34));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 35));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 36));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 37));
				break;
			case 59:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				break;
			case 61:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 38));
				key = Variables.propertyKey(sprite, 40);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 41));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 42));
				break;
			case 64:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 65:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				break;
			case 66:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 67:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 79:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 80:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 83:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 85:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				break;
			case 87:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				break;
			case 88:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 91:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 93:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 34));
				break;
			case 97:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				key = Variables.propertyKey(sprite, 10);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 12);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 17));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 18));
				break;
			case 98:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 44));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 45));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 46));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 47));
				break;
			case 102:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 103:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 109:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 111:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 115:
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 17));
				break;
			case 117:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 6);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				break;
			case 122:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 129:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				key = Variables.propertyKey(sprite, 6);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				break;
			case 141:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				break;
			case 146:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 147:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				key = Variables.propertyKey(sprite, 8);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				break;
			case 168:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 169:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				key = Variables.propertyKey(sprite, 8);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 10);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				break;
			case 174:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				break;
			case 176:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				break;
			case 180:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 181:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 182:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 183:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 185:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				break;
			case 191:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 196:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 197:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 198:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 199:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 200:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 203:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 209:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 210:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 223:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 227:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				break;
			case 229:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				break;
			case 237:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 241:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 248:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 250:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 255:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 263:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 15));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 16));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 17));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 18));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 19));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 20));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 21));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 22));
				break;
			case 264:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 265:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 266:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 268:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				break;
			case 269:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 12));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				break;
			case 270:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				break;
			case 271:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				break;
			case 273:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 274:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				break;
			case 275:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 276:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 278:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 279:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 11);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 280:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				break;
			case 282:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 284:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 285:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 7));
				break;
			case 288:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 303:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 306:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 323:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				break;
			case 325:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 8));
				break;
			// Group 356 mixes eight collections and six numeric values across indexes 1 to 23;
			// missing one index would leave its entry behind after the sprite is gone.
			case 356:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 5);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 7);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 9);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 11));
				key = Variables.propertyKey(sprite, 13);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 15);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 17);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 18));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 19));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 20));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 21));
				key = Variables.propertyKey(sprite, 23);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 362:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 364:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 367:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				key = Variables.propertyKey(sprite, 3);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 369:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
			case 374:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 3));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 4));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 377:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				break;
			case 378:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				key = Variables.propertyKey(sprite, 2);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				break;
			case 385:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 14));
				break;
			case 386:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 2));
				key = Variables.propertyKey(sprite, 4);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 5));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 6));
				key = Variables.propertyKey(sprite, 8);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 9));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 10));
				key = Variables.propertyKey(sprite, 12);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				Variables.numProperty.remove(Variables.propertyKey(sprite, 13));
				break;
			case 389:
				Variables.numProperty.remove(Variables.propertyKey(sprite, 0));
				Variables.numProperty.remove(Variables.propertyKey(sprite, 1));
				break;
			case 390:
				key = Variables.propertyKey(sprite, 1);
				instPropVal = Variables.instProperty.get(key);
				disposeOfInstanceProperty(instPropVal);
				MemorySupport.release(instPropVal);
				break;
		}
	}
	
	/**
	 * Detaches every sprite in the collection from the collection's property context by removing
	 * that context key from each sprite's Links. A null collection is ignored, so callers can pass
	 * the result of a lookup that found nothing. An empty collection leaves no sprite to update
	 * and does nothing.
	 */
	private static final void disposeOfInstanceProperty (SpriteCollection instProp) {
		if (instProp != null) {
			// The context is read once before the loop so the same key is removed from every
			// member sprite.
			final int key = instProp.getPropertyContext();
			final BasicSpriteLinkIterator iter = instProp.getSpriteIterator();
			while (iter.hasNext()) {
				final BasicSprite sprite = iter.next();
				// Only the link on each member sprite is removed; the member sprites themselves
				// and the collection's own contents are left as they are, and the caller releases
				// the collection afterwards.
				sprite.Links.remove(key);
			}
		}
	}

	// Runs the init actions of every group the new sprite belongs to.
	// Child sprites are set up by temporarily making the current sprite their father.
	public static final void onNewSprite(BasicSprite sprite) {
		// Uses the canvas's manager, not the static field of the same name, so all positioning
		// below goes through the live canvas manager.
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		// firstSprite, groupElementIndex and groupElements are restored after the loop. Nested
		// calls made while handling a child sprite therefore hand these slots back unchanged to
		// the caller. fatherSprite is not covered; each case that changes it saves and restores it
		// itself.
		BasicSprite firstSpriteBackupValue = Variables.firstSprite;
		BasicSprite tempElementGroup = Variables.groupElementIndex;
		BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
		// Every handler below reads the sprite through Variables.firstSprite rather than the
		// parameter. Setting it here is what points them at the new sprite.
		Variables.firstSprite = sprite;
		// Groups run from last to first, so a sprite in several groups gets its last group's
		// actions first. Later actions overwrite earlier ones on the same property, such as Z.
		for (int i = sprite.myGroups.length - 1; i >= 0; i--) {
			short group = sprite.myGroups[i];
			// Bit 4 of the group flags marks groups that have init actions. Groups without it are
			// skipped even if a case exists below.
			if ((GameManager.groupsFlags[group] & 4) != 0) {
				switch (group) {

				case 1: {
					// Elapsed time since the stored launch mark, counted in seconds. Hours times
					// 10368000/2880 gives hours times 3600, and the second-part difference is
					// added on top. For example, 2 hours and 30 seconds past the mark gives 7200 +
					// 30 = 7230. The sum is built in long and only then cast to int.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), (int) ((((((long) Indicators.getHoursElapsedFromFirstLaunch()) - Variables.global_intPersistent[3]) * 10368000L) / 2880L) + ((((long) Indicators
							.getSecondPartFromFirstLaunch()) - Variables.global_intPersistent[4]))));
					// The 2880 value on property 1 is written only when cloud slot 98 is zero and
					// the elapsed count exceeds cloud slot 101. Otherwise property 1 is zeroed and
					// every logic-visible group-1 member has property 2 reset.
					if (Variables.global_intCloud[98] == 0L && (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) > Variables.global_intCloud[101]) {
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 2880);
					} else {
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 0 + 0);
						BasicSpriteLinkIterator group1Iterator = GameManager.groupsArray[1].linkIterator();
						while (group1Iterator.hasNext()) {
							BasicSprite group1Member = group1Iterator.next();
							if (GameManager.isVisibleToLogic(group1Member)) {
								Variables.groupElementIndex = group1Member;
								// -576000 is -200 in the 2880-per-unit scale that this file uses
								// for numbers, as the divisions by 2880 elsewhere show.
								Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 2), 0 + (-576000));
							}
						}
					}
					// The handler runs after properties 3 and 1 are set, so it sees the fresh
					// values. Property 0 is stamped only after the handler returns.
					CustomEventHandler._init__1(Variables.firstSprite);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0 + (Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)));
					break;
				}
				case 4:
					// Z is -40 units of 72000 each, which is -2880000.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-40 * 72000L))), false);
					break;
				case 5:
					Actions.setVisibility(Variables.firstSprite, false);
					CustomEventHandler._init__5(Variables.firstSprite);
					break;
				case 6:
					Actions.setVisibility(Variables.firstSprite, false);
					break;
				case 7:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-10 * 2880L))), false);
					// Places the sprite 5 units left of the origin.
					Actions.setPositionX(Variables.firstSprite, (int) ((0 + (-5 * 2880L))));
					break;
				case 8:
					Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
					break;
				case 9:
					// Horizontal centring plus 8 units: half the canvas width, minus half the
					// sprite's box width, plus 23040/2880 = 8. For example, canvas 960 and width
					// 200 give 480 - 100 + 8 = 388 units.
					Actions.setPositionX(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
							- 2880L * Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width / 5760L + 23040L));
					// Flags come back in the precise scale, so true is compared as 2880.
					if (Indicators.isAmazon() == 0 + 2880L) {
						Actions.setVisibility(Variables.firstSprite, false);
						// The sprite is appended straight to the manager here, with fixed size and
						// offset values. The helper creators used elsewhere are not used.
						BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[325], 373, ResourceManager.mySpriteToDefaultAnimationMapping[373], 509760, 331200,
								-57600, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
						// The parent becomes fatherSprite, and the child becomes both firstSprite
						// and groupElementIndex. The child's own init then runs with the parent
						// reachable. All three slots are put back afterwards.
						BasicSprite savedFirstSprite = Variables.firstSprite;
						BasicSprite savedFatherSprite = Variables.fatherSprite;
						BasicSprite savedGroupElement = Variables.groupElementIndex;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						Variables.groupElementIndex = newSprite;
						// Recursion: the child's groups run their own cases before the parent
						// continues.
						LevelInitData.onNewSprite(newSprite);
						// Runs after the child's init, so this placement overrides any position
						// that init gave. It copies the parent's position onto the child.
						Actions.setPosition(Variables.firstSprite, Indicators.getSpritePositionX(Variables.fatherSprite), Indicators.getSpritePositionY(Variables.fatherSprite));
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						Variables.groupElementIndex = savedGroupElement;
					}
					break;
				case 10:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.addTimedTask(107, Variables.firstSprite, 1, false);
					break;
				case 12:
					Actions.setVisibility(Variables.firstSprite, false);
					CustomEventHandler._build_splash_1__12(Variables.firstSprite);
					break;
				case 13: {
					BasicSprite newSprite;
					// The new sprite's init runs with this call as the only setup. onNewSprite
					// swaps firstSprite in and back out, so the handlers after it still act on the
					// group-13 sprite.
					newSprite = createCanvasOnlySprite(174, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					LevelInitData.onNewSprite(newSprite);
					CustomEventHandler._CreateBackButton__13(Variables.firstSprite);
					// Stored volumes are precise values; dividing by 2880 turns them into plain
					// numbers before they reach Configuration.
					Configuration.setMusicVolume(Variables.global_intPersistent[1] / 2880);
					Configuration.setSoundsVolume(Variables.global_intPersistent[0] / 2880);
					// The banner is shown only when cloud slot 16 holds the precise value 1.
					if (Variables.global_intCloud[16] == 2880) {
						Platform.getFactory().getAds().showBanner(17);
					}
					CustomEventHandler._createSoundsMaster__13(Variables.firstSprite);
					// Volatile slot 22 picks the start mode. At 1 unit the main menu is built; at
					// 2 units the game-start path runs. Any other value builds neither, and slot
					// 16 is left as it was.
					if (Variables.global_intVolatile[22] == 2880L) {
						CustomEventHandler._BuildMainMenu__13(Variables.firstSprite);
						// createController hands back groupElementIndex unchanged, so line 121
						// captures the caller's current element. The loop below then restores it.
						newSprite = createController(111, true);
						LevelInitData.onNewSprite(newSprite);
						// Holds the caller's groupElementIndex so it can be put back after the
						// collection loop borrows the slot.
						newSprite = Variables.groupElementIndex;
						SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
						BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
						while (collectionIterator.hasNext()) {
							Variables.groupElementIndex = collectionIterator.next();
							if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
								// Every visible member of property-1's collection gets type 12
								// units (34560). If that collection has no first sprite, the type
								// is 0 instead. Since the loop only runs over existing members,
								// the 0 branch is unlikely to be reached here.
								CustomEventHandler._SetType__288(Variables.groupElementIndex, (int) (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null ? 0L : 34560L));
							}

						}
						Variables.groupElementIndex = newSprite;

						// Clears volatile slot 16 on the menu path; the game-start path sets it to
						// 1 unit at line 135.
						Variables.global_intVolatile[16] = 0;
					} else if (Variables.global_intVolatile[22] == 2 * 2880L) {
						Variables.global_intVolatile[16] = 2880;
						newSprite = createController(111, true);
						// Here the controller runs its init with the group-13 sprite as father.
						// _StartFromGame__111 sees that parent before both slots are restored.
						BasicSprite savedFirstSprite = Variables.firstSprite;
						BasicSprite savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						CustomEventHandler._StartFromGame__111(Variables.firstSprite);
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						// As on the menu path, this captures the current groupElementIndex so the
						// following loop can restore it.
						newSprite = Variables.groupElementIndex;
						SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
						BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
						while (collectionIterator.hasNext()) {
							Variables.groupElementIndex = collectionIterator.next();
							if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
								// Same as the menu path, but the type is 5 units (14400).
								CustomEventHandler._SetType__288(Variables.groupElementIndex, (int) (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null ? 0L : 14400L));
							}

						}
						Variables.groupElementIndex = newSprite;

					}
					break;
				}
				case 14:
					CustomEventHandler._createIntro__14(Variables.firstSprite);
					break;
				case 15: {
					// The child's init runs before the counter and handlers below. The counter
					// therefore goes up only after the child is set up.
					BasicSprite newSprite = createCanvasOnlySprite(316, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					LevelInitData.onNewSprite(newSprite);
					// Cloud slot 97 goes up by one unit each time a group-15 sprite is
					// initialised.
					Variables.global_intCloud[97] = Variables.global_intCloud[97] + 2880;
					CustomEventHandler._ClearGlobals__15(Variables.firstSprite);
					CustomEventHandler._Init__15(Variables.firstSprite);
					break;
				}
				case 16: {
					// Reports a page view whose path carries volatile slot 26 and cloud slot 6 as
					// precise values. The fixed path pieces are appended in this order.
					Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Enter/Bucks")
							.appendPrecised(Variables.global_intCloud[6]));
					// Resets volatile slots 44 and 45 before the store screen is built.
					Variables.global_intVolatile[44] = 0;
					Variables.global_intVolatile[45] = 0;
					BasicSprite newSprite = createAnimatableSprite(318, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[318], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					// The child's Z is 40 units of 288000 each (11520000), which puts it in front
					// of the normal 2880-scaled layers.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 288000L))), false);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// The second child is built with the plain pattern: firstSprite is switched
					// inside onNewSprite and restored there. The handlers below then act on the
					// group-16 sprite.
					newSprite = createCanvasOnlySprite(174, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					LevelInitData.onNewSprite(newSprite);
					CustomEventHandler._BuildStoreFrame__16(Variables.firstSprite);
					CustomEventHandler._BuildMenu__16(Variables.firstSprite);
					CustomEventHandler._createSoundsMaster__16(Variables.firstSprite);
					CustomEventHandler._CreateBackButton__16(Variables.firstSprite);
					// Captures groupElementIndex for restoring after the collection loop borrows
					// the slot.
					newSprite = Variables.groupElementIndex;
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 16));
					BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
					while (collectionIterator.hasNext()) {
						Variables.groupElementIndex = collectionIterator.next();
						if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
							// Members of collection property 16 get type 2 units (5760). They get
							// 0 only if the collection has no first sprite.
							CustomEventHandler._SetType__288(Variables.groupElementIndex, (int) (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 16)).retrieveFirstSprite() == null ? 0L : 5760L));
						}

					}
					Variables.groupElementIndex = newSprite;

					// Music starts only after the store is fully built, and only on logic-visible
					// group-320 members.
					BasicSpriteLinkIterator group320Iterator = GameManager.groupsArray[320].linkIterator();
					while (group320Iterator.hasNext()) {
						BasicSprite group320Member = group320Iterator.next();
						if (GameManager.isVisibleToLogic(group320Member)) {
							Variables.groupElementIndex = group320Member;
							CustomEventHandler._load_play_background_music__320(Variables.groupElementIndex);
						}
					}

					break;
				}
				case 17:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (20 * 2880L))), false);
					break;
				case 18:
					// The two timed tasks are queued only when property 38 is zero. Task 27 fires
					// after 20000, and task 26 after 1.
					if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 38)) == 0L) {
						Actions.addTimedTask(26, Variables.firstSprite, 1, false);
						Actions.addTimedTask(27, Variables.firstSprite, 0 + 20000, false);
					}
					break;
				case 19: {
					// groupElementIndexSecond is borrowed for the loop and put back after it, so
					// the caller's value survives.
					final BasicSprite savedGroupElementIndexSecond = Variables.groupElementIndexSecond;
					BasicSpriteLinkIterator group328Iterator = GameManager.groupsArray[328].linkIterator();
					while (group328Iterator.hasNext()) {
						BasicSprite group328Member = group328Iterator.next();
						if (GameManager.isVisibleToLogic(group328Member)) {
							Variables.groupElementIndexSecond = group328Member;
							// Each visible group-328 member is added to this sprite's collection
							// property 33. This happens before _InitObject__19 runs, so the
							// handler sees the filled collection.
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 33));
							collection.addSprite(Variables.groupElementIndexSecond);
						}
					}
					Variables.groupElementIndexSecond = savedGroupElementIndexSecond;
					CustomEventHandler._InitObject__19(Variables.firstSprite);
					break;
				}
				case 20: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (23 * 2880L))), false);
					// Property 49 is set to 800 units (2304000).
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 49), 2304000);
					BasicSpriteLinkIterator group109Iterator = GameManager.groupsArray[109].linkIterator();
					while (group109Iterator.hasNext()) {
						BasicSprite group109Member = group109Iterator.next();
						if (GameManager.isVisibleToLogic(group109Member)) {
							Variables.groupElementIndex = group109Member;
							// Clears property 0 on every visible group-109 member.
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 0 + 0);
						}
					}

					BasicSprite newSprite = createCanvasOnlySprite(274, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					// The group-274 child runs its init with this sprite as father. This sprite is
					// then added to the child's own collection property 1, while fatherSprite
					// still points at it.
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
					collection.addSprite(Variables.fatherSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					break;
				}
				case 32: {
					BasicSpriteLinkIterator group51Iterator = GameManager.groupsArray[51].linkIterator();
					while (group51Iterator.hasNext()) {
						BasicSprite group51Member = group51Iterator.next();
						if (GameManager.isVisibleToLogic(group51Member)) {
							Variables.groupElementIndex = group51Member;
							CustomEventHandler._Disable__51(Variables.groupElementIndex);
						}
					}
					break;
				}
				case 39:
					// Z uses a 6048 step: 10 × 6048 = 60480.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 6048L))), false);
					break;
				case 46:
					// 15 × 5760 = 86400.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 5760L))), false);
					break;
				case 49:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (0 * 5760L))), false);
					break;
				case 50:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 57:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (22 * 2880L))), false);
					Actions.setVelocityY(Variables.firstSprite, 2304000);
					// unPrecise converts 2000 units back to a plain 2000 for the timer. The
					// velocity set on the line before is 800 units.
					Actions.addTimedTask(20, Variables.firstSprite, Defines.unPrecise(2000 * 2880L), false);
					break;
				case 58:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 59:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 60:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					break;
				case 62:
					// move shifts the sprite by (0, 120 units). It does not place it at an
					// absolute position.
					Actions.move(Variables.firstSprite, (int) ((0 + 0)), (int) ((0 + (120 * 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-100 * 2880L))), false);
					// Alpha 0 with no fade: the sprite starts fully transparent.
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0 + 0, false, 0 + 0);
					break;
				case 63:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (20 * 2880L))), false);
					break;
				case 64:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 65:
					// The 250% scale (72000/2880 = 25, in hundredths of 2880 terms) applies only
					// when property 9 is zero; the move after it always runs.
					if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 0L) {
						Actions.setScale(Variables.firstSprite, 72000, 72000);
					}
					Actions.move(Variables.firstSprite, (int) ((0 + (1 * 2880L))), (int) ((0 + (163 * 2880L))));
					break;
				case 73:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					// Centred horizontally. Vertically, the top is the canvas height minus 3
					// heights (8640/2880), half a height (2880/5760) and an eighth of a height
					// (2880/23040). For example, canvas 800 and height 40 give 800 - 120 - 20 - 5
					// = 655.
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) * 8640L / 2880L
									- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 23040L));
					break;
				case 74:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					// Like group 73, but the last term is a fifth of the height (2880/14400).
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) * 8640L / 2880L
									- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 14400L));
					break;
				case 75:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					// Here 2 heights (5760/2880) plus a tenth of a height (2880/28800) are taken
					// off the canvas height.
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite) * 5760L / 2880L
									- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 28800L));
					break;
				case 76:
					// Right-aligned with a margin of a tenth of the sprite width. Y is 60 units
					// (172800) plus half and a tenth of the sprite height.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(Variables.firstSprite)
									- 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 28800L),
							(int) (172800L + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 28800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					break;
				case 77:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					// Left margin is a third of the sprite width. The bottom gap is also a third
					// of its height.
					Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 8640L),
							(int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)
									- 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 8640L));
					break;
				case 78:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (10 * 2880L))), false);
					break;
				case 79: {
					Actions.setVisibility(Variables.firstSprite, false);
					// Volatile slot 54 is set to 1 unit before the group-51 members are disabled
					// and the dialog is built.
					Variables.global_intVolatile[54] = 2880;
					BasicSpriteLinkIterator group51Iterator = GameManager.groupsArray[51].linkIterator();
					while (group51Iterator.hasNext()) {
						BasicSprite group51Member = group51Iterator.next();
						if (GameManager.isVisibleToLogic(group51Member)) {
							Variables.groupElementIndex = group51Member;
							CustomEventHandler._Disable__51(Variables.groupElementIndex);
						}
					}

					final BasicSpriteLinkIterator group80Iterator = GameManager.groupsArray[80].linkIterator();
					while (group80Iterator.hasNext()) {
						BasicSprite group80Member = group80Iterator.next();
						if (GameManager.isVisibleToLogic(group80Member)) {
							Variables.groupElementIndex = group80Member;
							CustomEventHandler._SetExitDialog__80(Variables.groupElementIndex);
						}
					}

					// These children are not run through onNewSprite. Only the handlers called
					// here set them up.
					BasicSprite newSprite = createCanvasOnlySprite(68, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					CustomEventHandler._Create__68(Variables.firstSprite);

					// The collection is read from the father, which is the group-79 sprite, so the
					// new child is listed under its parent's property 1.
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);

					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(54, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[54], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					// Centred on the canvas and pushed 60 units (172800) below centre.
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));

					// The child is added to property 3 of every visible group-79 member, not only
					// to its own father.
					final BasicSpriteLinkIterator group79Iterator = GameManager.groupsArray[79].linkIterator();
					while (group79Iterator.hasNext()) {
						BasicSprite group79Member = group79Iterator.next();
						if (GameManager.isVisibleToLogic(group79Member)) {
							Variables.groupElementIndex = group79Member;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
							collection.addSprite(Variables.firstSprite);
						}
					}

					// The inner slots save the state for the child just built, so the next child
					// is positioned with that sprite as father.
					BasicSprite innerNewSprite = createAnimatableSprite(70, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[70], true);
					BasicSprite innerSavedFirstSprite = Variables.firstSprite;
					BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = innerNewSprite;
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (520 * 2880L))), false);
					BasicSpriteLinkIterator group79SecondIterator = GameManager.groupsArray[79].linkIterator();
					while (group79SecondIterator.hasNext()) {
						BasicSprite group79SecondMember = group79SecondIterator.next();
						if (GameManager.isVisibleToLogic(group79SecondMember)) {
							Variables.groupElementIndex = group79SecondMember;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
							collection.addSprite(Variables.firstSprite);
						}
					}

					// X is the father's X plus this sprite's own width. Y puts its bottom 2
					// heights above the father's bottom.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.firstSprite)),
							(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite)
									- Indicators.getSpriteHeight(Variables.firstSprite) * 5760L / 2880L));
					CustomEventHandler._SetType__51(Variables.firstSprite, 0 + (13 * 2880L));
					Variables.firstSprite = innerSavedFirstSprite;
					Variables.fatherSprite = innerSavedFatherSprite;
					innerNewSprite = createAnimatableSprite(71, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[71], true);
					innerSavedFirstSprite = Variables.firstSprite;
					innerSavedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = innerNewSprite;

					BasicSpriteLinkIterator group79ThirdIterator = GameManager.groupsArray[79].linkIterator();
					while (group79ThirdIterator.hasNext()) {
						BasicSprite group79ThirdMember = group79ThirdIterator.next();
						if (GameManager.isVisibleToLogic(group79ThirdMember)) {
							Variables.groupElementIndex = group79ThirdMember;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
							collection.addSprite(Variables.firstSprite);
						}
					}

					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (520 * 2880L))), false);
					// Aligned to the father's bottom-right corner, inset by twice this sprite's
					// width and height.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + Indicators.getSpriteWidth(Variables.fatherSprite) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 5760L) / 2880L)))),
							(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 5760L) / 2880L)))));
					CustomEventHandler._SetType__51(Variables.firstSprite, 0 + (12 * 2880L));
					Variables.firstSprite = innerSavedFirstSprite;
					Variables.fatherSprite = innerSavedFatherSprite;
					innerNewSprite = createCanvasOnlySprite(89, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					innerSavedFirstSprite = Variables.firstSprite;
					innerSavedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = innerNewSprite;
					// Centred across the canvas at 110 units below the father's top.
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + (110 * 2880L)))));

					BasicSpriteLinkIterator group79FourthIterator = GameManager.groupsArray[79].linkIterator();
					while (group79FourthIterator.hasNext()) {
						BasicSprite group79FourthMember = group79FourthIterator.next();
						if (GameManager.isVisibleToLogic(group79FourthMember)) {
							Variables.groupElementIndex = group79FourthMember;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
							collection.addSprite(Variables.firstSprite);
						}
					}

					// Restores the inner level first and then the outer level. The net result
					// leaves firstSprite and fatherSprite as they were on entry to this case.
					Variables.firstSprite = innerSavedFirstSprite;
					Variables.fatherSprite = innerSavedFatherSprite;
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					break;
				}
				case 81:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (5 * 2880L))), false);
					Actions.setPosition(Variables.firstSprite,
							(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
							(int) ((0 + (((Indicators.getSpriteHeight(Variables.firstSprite) * 2880L) / 8640L)))));
					break;
				case 83:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					CustomEventHandler._RefreshLabel__83(Variables.firstSprite);
					break;
				case 84:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 85:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 87: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSprite newSprite = createAnimatableSprite(122, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[122], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 7));
					collection.addSprite(Variables.firstSprite);
					// Left-side element: X is 0.7 of its width (2016/2880). Y is half the canvas
					// plus 1.3 heights (3744/2880).
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3744L) / 2880L))));
					CustomEventHandler._SetLeft__122(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(122, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[122], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 7));
					collection.addSprite(Variables.firstSprite);
					// Mirror of the left one: the right edge is 0.7 widths from the canvas right.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getCanvasWidth(BasicCanvas.Canvas)) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L)))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3744L) / 2880L))));
					CustomEventHandler._SetRight__122(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// Property 8 is the loop counter. It goes up by one unit per pass (line 595),
					// so starting from 0 this builds 5 items (14400 = 5 × 2880). A start value at
					// or above 14400 builds none.
					while (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) < 14400L) {
						newSprite = createAnimatableSprite(86, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[86], true);
						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
						collection.addSprite(Variables.firstSprite);
						// The counter value in precise form is both the type and the slot index
						// for the new item.
						CustomEventHandler._SetType__50(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 8)));
						CustomEventHandler._SetPosition__50(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 8)));
						BasicSprite innerNewSprite = createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
						BasicSprite innerSavedFirstSprite = Variables.firstSprite;
						BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = innerNewSprite;
						LevelInitData.onNewSprite(innerNewSprite);
						// Type comes from the item's property 1, since the father here is the
						// item. The 1-unit second argument marks this variant; group 176 passes 2
						// units.
						CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 0 + (1 * 2880L));
						final BasicSpriteLinkIterator group87Iterator = GameManager.groupsArray[87].linkIterator();
						while (group87Iterator.hasNext()) {
							BasicSprite group87Member = group87Iterator.next();
							if (GameManager.isVisibleToLogic(group87Member)) {
								Variables.groupElementIndex = group87Member;
								collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 5));
								collection.addSprite(Variables.firstSprite);
							}
						}
						// Centred under the item: half the father's width across, and half its own
						// height below the father's bottom.
						Actions.setPosition(
								Variables.firstSprite,
								(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + ((Indicators.getSpriteWidth(Variables.fatherSprite) * 2880L) / 5760L)))),
								(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite)
										+ 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
						Variables.firstSprite = innerSavedFirstSprite;
						Variables.fatherSprite = innerSavedFatherSprite;
						innerNewSprite = createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
						innerSavedFirstSprite = Variables.firstSprite;
						innerSavedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = innerNewSprite;
						LevelInitData.onNewSprite(innerNewSprite);
						BasicSpriteLinkIterator group87SecondIterator = GameManager.groupsArray[87].linkIterator();
						while (group87SecondIterator.hasNext()) {
							BasicSprite group87SecondMember = group87SecondIterator.next();
							if (GameManager.isVisibleToLogic(group87SecondMember)) {
								Variables.groupElementIndex = group87SecondMember;
								collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
								collection.addSprite(Variables.firstSprite);
							}
						}
						// Centred on the father horizontally, 1.3 father heights below its top.
						Actions.setPosition(
								Variables.firstSprite,
								(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + ((Indicators.getSpriteWidth(Variables.fatherSprite) * 2880L) / 5760L) - ((Indicators
										.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L)))),
								(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + ((Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L) / 2880L)))));
						CustomEventHandler._SetType__55(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)));
						CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
						Variables.firstSprite = innerSavedFirstSprite;
						Variables.fatherSprite = innerSavedFatherSprite;
						// Restores the outer slots before incrementing, so property 8 is read and
						// written on the group-87 sprite, not on the last child.
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						// This increment is what ends the loop; without it the loop never
						// terminates.
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) + 0 + 2880);
					}
					break;
				}
				case 88:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (11 * 2880L))), false);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 2880L) / 17280L))));
					CustomEventHandler._startAnimation__88(Variables.firstSprite);
					break;
				case 90:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (0 * 2880L))), false);
					// Bottom-aligned: Y is the canvas height minus the sprite height.
					Actions.setPositionY(Variables.firstSprite, (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)));
					break;
				case 93: {
					// Property 35 is set to 7 units before the sound and animation handlers read
					// it.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 35), 20160);
					Actions.setVelocityX(Variables.firstSprite, -288000);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (21 * 2880L))), false);
					BasicSpriteLinkIterator group320Iterator = GameManager.groupsArray[320].linkIterator();
					while (group320Iterator.hasNext()) {
						BasicSprite group320Member = group320Iterator.next();
						if (GameManager.isVisibleToLogic(group320Member)) {
							Variables.groupElementIndex = group320Member;
							CustomEventHandler._play_wing_sound_effect__320(Variables.groupElementIndex);
						}
					}

					CustomEventHandler._ChooseAnimation__93(Variables.firstSprite);
					break;
				}
				case 94:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.addTimedTask(33, Variables.firstSprite, 1, false);
					break;
				case 109: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSprite newSprite = createAnimatableSprite(318, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[318], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 2));
					collection.addSprite(Variables.firstSprite);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 288000L))), false);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// The level number is volatile 17 + (volatile 8 − 1 unit) × 10, in precise
					// units. For example, slot 8 = 2 units and slot 17 = 3 units gives 3 + 10 =
					// level 13 (37440). The same expression is repeated at line 660 and line 1524.
					Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Level")
							.appendPrecised((int) (Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L))).append("/Started/Bucks")
							.appendPrecised(Variables.global_intCloud[6]));
					// Property 5 works as a once flag. The group-361 child is built only while it
					// is zero, and the flag is then set to 1 unit on the father.
					if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) == 0L) {
						newSprite = createCanvasOnlySprite(361, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 4));
						collection.addSprite(Variables.firstSprite);
						Variables.numProperty.put(Variables.propertyKey(Variables.fatherSprite, 5), 0 + 2880);
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
					}
					// Clears volatile slot 1 before the tutorial check and the level handlers.
					Variables.global_intVolatile[1] = 0;
					// The tutorial controller is created only for levels 17, 19, 1 and 11.
					if (((Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L))) == 17 * 2880L
							|| (Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L)) == 19 * 2880L
							|| (Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L)) == 1 * 2880L
							|| (Variables.global_intVolatile[17] + (((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L)) == 11 * 2880L) {
						newSprite = createController(32, true);

						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						CustomEventHandler._checkWingHornTutorial__32(Variables.firstSprite);
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
					}
					CustomEventHandler._CreateLP__109(Variables.firstSprite);
					CustomEventHandler._Create_lava__109(Variables.firstSprite, 0L);
					CustomEventHandler._CreateGameMasters__109(Variables.firstSprite);
					break;
				}
				case 110:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 2880);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					CustomEventHandler._ApplySkin__110(Variables.firstSprite);
					break;
				case 111:
					CustomEventHandler._SetUnactive__111(Variables.firstSprite);
					CustomEventHandler._CreateBackground__111(Variables.firstSprite);
					break;
				case 112:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 29), 5760);
					// Angle is random between -20 and +20 units (±57600), plus the random slot's
					// rounding term.
					Actions.setAngle(Variables.firstSprite, (int) ((long) Indicators.genRandomPrecision(0, -57600L, 57600L) + Indicators.getRandomSlotRounded(0)));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (14 * 2880L))), false);
					break;
				case 113:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 29), 5760);
					Actions.setPositionX(Variables.firstSprite, (int) ((0 + (5 * 2880L))));
					Actions.setAngle(Variables.firstSprite, (int) ((long) Indicators.genRandomPrecision(0, -57600L, 57600L) + Indicators.getRandomSlotRounded(0)));
					// When the random tilt exceeds 10 units either way, the X scale is stretched
					// to 316800 and the Y scale is kept.
					if (SuperMath.abs(Variables.firstSprite.myPhysicalSprite.Angle) > 10 * 2880L) {
						Actions.setScale(Variables.firstSprite, 316800, Variables.firstSprite.myPhysicalSprite.YScale);
					}
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (14 * 2880L))), false);
					break;
				case 114:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 29), 0 + 2880);
					break;
				case 115:
					CustomEventHandler._SetUnactive__115(Variables.firstSprite);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 117:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (25 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 28), 5760);
					Actions.addTimedTask(50, Variables.firstSprite, 0 + 1000, false);
					break;
				case 118:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 119:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 120:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 121:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 122:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					break;
				case 123:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 1872L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (1 * 2880L));
					break;
				case 124:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 4608L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (2 * 2880L));
					break;
				case 125:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 7344L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (3 * 2880L));
					break;
				case 126:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 10022L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (5 * 2880L));
					break;
				case 127:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 12758L) / 2880L))),
							(int) ((0 + (60 * 2880L)) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L)));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (4 * 2880L));
					break;
				case 129:
					Actions.setVisibility(Variables.firstSprite, false);
					CustomEventHandler._RefreshPrice__129(Variables.firstSprite);
					CustomEventHandler._StartFrom__129(Variables.firstSprite, 0 + (2 * 2880L));
					break;
				case 141:
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) ((0 + (60 * 2880L) + ((Indicators.getCanvasHeight(BasicCanvas.Canvas) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3168L) / 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 143:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					CustomEventHandler._SetType__55(Variables.firstSprite, 0 + (24 * 2880L));
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L))));
					break;
				case 144:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L))));
					break;
				case 145:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					CustomEventHandler._SetType__55(Variables.firstSprite, 0 + (25 * 2880L));
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) - ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L))));
					break;
				case 146:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					break;
				case 147:
					Actions.setVisibility(Variables.firstSprite, false);
					CustomEventHandler._RefreshPrice__147(Variables.firstSprite);
					CustomEventHandler._StartFrom__147(Variables.firstSprite, 0 + (6 * 2880L));
					break;
				case 168:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					break;
				case 169:
					Actions.setVisibility(Variables.firstSprite, false);
					if (Variables.global_intCloud[9] == 0 + 2880L) {
						CustomEventHandler._StartFrom__169(Variables.firstSprite, 0 + (9 * 2880L));
					} else if (Variables.global_intCloud[9] == 0 + (2 * 2880L)) {
						CustomEventHandler._StartFrom__169(Variables.firstSprite, 0 + (10 * 2880L));
					} else {
						CustomEventHandler._StartFrom__169(Variables.firstSprite, 0 + (8 * 2880L));
					}
					break;
				case 173:
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getCanvasWidth(BasicCanvas.Canvas)) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L)))),
							(int) ((0 + (60 * 2880L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 2304L) / 2880L))));
					CustomEventHandler._SetType__58(Variables.firstSprite, 0 + (6 * 2880L));
					break;
				case 174:
					Actions.setVisibility(Variables.firstSprite, false);
					break;
				case 176: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSprite newSprite = createAnimatableSprite(122, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[122], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 5));
					collection.addSprite(Variables.firstSprite);
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3744L) / 2880L))));
					CustomEventHandler._SetLeft__122(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(122, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[122], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 5));
					collection.addSprite(Variables.firstSprite);
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((0 + ((Indicators.getCanvasWidth(BasicCanvas.Canvas)) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2016L) / 2880L)))),
							(int) ((0 + (((Indicators.getCanvasHeight(BasicCanvas.Canvas)) * 2880L) / 5760L) + ((Indicators.getSpriteHeight(Variables.firstSprite) * 3744L) / 2880L))));
					CustomEventHandler._SetRight__122(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					while (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) < 14400L) {
						newSprite = createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
						savedFirstSprite = Variables.firstSprite;
						savedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = newSprite;
						LevelInitData.onNewSprite(newSprite);
						collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
						collection.addSprite(Variables.firstSprite);
						CustomEventHandler._SetType__59(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 8)));
						CustomEventHandler._SetPosition__59(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 8)));
						BasicSprite innerNewSprite = createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
						BasicSprite innerSavedFirstSprite = Variables.firstSprite;
						BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = innerNewSprite;
						LevelInitData.onNewSprite(innerNewSprite);
						// The 2-unit variant flag, as against 1 unit in group 87.
						CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 0 + (2 * 2880L));
						final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator();
						while (group176Iterator.hasNext()) {
							BasicSprite group176Member = group176Iterator.next();
							if (GameManager.isVisibleToLogic(group176Member)) {
								Variables.groupElementIndex = group176Member;
								collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
								collection.addSprite(Variables.firstSprite);
							}
						}
						Actions.setPosition(
								Variables.firstSprite,
								(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + ((Indicators.getSpriteWidth(Variables.fatherSprite) * 2880L) / 5760L)))),
								(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite)
										+ 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
						Variables.firstSprite = innerSavedFirstSprite;
						Variables.fatherSprite = innerSavedFatherSprite;
						innerNewSprite = createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
								ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
						innerSavedFirstSprite = Variables.firstSprite;
						innerSavedFatherSprite = Variables.fatherSprite;
						Variables.fatherSprite = Variables.firstSprite;
						Variables.firstSprite = innerNewSprite;
						LevelInitData.onNewSprite(innerNewSprite);
						BasicSpriteLinkIterator group176SecondIterator = GameManager.groupsArray[176].linkIterator();
						while (group176SecondIterator.hasNext()) {
							BasicSprite group176SecondMember = group176SecondIterator.next();
							if (GameManager.isVisibleToLogic(group176SecondMember)) {
								Variables.groupElementIndex = group176SecondMember;
								collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
								collection.addSprite(Variables.firstSprite);
							}
						}
						Actions.setPosition(
								Variables.firstSprite,
								(int) ((0 + (Indicators.getSpritePositionX(Variables.fatherSprite) + ((Indicators.getSpriteWidth(Variables.fatherSprite) * 2880L) / 5760L) - ((Indicators
										.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L)))),
								(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + ((Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L) / 2880L)))));
						// Type is the item's property 1 shifted by 9 units, which keeps these
						// apart from the group-87 range.
						CustomEventHandler._SetType__55(Variables.firstSprite, (int) ((Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 0 + (9 * 2880L))));
						CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
						Variables.firstSprite = innerSavedFirstSprite;
						Variables.fatherSprite = innerSavedFatherSprite;
						Variables.firstSprite = savedFirstSprite;
						Variables.fatherSprite = savedFatherSprite;
						// Loop terminator, as in group 87.
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 8), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 8)) + 0 + 2880);
					}
					// Property 8 counts from its start value to 5 units here too. The structure
					// matches group 87, but the types and collections differ.
					break;
				}
				case 177:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (0 * 2880L))), false);
					// X and Y scales differ slightly (345600 against 348480).
					Actions.setScale(Variables.firstSprite, 345600, 348480);
					break;
				case 178:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (Indicators.getCanvasWidth(BasicCanvas.Canvas)))), (int) ((0 + (Indicators.getCanvasHeight(BasicCanvas.Canvas)))));
					// Starts at the bottom-right corner and moves up and left. The timed task is
					// created with the final argument true, unlike most others here.
					Actions.setVelocity(Variables.firstSprite, -489600, -1728000);
					Actions.addTimedTask(61, Variables.firstSprite, 1100, true);
					break;
				case 179:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (4 * 2880L))), false);
					// Y is 0.45 of the canvas height (1296/2880).
					Actions.setPositionY(Variables.firstSprite, (int) ((0 + ((Indicators.getCanvasHeight(BasicCanvas.Canvas) * 1296L) / 2880L))));
					Actions.setAngle(Variables.firstSprite, 259200);
					Actions.setVelocityX(Variables.firstSprite, 763200);
					Actions.setAngularVelocity(Variables.firstSprite, -288000);
					break;
				case 180: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					final BasicSprite savedGroupElementIndexSecond = Variables.groupElementIndexSecond;
					BasicSpriteLinkIterator group182Iterator = GameManager.groupsArray[182].linkIterator();
					while (group182Iterator.hasNext()) {
						BasicSprite group182Member = group182Iterator.next();
						if (GameManager.isVisibleToLogic(group182Member)) {
							Variables.groupElementIndexSecond = group182Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
							collection.addSprite(Variables.groupElementIndexSecond);
						}
					}
					Variables.groupElementIndexSecond = savedGroupElementIndexSecond;

					break;
				}
				case 181: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					final BasicSprite savedGroupElementIndexSecond2 = Variables.groupElementIndexSecond;
					BasicSpriteLinkIterator group183Iterator = GameManager.groupsArray[183].linkIterator();
					while (group183Iterator.hasNext()) {
						BasicSprite group183Member = group183Iterator.next();
						if (GameManager.isVisibleToLogic(group183Member)) {
							Variables.groupElementIndexSecond = group183Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
							collection.addSprite(Variables.groupElementIndexSecond);
						}
					}
					Variables.groupElementIndexSecond = savedGroupElementIndexSecond2;
					break;
				}
				case 182: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					BasicSpriteLinkIterator group180Iterator = GameManager.groupsArray[180].linkIterator();
					while (group180Iterator.hasNext()) {
						BasicSprite group180Member = group180Iterator.next();
						if (GameManager.isVisibleToLogic(group180Member)) {
							Variables.groupElementIndex = group180Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
							collection.addSprite(Variables.firstSprite);
						}
					}

					break;
				}
				case 183: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					BasicSpriteLinkIterator group181Iterator = GameManager.groupsArray[181].linkIterator();
					while (group181Iterator.hasNext()) {
						BasicSprite group181Member = group181Iterator.next();
						if (GameManager.isVisibleToLogic(group181Member)) {
							Variables.groupElementIndex = group181Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
							collection.addSprite(Variables.firstSprite);
						}
					}

					break;
				}
				case 184: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					BasicSpriteLinkIterator group182SecondIterator = GameManager.groupsArray[182].linkIterator();
					while (group182SecondIterator.hasNext()) {
						BasicSprite group182SecondMember = group182SecondIterator.next();
						if (GameManager.isVisibleToLogic(group182SecondMember)) {
							Variables.groupElementIndex = group182SecondMember;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
							collection.addSprite(Variables.firstSprite);
						}
					}

					break;
				}
				case 185:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (100 * 2880L))), false);
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0 + 0, false, 0 + 0);
					// Tint is first snapped to alpha 0 with no fade. The second call then fades to
					// 734400 over 800 units, so the sprite fades in from transparent.
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, true, 0 + (800 * 2880L));
					CustomEventHandler._SetActive__185(Variables.firstSprite);
					break;
				case 186:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (80 * 2880L))), false);
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0 + 0, false, 0 + 0);
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, true, 0 + (800 * 2880L));
					CustomEventHandler._Refresh__186(Variables.firstSprite);
					break;
				case 187: {
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (30 * 2880L))), false);
					BasicSpriteLinkIterator group183SecondIterator = GameManager.groupsArray[183].linkIterator();
					while (group183SecondIterator.hasNext()) {
						BasicSprite group183SecondMember = group183SecondIterator.next();
						if (GameManager.isVisibleToLogic(group183SecondMember)) {
							Variables.groupElementIndex = group183SecondMember;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
							collection.addSprite(Variables.firstSprite);
						}
					}

					break;
				}
				case 188:
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)));
					break;
				case 191: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSprite newSprite = createAnimatableSprite(318, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[318], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 288000L))), false);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(90, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[90], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))), (int) ((0 + (83 * 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 2880L))), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(90, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[90], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))), (int) ((0 + (83 * 2880L))));
					// A negative X scale mirrors this second copy of sprite 90 against the first,
					// which sits at the same spot.
					Actions.setScale(Variables.firstSprite, -288000, Variables.firstSprite.myPhysicalSprite.YScale);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 2880L))), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(68, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					CustomEventHandler._Create__68(Variables.firstSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					CustomEventHandler._step1__191(Variables.firstSprite);
					// Same banner rule as group 13: it is shown only when cloud slot 16 is 1 unit.
					if (Variables.global_intCloud[16] == 2880) {
						Platform.getFactory().getAds().showBanner(17);
					}
					break;
				}
				case 197: {
					Actions.setVisibility(Variables.firstSprite, false);
					final BasicSpriteLinkIterator group80Iterator3 = GameManager.groupsArray[80].linkIterator();
					while (group80Iterator3.hasNext()) {
						BasicSprite group80Member = group80Iterator3.next();
						if (GameManager.isVisibleToLogic(group80Member)) {
							Variables.groupElementIndex = group80Member;
							// Property 5 is set to 1 unit on every visible group-80 member before
							// the dialog is built.
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 5), 0 + 2880);
						}
					}
					Variables.global_intVolatile[54] = 2880;
					BasicSpriteLinkIterator group51Iterator3 = GameManager.groupsArray[51].linkIterator();
					while (group51Iterator3.hasNext()) {
						BasicSprite group51Member = group51Iterator3.next();
						if (GameManager.isVisibleToLogic(group51Member)) {
							Variables.groupElementIndex = group51Member;
							CustomEventHandler._Disable__51(Variables.groupElementIndex);
						}
					}
					BasicSprite newSprite = createCanvasOnlySprite(68, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					CustomEventHandler._Create__68(Variables.firstSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(54, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[54], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					BasicSpriteLinkIterator group197Iterator = GameManager.groupsArray[197].linkIterator();
					while (group197Iterator.hasNext()) {
						BasicSprite group197Member = group197Iterator.next();
						if (GameManager.isVisibleToLogic(group197Member)) {
							Variables.groupElementIndex = group197Member;
							collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 3));
							collection.addSprite(Variables.firstSprite);
						}
					}

					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// The group-197 sprite is lifted to Z 1000 units after its children are
					// placed. The handler receives half its height.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1000 * 2880L))), false);
					CustomEventHandler._init__197(Variables.firstSprite, (int) (((Indicators.getSpriteHeight(Variables.firstSprite) * 2880L) / 5760L)));

					BasicSpriteLinkIterator group288Iterator = GameManager.groupsArray[288].linkIterator();
					while (group288Iterator.hasNext()) {
						BasicSprite group288Member = group288Iterator.next();
						if (GameManager.isVisibleToLogic(group288Member)) {
							Variables.groupElementIndex = group288Member;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (13 * 2880L));
						}
					}

					break;
				}
				case 203: {
					// Alpha is set to 604800 with no fade, for a semi-opaque overlay. Groups 209,
					// 210 and 223 repeat the same value.
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 604800, false, 0 + 0);
					// Volatile slot 6 goes up by one unit for each of these views opened. Groups
					// 209, 210, 223 and 241 do the same.
					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					BasicSpriteLinkIterator group66Iterator = GameManager.groupsArray[66].linkIterator();
					while (group66Iterator.hasNext()) {
						BasicSprite group66Member = group66Iterator.next();
						if (GameManager.isVisibleToLogic(group66Member)) {
							Variables.groupElementIndex = group66Member;
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 2880);
						}
					}

					Variables.global_intCloud[82] = 2880;
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2999 * 2880L))), false);
					// Canvas params 1–4 are set to -5, -5, 490 and 810 units, before the view
					// handler reads them.
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (490 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (810 * 2880L))), false);
					CustomEventHandler._CreateView__203(Variables.firstSprite);
					BasicSpriteLinkIterator group288SecondIterator = GameManager.groupsArray[288].linkIterator();
					while (group288SecondIterator.hasNext()) {
						BasicSprite group288SecondMember = group288SecondIterator.next();
						if (GameManager.isVisibleToLogic(group288SecondMember)) {
							Variables.groupElementIndex = group288SecondMember;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (200 * 2880L));
						}
					}

					break;
				}
				case 204:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 208:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 209: {
					BasicSpriteLinkIterator group32Iterator = GameManager.groupsArray[32].linkIterator();
					while (group32Iterator.hasNext()) {
						BasicSprite group32Member = group32Iterator.next();
						if (GameManager.isVisibleToLogic(group32Member)) {
							Variables.groupElementIndex = group32Member;
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 5760);
						}
					}
					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 604800, false, 0 + 0);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2999 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (490 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (810 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0 + 2880);
					CustomEventHandler._CreateView__209(Variables.firstSprite);
					BasicSpriteLinkIterator group288SecondIterator2 = GameManager.groupsArray[288].linkIterator();
					while (group288SecondIterator2.hasNext()) {
						BasicSprite group288SecondMember = group288SecondIterator2.next();
						if (GameManager.isVisibleToLogic(group288SecondMember)) {
							Variables.groupElementIndex = group288SecondMember;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (200 * 2880L));
						}
					}

					break;
				}
				case 210: {
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 604800, false, 0 + 0);
					Variables.global_intCloud[83] = 2880;
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2999 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (490 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (810 * 2880L))), false);
					CustomEventHandler._CreateView__210(Variables.firstSprite);
					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					BasicSpriteLinkIterator group288Iterator2 = GameManager.groupsArray[288].linkIterator();
					while (group288Iterator2.hasNext()) {
						BasicSprite group288Member = group288Iterator2.next();
						if (GameManager.isVisibleToLogic(group288Member)) {
							Variables.groupElementIndex = group288Member;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (200 * 2880L));
						}
					}

					break;
				}
				case 211:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 212:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 213:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 214:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 216:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 217:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 218:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 219:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 220:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 221:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (27 * 2880L))), false);
					break;
				case 223: {
					BasicSpriteLinkIterator group32Iterator2 = GameManager.groupsArray[32].linkIterator();
					while (group32Iterator2.hasNext()) {
						BasicSprite group32Member = group32Iterator2.next();
						if (GameManager.isVisibleToLogic(group32Member)) {
							Variables.groupElementIndex = group32Member;
							Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 0), 5760);
						}
					}

					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 604800, false, 0 + 0);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2999 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (490 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (810 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 0 + 2880);
					CustomEventHandler._CreateView__223(Variables.firstSprite);
					BasicSpriteLinkIterator group288SecondIterator3 = GameManager.groupsArray[288].linkIterator();
					while (group288SecondIterator3.hasNext()) {
						BasicSprite group288SecondMember = group288SecondIterator3.next();
						if (GameManager.isVisibleToLogic(group288SecondMember)) {
							Variables.groupElementIndex = group288SecondMember;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (200 * 2880L));
						}
					}

					break;
				}
				case 229:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (80 * 2880L))), false);
					// Property 0 is 2880 × volatile 31 / 2 / sprite height, with 8294400/5760 =
					// 1440. A sprite height of zero throws ArithmeticException in this long
					// division.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0),
							(int) (8294400L * Variables.global_intVolatile[31] / 5760L / Indicators.getSpriteHeight(Variables.firstSprite)));
					break;
				case 230:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (85 * 2880L))), false);
					break;
				case 231:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (85 * 2880L))), false);
					break;
				case 232:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (80 * 2880L))), false);
					CustomEventHandler._Refresh__232(Variables.firstSprite);
					break;
				case 233:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					break;
				case 241: {
					Actions.stopAllSounds();
					BasicSpriteLinkIterator group320Iterator2 = GameManager.groupsArray[320].linkIterator();
					while (group320Iterator2.hasNext()) {
						BasicSprite group320Member = group320Iterator2.next();
						if (GameManager.isVisibleToLogic(group320Member)) {
							Variables.groupElementIndex = group320Member;
							CustomEventHandler._play_musicUnlock_sound__320(Variables.groupElementIndex);
						}
					}

					Variables.global_intVolatile[6] = Variables.global_intVolatile[6] + 2880;
					BasicSpriteLinkIterator group288SecondIterator4 = GameManager.groupsArray[288].linkIterator();
					while (group288SecondIterator4.hasNext()) {
						BasicSprite group288SecondMember = group288SecondIterator4.next();
						if (GameManager.isVisibleToLogic(group288SecondMember)) {
							Variables.groupElementIndex = group288SecondMember;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (10 * 2880L));
						}
					}

					break;
				}
				case 263:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					Variables.global_intVolatile[49] = 0;
					break;
				case 264: {

					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), false);
					// Y is fixed at 83 units (239040). The three children below are scattered
					// between 83 and 199 units (239040–573120).
					Actions.setPositionY(Variables.firstSprite, (int) ((0 + (239040))));
					Actions.addTimedTask(88, Variables.firstSprite, 100, false);

					BasicSprite newSprite = createAnimatableSprite(265, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[265], true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					// The random X spans the whole canvas width. Each child gets its own draw
					// because the calls are repeated per child.
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.genRandomPrecision(0, 0L, Indicators.getCanvasWidth(BasicCanvas.Canvas)) + Indicators.getRandomSlotRounded(0)),
							(int) ((long) Indicators.genRandomPrecision(0, 239040L, 573120L) + Indicators.getRandomSlotRounded(0)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(265, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[265], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.genRandomPrecision(0, 0L, Indicators.getCanvasWidth(BasicCanvas.Canvas)) + Indicators.getRandomSlotRounded(0)),
							(int) ((long) Indicators.genRandomPrecision(0, 239040L, 573120L) + Indicators.getRandomSlotRounded(0)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(265, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[265], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Actions.setPosition(
							Variables.firstSprite,
							(int) ((long) Indicators.genRandomPrecision(0, 0L, Indicators.getCanvasWidth(BasicCanvas.Canvas)) + Indicators.getRandomSlotRounded(0)),
							(int) ((long) Indicators.genRandomPrecision(0, 239040L, 573120L) + Indicators.getRandomSlotRounded(0)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					break;
				}
				case 265:
					// Property 0 is a random scale between 25 and 75 units (72000–216000).
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0),
							(int) ((long) Indicators.genRandomPrecision(0, 72000L, 216000L) + Indicators.getRandomSlotRounded(0)));
					Actions.setPosition(Variables.firstSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas),
							(int) ((long) Indicators.genRandomPrecision(0, 239040L, 573120L) + Indicators.getRandomSlotRounded(0)));
					// The expression reduces back to the property value itself, apart from integer
					// truncation. For example, 144000 gives 288000 × 144000 / 2880 = 14400000,
					// then × 2880 / 288000 = 144000.
					Actions.setScale(
							Variables.firstSprite,
							(int) (2880L * (288000L * Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) / 2880L) / 288000L),
							(int) (2880L * (288000L * Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) / 2880L) / 288000L));
					// Speed is random between 5 and 10 units, minus the random slot's rounding
					// term.
					Actions.setVelocityX(
							Variables.firstSprite,
							(int) (Indicators.genRandomPrecision(0, 14400L, 28800L) + (0L - Indicators.getRandomSlotRounded(0) * 2880L / 2880L)) + 0);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), false);
					break;
				case 266:
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 345600, false, 0 + 0);
					Actions.setScale(Variables.firstSprite, 201600, 201600);
					Actions.setScaleSpeed(Variables.firstSprite, 72000, 72000);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))),
							(int) ((0 + ((Indicators.getSpriteHeight(Variables.firstSprite) * 4320L) / 2880L) + (60 * 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (2 * 2880L))), false);
					// Upward burst: horizontal speed within ±15 units and vertical speed between
					// -150 and -100 units. Task 89 follows after 350.
					Actions.setVelocity(Variables.firstSprite, (int) ((long) Indicators.genRandomPrecision(0, -43200L, 43200L) + Indicators.getRandomSlotRounded(0)) + 0,
							(int) ((long) Indicators.genRandomPrecision(0, -432000L, -288000L) + Indicators.getRandomSlotRounded(0)) + 0);
					Actions.addTimedTask(89, Variables.firstSprite, 0 + 350, false);

					break;
				case 267:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (15 * 2880L))), false);
					break;
				case 268:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 269:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 270:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 271:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 272:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (60 * 2880L))), false);
					break;
				case 274:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (200 * 2880L))),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) - 2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 11520L - 144000L));
					CustomEventHandler._refresh_position__274(Variables.firstSprite);
					break;
				case 277:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (25 * 5760L))), false);
					break;
				case 278:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (25 * 5760L))), false);
					break;
				case 279: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSpriteLinkIterator group263Iterator = GameManager.groupsArray[263].linkIterator();
					while (group263Iterator.hasNext()) {
						BasicSprite group263Member = group263Iterator.next();
						if (GameManager.isVisibleToLogic(group263Member)) {
							Variables.groupElementIndex = group263Member;
							CustomEventHandler._AddSelfToLevelMaster__263(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group268Iterator = GameManager.groupsArray[268].linkIterator();
					while (group268Iterator.hasNext()) {
						BasicSprite group268Member = group268Iterator.next();
						if (GameManager.isVisibleToLogic(group268Member)) {
							Variables.groupElementIndex = group268Member;
							CustomEventHandler._AddSelfToLevelMaster__268(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group269Iterator = GameManager.groupsArray[269].linkIterator();
					while (group269Iterator.hasNext()) {
						BasicSprite group269Member = group269Iterator.next();
						if (GameManager.isVisibleToLogic(group269Member)) {
							Variables.groupElementIndex = group269Member;
							CustomEventHandler._AddSelfToLevelMaster__269(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group270Iterator = GameManager.groupsArray[270].linkIterator();
					while (group270Iterator.hasNext()) {
						BasicSprite group270Member = group270Iterator.next();
						if (GameManager.isVisibleToLogic(group270Member)) {
							Variables.groupElementIndex = group270Member;
							CustomEventHandler._AddSelfToLevelMaster__270(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group280Iterator = GameManager.groupsArray[280].linkIterator();
					while (group280Iterator.hasNext()) {
						BasicSprite group280Member = group280Iterator.next();
						if (GameManager.isVisibleToLogic(group280Member)) {
							Variables.groupElementIndex = group280Member;
							CustomEventHandler._AddSelfToLevelMaster__280(Variables.groupElementIndex);
						}
					}

					BasicSpriteLinkIterator group271Iterator = GameManager.groupsArray[271].linkIterator();
					while (group271Iterator.hasNext()) {
						BasicSprite group271Member = group271Iterator.next();
						if (GameManager.isVisibleToLogic(group271Member)) {
							Variables.groupElementIndex = group271Member;
							CustomEventHandler._AddSelfToLevelMaster__271(Variables.groupElementIndex);
						}
					}

					// Volatile slot 33 is raised only after every visible level-part group has
					// registered with the level master.
					Variables.global_intVolatile[33] = 2880;
					// Stores the same level number as line 643 into volatile slot 15.
					Variables.global_intVolatile[15] = (int) ((((Variables.global_intVolatile[8] - 1 * 2880L) * 10L * 2880L) / 2880L) + (Variables.global_intVolatile[17]));
					break;
				}
				case 280:
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 30), 2880);
					break;
				case 284:
					Actions.setScale(Variables.firstSprite, 285120, 285120);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (60 * 2880L))), false);
					break;
				case 285: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSpriteLinkIterator group288Iterator3 = GameManager.groupsArray[288].linkIterator();
					while (group288Iterator3.hasNext()) {
						BasicSprite group288Member = group288Iterator3.next();
						if (GameManager.isVisibleToLogic(group288Member)) {
							Variables.groupElementIndex = group288Member;
							CustomEventHandler._SetType__288(Variables.groupElementIndex, 0 + (11 * 2880L));
						}
					}

					break;
				}
				case 287:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 17280);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					Actions.addTimedTask(93, Variables.firstSprite, 300, false);
					break;
				case 289: {
					// Y is 83 units plus 1.25 sprite heights (3600/2880).
					Actions.setPositionY(Variables.firstSprite, (int) (239040L + Indicators.getSpriteHeight(Variables.firstSprite) * 3600L / 2880L));
					BasicSprite newSprite = createCanvasOnlySprite(83, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					LevelInitData.onNewSprite(newSprite);
					// The child is right-aligned with a 10-unit margin, 1.2 of its own heights
					// below the father's top.
					Actions.setPosition(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(Variables.firstSprite) - 28800L),
							(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.firstSprite) * 3456L / 2880L));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					// Appended directly with fixed size values; the init slots are saved around
					// it, as in group 9.
					newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[329], 290, ResourceManager.mySpriteToDefaultAnimationMapping[290], 83520, 1307520, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					BasicSprite savedGroupElement = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Variables.groupElementIndex = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPositionY(
							Variables.firstSprite,
							(int) ((0 + (Indicators.getSpritePositionY(Variables.fatherSprite) + ((Indicators.getSpriteHeight(Variables.fatherSprite) * 2160L) / 2880L) + (5 * 2880L)))));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					Variables.groupElementIndex = savedGroupElement;
					newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[330], 291, ResourceManager.mySpriteToDefaultAnimationMapping[291], 77760, 1249920, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					savedGroupElement = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Variables.groupElementIndex = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPosition(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(Variables.firstSprite)),
							(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					Variables.groupElementIndex = savedGroupElement;
					newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[331], 292, ResourceManager.mySpriteToDefaultAnimationMapping[292], 1382400, 216000, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					savedGroupElement = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Variables.groupElementIndex = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPositionY(Variables.firstSprite, (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					Variables.groupElementIndex = savedGroupElement;
					break;
				}
				case 293: {
					BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[326], 294, ResourceManager.mySpriteToDefaultAnimationMapping[294], 132480, 656640, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					LevelInitData.onNewSprite(newSprite);
					newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[327], 295, ResourceManager.mySpriteToDefaultAnimationMapping[295], 95040, 613440, 0, 0,
							Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null, false));
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					BasicSprite savedGroupElement = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Variables.groupElementIndex = newSprite;
					LevelInitData.onNewSprite(newSprite);
					Actions.setPositionX(Variables.firstSprite, (int) ((long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - Indicators.getSpriteWidth(Variables.firstSprite)));
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					Variables.groupElementIndex = savedGroupElement;
					break;
				}
				case 306: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSpriteLinkIterator group51Iterator2 = GameManager.groupsArray[51].linkIterator();
					while (group51Iterator2.hasNext()) {
						BasicSprite group51Member = group51Iterator2.next();
						if (GameManager.isVisibleToLogic(group51Member)) {
							Variables.groupElementIndex = group51Member;
							CustomEventHandler._Disable__51(Variables.groupElementIndex);
						}
					}

					BasicSprite newSprite = createCanvasOnlySprite(68, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					BasicSprite savedFirstSprite = Variables.firstSprite;
					BasicSprite savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					CustomEventHandler._Create__68(Variables.firstSprite);
					SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(54, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[54], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L + 172800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);

					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) * 20160L / 2880L + 172800L + 43200L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[239]), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) * 14400L / 2880L + 172800L + 28800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[240]), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) * 11520L / 2880L + 172800L + 86400L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intCloud[94])), true);

					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) * 5760L / 2880L + 172800L + 57600L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[241]), false);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createCanvasOnlySprite(69, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.setPosition(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - ((Indicators.getSpriteWidth(Variables.firstSprite) * 2880L) / 5760L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - Indicators.getSpriteHeight(Variables.firstSprite) + 172800L + 100800L));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (510 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0,
							MemorySupport.Strings.get().appendPrecised((int) (2880L * Variables.global_intCloud[95] / 720000L / 2880L * 2880L)).append("m"), true);
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(228, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[228], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					// move shifts the sprite by this offset from its current place; it does not
					// place it absolutely.
					Actions.move(Variables.firstSprite,
							(int) ((0 + ((((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) - (Indicators.getSpriteWidth(Variables.firstSprite)) + (15 * 2880L)))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L + 172800L + Indicators.getSpriteHeight(Variables.firstSprite) * 3600L / 2880L));
					Actions.setScale(Variables.firstSprite, 244800, 244800);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (520 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[243]), false);
					CustomEventHandler._SetType__51(Variables.firstSprite, 0 + (30 * 2880L));
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					newSprite = createAnimatableSprite(228, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false,
							ResourceManager.mySpriteToDefaultAnimationMapping[228], true);
					savedFirstSprite = Variables.firstSprite;
					savedFatherSprite = Variables.fatherSprite;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = newSprite;
					Actions.move(Variables.firstSprite, (int) ((0 + (((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L) + (10 * 2880L))),
							(int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L + 172800L + Indicators.getSpriteHeight(Variables.firstSprite) * 3600L / 2880L));
					Actions.setScale(Variables.firstSprite, 244800, 244800);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (520 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[244]), false);
					CustomEventHandler._SetType__51(Variables.firstSprite, 0 + (29 * 2880L));
					collection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 1));
					collection.addSprite(Variables.firstSprite);
					Variables.firstSprite = savedFirstSprite;
					Variables.fatherSprite = savedFatherSprite;
					break;
				}
				case 316:
					Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, false, 0 + 0);
					Variables.firstSprite.myCanvasManager.setParam(0, 1, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + (-5 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, (int) ((0 + (485 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 4, (int) ((0 + (805 * 2880L))), false);
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (100 * 2880L))), false);
					break;
				case 318:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 288000L))), false);
					// The colour from data entry 24 is used only when cloud slot 16 is zero.
					if (Variables.global_intCloud[16] == 0) {
						Variables.firstSprite.myCanvasManager.setColors(0, Variables.__arraydataInt[24], Variables.__arraydataInt[24]);
					}
					break;
				case 320:
					Actions.setVisibility(Variables.firstSprite, false);
					break;
				case 323: {
					// Cloud slot 9 picks which group fills collection property 1: 1 unit picks
					// group 40, 2 units pick group 41, and anything else picks group 108.
					if (Variables.global_intCloud[9] == 0 + 2880L) {
						final BasicSprite savedGroupElementIndexSecond5 = Variables.groupElementIndexSecond;
						BasicSpriteLinkIterator group40Iterator = GameManager.groupsArray[40].linkIterator();
						while (group40Iterator.hasNext()) {
							BasicSprite group40Member = group40Iterator.next();
							if (GameManager.isVisibleToLogic(group40Member)) {
								Variables.groupElementIndexSecond = group40Member;
								SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
								collection.addSprite(Variables.groupElementIndexSecond);
							}
						}

						Variables.groupElementIndexSecond = savedGroupElementIndexSecond5;
					} else if (Variables.global_intCloud[9] == 0 + (2 * 2880L)) {
						final BasicSprite savedGroupElementIndexSecond6 = Variables.groupElementIndexSecond;
						BasicSpriteLinkIterator group41Iterator4 = GameManager.groupsArray[41].linkIterator();
						while (group41Iterator4.hasNext()) {
							BasicSprite group41Member = group41Iterator4.next();
							if (GameManager.isVisibleToLogic(group41Member)) {
								Variables.groupElementIndexSecond = group41Member;
								SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
								collection.addSprite(Variables.groupElementIndexSecond);
							}
						}

						Variables.groupElementIndexSecond = savedGroupElementIndexSecond6;
					} else {
						final BasicSprite savedGroupElementIndexSecond6 = Variables.groupElementIndexSecond;
						BasicSpriteLinkIterator group108Iterator2 = GameManager.groupsArray[108].linkIterator();
						while (group108Iterator2.hasNext()) {
							BasicSprite group108Member = group108Iterator2.next();
							if (GameManager.isVisibleToLogic(group108Member)) {
								Variables.groupElementIndexSecond = group108Member;
								SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1));
								collection.addSprite(Variables.groupElementIndexSecond);
							}
						}

						Variables.groupElementIndexSecond = savedGroupElementIndexSecond6;
					}
					BasicSpriteLinkIterator group20Iterator = GameManager.groupsArray[20].linkIterator();
					while (group20Iterator.hasNext()) {
						BasicSprite group20Member = group20Iterator.next();
						if (GameManager.isVisibleToLogic(group20Member)) {
							Variables.groupElementIndex = group20Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 62));
							collection.addSprite(Variables.firstSprite);
						}
					}

					// Z is two units below the first sprite in collection property 1. If that
					// collection is empty, Z is -2 units (-5760).
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), (int) ((0 + (((Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite() == null) ? 0
							: Indicators.getSpritePositionZ(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 1)).retrieveFirstSprite())) - (2 * 2880L)))));
					Actions.setPositionZ(myManager, Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 2)), false);
					Actions.setAngularVelocity(Variables.firstSprite, 288000);
					Actions.addTimedTask(100, Variables.firstSprite, 10, false);
					// Negates property 3 (x × 2880 / 2880 is x). For example, 14400 becomes
					// -14400. The value is then used as scale speed on both axes.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 3), (int) ((0 + ((0 - ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3))) * 2880L) / 2880L)))));
					Actions.setScaleSpeed(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) + 0,
							Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) + 0);
					Actions.addTimedTask(101, Variables.firstSprite, 1000, false);
					break;
				}
				case 324:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 325:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (40 * 2880L))), false);
					break;
				case 326:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (50 * 2880L))), false);
					break;
				case 328:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (500 * 2880L))), false);
					Actions.setPositionY(Variables.firstSprite, (int) ((0 + ((0 * 288000L) / 2880L))));
					Actions.setVisibility(Variables.firstSprite, false);
					Actions.setAccelerationY(Variables.firstSprite, -2304000);
					break;
				case 330:
					Actions.setVelocityY(Variables.firstSprite, Indicators.getSpriteVelocityY(Variables.firstSprite) + 576000);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 288000);

					break;
				case 360:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (25 * 2880L))), false);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 28), 5760);
					break;
				case 361:
					Actions.setVisibility(Variables.firstSprite, false);
					break;
				case 362:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 14400);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					Actions.addTimedTask(103, Variables.firstSprite, Defines.unPrecise(500 * 2880L), false);
					break;
				case 363:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 5760);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					break;
				case 364:
					// A sprite right of the canvas centre moves left at 100–180 units; one at or
					// left of centre moves right.
					if (((Indicators.getSpritePositionX(Variables.firstSprite))) > ((((Indicators.getCanvasWidth(BasicCanvas.Canvas)) * 2880L) / 5760L))) {
						Actions.setVelocityX(Variables.firstSprite,
								(int) ((long) Indicators.genRandomPrecision(0, -518400L, -288000L) + Indicators.getRandomSlotRounded(0)) + 0);
					} else {
						Actions.setVelocityX(Variables.firstSprite,
								(int) ((long) Indicators.genRandomPrecision(0, 288000L, 518400L) + Indicators.getRandomSlotRounded(0)) + 0);
					}
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 8640);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);

					break;
				case 365:
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 23), 1440);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 25), 11520);
					CustomEventHandler._ApplyType__17(Variables.firstSprite);
					break;
				case 367: {
					Actions.setVisibility(Variables.firstSprite, false);
					BasicSpriteLinkIterator group20Iterator2 = GameManager.groupsArray[20].linkIterator();
					while (group20Iterator2.hasNext()) {
						BasicSprite group20Member = group20Iterator2.next();
						if (GameManager.isVisibleToLogic(group20Member)) {
							Variables.groupElementIndex = group20Member;
							Actions.setVisibility(Variables.groupElementIndex, false);
						}
					}

					CustomEventHandler._FreezeGame__52(Variables.firstSprite);
					break;
				}
				case 368:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (85 * 2880L))), false);
					Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[260]), false);
					break;
				case 369:
					Actions.setCrossPromotionSkin(Variables.firstSprite);
					break;
				case 372:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-100 * 2880L))), false);
					break;
				case 373:
					Actions.setPositionX(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
							- 2880L * Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width / 5760L + 23040L));
					break;
				case 377: {
					Actions.setCrossPromotionSkin(Variables.firstSprite);
					// Animation 41 hides this sprite, parks it one height above the top, and
					// resets properties 2 and 1 on group 1. Any other animation refreshes group 1
					// and logs the display.
					if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 41) {
						Actions.setVisibility(Variables.firstSprite, false);
						Actions.setPositionY(Variables.firstSprite, (int) (0L - Indicators.getSpriteHeight(Variables.firstSprite) * 5760L / 2880L));
						BasicSpriteLinkIterator group1Iterator2 = GameManager.groupsArray[1].linkIterator();
						while (group1Iterator2.hasNext()) {
							BasicSprite group1Member = group1Iterator2.next();
							if (GameManager.isVisibleToLogic(group1Member)) {
								Variables.groupElementIndex = group1Member;
								Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 2), 0 + (-576000));
								Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 1), 0);
							}
						}

					} else {
						BasicSpriteLinkIterator group1Iterator3 = GameManager.groupsArray[1].linkIterator();
						while (group1Iterator3.hasNext()) {
							BasicSprite group1Member = group1Iterator3.next();
							if (GameManager.isVisibleToLogic(group1Member)) {
								Variables.groupElementIndex = group1Member;
								CustomEventHandler._upd_com_dsp_time__1(Variables.groupElementIndex);
							}
						}

						// Time since first launch in seconds: hours × 3600 + minutes × 60 +
						// seconds. For example, 1 h 2 m 5 s gives 3725.
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), (int) ((0 + ((((Indicators.getHoursElapsedFromFirstLaunch()) * 10368000L) / 2880L) + (((Indicators
								.getMinutePartFromFirstLaunch()) * 172800L) / 2880L) + ((Indicators.getSecondPartFromFirstLaunch()))))));
						Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("LoadingScreenPromotion/Displayed/")
								.append(Indicators.getPromotionId(Variables.firstSprite)).append("/").appendPrecised(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0))));
					}
					break;
				}
				case 379:
					// X scale is chosen so the sprite spans the canvas width plus 40 units. It is
					// placed 15 units left, so it overhangs both edges.
					Actions.setScale(
							Variables.firstSprite,
							(int) (2880L * (288000L * (int) (2880L * (Indicators.getCanvasWidth(BasicCanvas.Canvas) + 115200L) / Indicators.getSpriteWidth(Variables.firstSprite) * 288000L / 2880L) / 2880L) / 288000L),
							Variables.firstSprite.myPhysicalSprite.YScale);
					Actions.setPositionX(Variables.firstSprite, (int) ((0 + (-15 * 2880L))));
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (-100 * 2880L))), false);
					break;
				case 386: {
					BasicSpriteLinkIterator group386Iterator = GameManager.groupsArray[386].linkIterator();
					while (group386Iterator.hasNext()) {
						BasicSprite group386Member = group386Iterator.next();
						if (GameManager.isVisibleToLogic(group386Member)) {
							Variables.groupElementIndex = group386Member;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 4));
							// Collection 4 on each group-386 member is cleared first, so after the
							// next loop it holds only this sprite.
							collection.clear();
						}
					}
					BasicSpriteLinkIterator group386SecondIterator = GameManager.groupsArray[386].linkIterator();
					while (group386SecondIterator.hasNext()) {
						BasicSprite group386SecondMember = group386SecondIterator.next();
						if (GameManager.isVisibleToLogic(group386SecondMember)) {
							Variables.groupElementIndex = group386SecondMember;
							SpriteCollection collection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 4));
							collection.addSprite(Variables.firstSprite);
						}
					}
					BasicSpriteLinkIterator group386ThirdIterator = GameManager.groupsArray[386].linkIterator();
					while (group386ThirdIterator.hasNext()) {
						BasicSprite group386ThirdMember = group386ThirdIterator.next();
						if (GameManager.isVisibleToLogic(group386ThirdMember)) {
							Variables.groupElementIndex = group386ThirdMember;
							CustomEventHandler._GetID__386(Variables.groupElementIndex);
						}
					}
					// Property 5 counts up by one unit, and property 14 copies it. A count of
					// exactly 1 unit after the increment sets property 6 to 0; every other count
					// sets it to 1 unit.
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) + 0 + 2880);
					Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 14), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)));
					// This Z call and those for groups 388–392 pass true as the last flag, unlike
					// the rest of this file.
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), true);
					CustomEventHandler._CreateParts__386(Variables.firstSprite);
					Actions.setVisibility(Variables.firstSprite, false);
					if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) == 0 + 2880L) {
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0 + 0);
					} else {
						Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 6), 0 + 2880);
					}
					break;
				}
				case 388:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (3 * 2880L))), true);
					Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 41, true);
					break;
				case 389:
					// Param 1 centres a strip of width property 1 inside the sprite: half the
					// sprite width minus half of property 1.
					Variables.firstSprite.myCanvasManager.setParam(0, 1,
							(int) ((0 + (((Indicators.getSpriteWidth(Variables.firstSprite)) * 2880L) / 5760L - ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)) * 2880L) / 5760L)))), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 2, (int) ((0 + 0)), false);
					Variables.firstSprite.myCanvasManager.setParam(0, 3, Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 1)), false);
					break;
				case 390:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (4 * 2880L))), true);
					Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 41, true);
					break;
				case 391:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (6 * 2880L))), true);
					Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 41, true);
					break;
				case 392:
					Actions.setPositionZ(myManager, Variables.firstSprite, (int) ((0 + (1 * 2880L))), true);
					Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 41, true);
					break;
				default:
					break;
				}
			}
		}
		// Restores the slots saved on entry, so a nested call leaves the caller's firstSprite,
		// element and element list as they were.
		Variables.firstSprite = firstSpriteBackupValue;
		Variables.groupElementIndex = tempElementGroup;
		Variables.groupElements = tempElementGroupVector;
	}


	// Builds the controller sprite of the given type; returns null for unknown types.
	public static BasicSprite createController(int type, boolean addInitActions) {
		BasicSprite retval = null;
		BasicSprite backup = Variables.groupElementIndex;
		// groupElementIndex is used as scratch for the appended sprite and set back from the
		// backup before returning. Type -2 returns null through that same path.
		Variables.groupElementIndex = null;
		switch (type) {
		case (-2):
			break;
		case (1):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[303]));
			break;
		case (2):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[313]));
			break;
		case (11):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[312]));
			break;
		case (13):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[315]));
			break;
		case (14):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[317]));
			break;
		case (15):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[318]));
			break;
		case (16):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[320]));
			break;
		case (32):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[265]));
			break;
		case (111):
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[336]));
			break;
		// Unknown types return null right away, before the backup is written back.
		default:
			return retval;
		}
		retval = Variables.groupElementIndex;
		Variables.groupElementIndex = backup;
		return retval;
	}
    
    /**
     * Builds a canvas-only sprite for the given type code, optionally runs its
     * init parameters, and returns it. Unknown type codes give null.
     */
    public static BasicSprite createCanvasOnlySprite(int type, int positionX, int positionY, int positionZ, boolean isStatic, boolean addInitActions)
    {
        // Variables.groupElementIndex is a shared global that the case bodies use as the sprite
        // just built. Its previous value is saved here and put back after the switch, so a caller
        // already working with a sprite gets it back unchanged.
        final BasicSprite backup = Variables.groupElementIndex;
        // Cleared first so that type -2 ends with null as the result rather than the caller's
        // sprite.
        Variables.groupElementIndex = null;
        // Each case builds one sprite with fixed arguments. The second and third numbers differ
        // per type. In many cases the fourth and fifth are exactly half of them: for type 85,
        // 576000 / 2 = 288000 and 57600 / 2 = 28800. Several init tables are shared between types,
        // so editing one changes all of them. Index 5 serves 67, 227, 237, 241, 248, 250, 255, 285
        // and 306. Index 126 serves 203, 209, 210 and 223. Index 112 serves 80, 263 and 268 to
        // 271. Index 130 serves 87 and 176.
        switch (type)
        {
            // Type -2 is a known code that builds nothing: the method returns null, and the global
            // is restored.
            case -2: break;
            // The pattern here holds for every case. The sprite is appended to myManager first,
            // and the value append returns is stored in the global. initParams then runs on that
            // stored sprite, so it has to come after the assignment.
            case 3: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[304], 334080, 46080, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[133]); } break;
            case 5: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[306], 28800, 31680, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[134]); } break;
            case 6: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[307], 80640, 80640, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[13], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[135]); } break;
            case 7: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[308], 1411200, 576000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[136]); } break;
            case 10: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[311], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[13], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[137]); } break;
            case 12: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[314], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[15], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[138]); } break;
            case 67: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[263], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 68: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[64], 28800, 14400, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[14]); } break;
            case 69: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[92], 872640, 86400, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[30]); } break;
            case 72: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[252], 892800, 192960, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[120]); } break;
            case 79: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[254], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[121]); } break;
            case 80: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[289], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]); } break;
            case 83: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[328], 432000, 86400, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[139]); } break;
            case 84: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[282], 518400, 86400, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[132]); } break;
            // Example of the halved pair: 576000 / 2 = 288000 and 57600 / 2 = 28800.
            case 85: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[168], 576000, 57600, 288000, 28800, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[66]); } break;
            case 87: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[278], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[130]); } break;
            case 89: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[334], 1002240, 302400, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[142]); } break;
            case 91: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[267], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[125]); } break;
            case 94: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[5], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[2], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[2]); } break;
            case 109: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[231], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[0], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[108]); } break;
            case 129: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[275], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[129]); } break;
            case 130: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[202], 1267200, 57600, 633600, 28800, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[97]); } break;
            case 131: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[203], 1261440, 181440, 630720, 89280, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[98]); } break;
            case 132: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[204], 1267200, 57600, 633600, 28800, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[99]); } break;
            case 133: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[205], 1272960, 184320, 636480, 92160, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[100]); } break;
            case 134: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[206], 1203840, 164160, 601920, 80640, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[101]); } break;
            case 135: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[177], 1365120, 129600, 682560, 63360, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[72]); } break;
            case 136: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[197], 1261440, 164160, 630720, 80640, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[92]); } break;
            case 137: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[198], 1267200, 152640, 633600, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[93]); } break;
            case 138: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[199], 1267200, 155520, 633600, 77760, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[94]); } break;
            case 139: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[200], 1264320, 149760, 630720, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[95]); } break;
            case 140: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[201], 1275840, 152640, 636480, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[96]); } break;
            case 146: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[172], 864000, 144000, 432000, 72000, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[68]); } break;
            case 147: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[274], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[0], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[128]); } break;
            case 149: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[189], 1264320, 152640, 630720, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[84]); } break;
            case 150: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[190], 1252800, 184320, 624960, 92160, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[85]); } break;
            case 151: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[191], 1267200, 172800, 633600, 86400, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[86]); } break;
            case 152: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[192], 1267200, 172800, 633600, 86400, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[87]); } break;
            case 154: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[185], 1267200, 149760, 633600, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[80]); } break;
            case 155: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[186], 1272960, 129600, 636480, 63360, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[81]); } break;
            case 156: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[187], 1275840, 89280, 636480, 43200, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[82]); } break;
            case 157: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[188], 1267200, 155520, 633600, 77760, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[83]); } break;
            case 159: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[181], 1267200, 57600, 633600, 28800, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[76]); } break;
            case 160: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[182], 1270080, 152640, 633600, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[77]); } break;
            case 161: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[183], 1270080, 152640, 633600, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[78]); } break;
            case 162: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[184], 1267200, 149760, 633600, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[79]); } break;
            case 164: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[193], 1267200, 155520, 633600, 77760, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[88]); } break;
            case 165: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[194], 1270080, 155520, 633600, 77760, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[89]); } break;
            case 166: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[195], 1272960, 149760, 636480, 74880, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[90]); } break;
            case 167: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[196], 1261440, 155520, 630720, 77760, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[91]); } break;
            case 169: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[277], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[11], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[131]); } break;
            case 170: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[178], 1238400, 164160, 619200, 80640, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[73]); } break;
            case 171: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[179], 1278720, 155520, 639360, 77760, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[74]); } break;
            case 172: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[180], 1267200, 172800, 633600, 86400, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[75]); } break;
            case 174: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[335], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[11], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[143]); } break;
            case 176: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[276], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[130]); } break;
            case 188: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[163], 2304000, 144000, 1152000, 72000, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[64]); } break;
            case 191: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[272], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[12], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[127]); } break;
            case 197: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[266], 1235520, 1572480, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[11], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[124]); } break;
            case 203: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[268], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[126]); } break;
            case 204: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[148], 1085760, 264960, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[62]); } break;
            case 208: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[147], 1287360, 293760, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[61]); } break;
            case 209: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[269], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[126]); } break;
            case 210: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[271], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[126]); } break;
            case 211: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[142], 1258560, 429120, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[57]); } break;
            case 212: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[137], 161280, 89280, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[54]); } break;
            case 213: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[139], 161280, 89280, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[55]); } break;
            case 214: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[141], 161280, 89280, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[56]); } break;
            case 216: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[143], 259200, 89280, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[58]); } break;
            case 217: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[145], 1316160, 267840, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[59]); } break;
            case 218: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[146], 1414080, 555840, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[60]); } break;
            case 219: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[131], 267840, 89280, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[51]); } break;
            case 220: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[133], 1275840, 411840, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[52]); } break;
            case 221: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[134], 1422720, 587520, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[53]); } break;
            case 223: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[270], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[126]); } break;
            // Unlike the halved pattern, the fourth argument equals the full second argument
            // (290880) and the fifth is 0.
            case 226: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[125], 290880, 69120, 290880, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[46]); } break;
            case 227: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[17], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 233: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[151], 547200, 115200, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[63]); } break;
            case 234: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[127], 172800, 60480, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[48]); } break;
            case 236: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[73], 679680, 97920, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[20]); } break;
            case 237: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[119], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 238: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[70], 904320, 80640, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[17]); } break;
            case 239: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[115], 910080, 288000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[42]); } break;
            case 241: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[120], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 243: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[109], 1382400, 587520, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[38]); } break;
            case 244: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[72], 823680, 164160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[19]); } break;
            case 245: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[111], 846720, 152640, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[39]); } break;
            case 246: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[112], 745920, 161280, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[40]); } break;
            case 247: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[113], 743040, 169920, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[41]); } break;
            case 248: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[18], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 249: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[105], 921600, 288000, 460800, 144000, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[36]); } break;
            case 250: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[228], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 251: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[94], 1033920, 95040, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[31]); } break;
            case 255: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[229], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 256: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[67], 535680, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[15]); } break;
            case 258: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[68], 535680, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[16]); } break;
            case 259: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[74], 679680, 97920, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[21]); } break;
            case 263: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[237], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]); } break;
            case 268: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[238], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]); } break;
            case 269: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[242], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]); } break;
            case 270: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[240], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]); } break;
            case 271: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[239], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[112]); } break;
            case 274: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[337], 276480, 100800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[144]); } break;
            case 275: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[339], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[25], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[145]); } break;
            case 279: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[243], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[10], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[114]); } break;
            case 280: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[241], 57600, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[113]); } break;
            case 281: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[71], 904320, 80640, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[18]); } break;
            case 285: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[16], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 288: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[235], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[9], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[111]); } break;
            case 296: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[128], 290880, 69120, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[49]); } break;
            case 297: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[129], 290880, 69120, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[50]); } break;
            case 298: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[126], 290880, 69120, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[47]); } break;
            case 299: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[122], 357120, 97920, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[44]); } break;
            case 300: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[99], 783360, 167040, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[35]); } break;
            case 306: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[77], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]); } break;
            case 307: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[78], 1388160, 417600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[5], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[23]); } break;
            case 313: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[164], 1382400, 2304000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[65]); } break;
            case 315: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[98], 285120, 109440, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[34]); } break;
            case 316: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[332], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[140]); } break;
            case 328: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[244], 100800, 17280, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[0], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[115]); } break;
            case 356: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[232], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[8], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[109]); } break;
            case 361: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[333], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[0], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[141]); } break;
            // Same shape as type 226: the fourth argument repeats the second (357120) and the
            // fifth is 0.
            case 366: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[121], 357120, 97920, 357120, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[43]); } break;
            case 367: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[234], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[110]); } break;
            case 372: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[15], 1396800, 408960, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[4]); } break;
            case 379: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[11], 115200, 460800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[3]); } break;
            case 387: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[4], 1123200, 259200, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[1]); } break;
            case 389: Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[3], 1123200, 270720, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[0], isStatic));if (addInitActions) { Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[0]); } break;
            default: return null;
        }
        // Read before the restore below, since the restore overwrites the global.
        final BasicSprite returnSprite = Variables.groupElementIndex;
        // Puts back whatever the caller had, including null.
        Variables.groupElementIndex = backup;
        return returnSprite;
    }
    /// <summary>
    /// Helper functie die een Animatable Sprite object creeert en deze toevoegt aan de Manager.
    /// De vorige waarde van Variables.groupElementIndex wordt daarna teruggezet.
    /// </summary>
    public static BasicSprite createAnimatableSprite(int type, int positionX, int positionY, int positionZ,
            boolean isStatic, int initialAnimation, boolean addInitActions) {
        // Saved because the body overwrites the shared Variables.groupElementIndex. Callers may be
        // part-way through using it.
        BasicSprite backup = Variables.groupElementIndex;
        // Cleared first, so a case that sets nothing (type -2) ends with created = null rather
        // than the caller's sprite.
        Variables.groupElementIndex = null;
        switch (type) {
            // Type -2 deliberately creates nothing. It falls through to the restore below and
            // returns null.
            case -2:
                break;
            case 4:
                // Every case uses the value returned by myManager.append as the sprite. So the
                // sprite is registered with the manager before any per-type setup runs on it.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[305],
                        4, initialAnimation, 1382400, 2304000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 8:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[309],
                        8, initialAnimation, 1166400, 51840, 0, 25920, positionX, positionY, positionZ, null, isStatic));
                break;
            case 9:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[310],
                        9, initialAnimation, 610560, 322560, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 33:
                // The init-parameter cases pass an int table as the tenth argument and later call
                // initParams on myCanvasManager. Cases that pass null here never touch
                // myCanvasManager.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[81],
                        33, initialAnimation, 198720, 230400, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                // The per-type setup below runs only when addInitActions is true. Passing false
                // gives the bare appended sprite with no property values and no initParams call.
                if (addInitActions) {
                    // This uses Variables.groupElementIndex, not a local, so the slot must already
                    // hold the sprite just appended.
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[26]);
                }
                break;
            case 35:
                // Cases 35 and 36 share the same size values, but each uses its own short-table
                // entry and its own init table.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[83],
                        35, initialAnimation, 216000, 270720, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[28]);
                }
                break;
            case 36:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[82],
                        36, initialAnimation, 216000, 270720, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[27]);
                }
                break;
            case 37:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[80],
                        37, initialAnimation, 273600, 288000, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[25]);
                }
                break;
            case 38:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[76],
                        38, initialAnimation, 230400, 178560, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[22]);
                }
                break;
            case 40:
                // Cases 40 and 108 share the same four size values and the int table at index 6.
                // They differ only in their short-table and init-table entries.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[246],
                        40, initialAnimation, 308160, 506880, 152640, 253440, positionX, positionY, positionZ,
                        Variables.__arraydataInt[6], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[117]);
                }
                break;
            case 41:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[247],
                        41, initialAnimation, 408960, 673920, 204480, 336960, positionX, positionY, positionZ,
                        Variables.__arraydataInt[6], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[118]);
                }
                break;
            case 42:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[293],
                        42, initialAnimation, 66240, 541440, 31680, 270720, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 44:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[294],
                        44, initialAnimation, 97920, 541440, 48960, 270720, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 54:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[91],
                        54, initialAnimation, 1235520, 1572480, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 66:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[227],
                        66, initialAnimation, 164160, 178560, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 70:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[250],
                        70, initialAnimation, 218880, 218880, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 71:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[251],
                        71, initialAnimation, 218880, 218880, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 73:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[262],
                        73, initialAnimation, 711360, 250560, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[123]);
                }
                break;
            case 74:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[108],
                        74, initialAnimation, 728640, 198720, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[37]);
                }
                break;
            case 75:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[259],
                        75, initialAnimation, 728640, 198720, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    // The property is written before initParams runs, so it is already set when
                    // initParams reads the sprite. Keep this order if the two lines are moved.
                    Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 19), 144000);
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[122]);
                }
                break;
            case 76:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[258],
                        76, initialAnimation, 144000, 144000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                if (addInitActions) {
                    // Case 76 sets property 19 to 144000, like cases 75 and 78, but makes no
                    // initParams call.
                    Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 19), 144000);
                }
                break;
            case 77:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[260],
                        77, initialAnimation, 195840, 195840, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 78:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[261],
                        78, initialAnimation, 195840, 207360, 0, 0, positionX, positionY, positionZ, null, isStatic));
                if (addInitActions) {
                    // Same property 19 value as in cases 75 and 76. Case 78 passes a null table
                    // and has no initParams call.
                    Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 19), 144000);
                }
                break;
            case 81:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[257],
                        81, initialAnimation, 1022400, 734400, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 82:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[279],
                        82, initialAnimation, 691200, 2304000, 691200, 0, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 86:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[253],
                        86, initialAnimation, 336960, 285120, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 88:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[256],
                        88, initialAnimation, 388800, 383040, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 90:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[220],
                        90, initialAnimation, 691200, 2073600, 691200, 0, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 92:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[79],
                        92, initialAnimation, 316800, 316800, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[24]);
                }
                break;
            case 95:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[295],
                        95, initialAnimation, 216000, 486720, 106560, 241920, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 96:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[296],
                        96, initialAnimation, 270720, 593280, 135360, 296640, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 97:
                // Cases 97 and 118 to 120 share the sizes 175680, 175680, 86400 and 86400. Case 97
                // uses int table 6, while cases 118 to 120 use int table 4.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[84],
                        97, initialAnimation, 175680, 175680, 86400, 86400, positionX, positionY, positionZ,
                        Variables.__arraydataInt[6], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[29]);
                }
                break;
            case 99:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[298],
                        99, initialAnimation, 357120, 273600, 178560, 135360, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 100:
                // Cases 99 to 101, 104 and 105 use identical size values. Only the short-table
                // entry tells them apart.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[299],
                        100, initialAnimation, 357120, 273600, 178560, 135360, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 101:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[300],
                        101, initialAnimation, 357120, 273600, 178560, 135360, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 102:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[225],
                        102, initialAnimation, 216000, 216000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 103:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[226],
                        103, initialAnimation, 216000, 216000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 104:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[301],
                        104, initialAnimation, 357120, 273600, 178560, 135360, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 105:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[302],
                        105, initialAnimation, 357120, 273600, 178560, 135360, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 106:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[297],
                        106, initialAnimation, 270720, 648000, 135360, 322560, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 108:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[248],
                        108, initialAnimation, 308160, 506880, 152640, 253440, positionX, positionY, positionZ,
                        Variables.__arraydataInt[6], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[119]);
                }
                break;
            case 110:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[21],
                        110, initialAnimation, 311040, 118080, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[6]);
                }
                break;
            case 116:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[230],
                        116, initialAnimation, 881280, 1330560, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 117:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[207],
                        117, initialAnimation, 691200, 768960, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 118:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[53],
                        118, initialAnimation, 175680, 175680, 86400, 86400, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[7]);
                }
                break;
            case 119:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[54],
                        119, initialAnimation, 175680, 175680, 86400, 86400, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[8]);
                }
                break;
            case 120:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[55],
                        120, initialAnimation, 175680, 175680, 86400, 86400, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[9]);
                }
                break;
            case 121:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[169],
                        121, initialAnimation, 316800, 146880, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[67]);
                }
                break;
            case 122:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[173],
                        122, initialAnimation, 181440, 296640, 89280, 146880, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 123:
                // Cases 123 to 127 and 173 share identical size values. Note that 125 uses short
                // entry 286 and 126 uses 285, so the index is not simply the type plus a fixed
                // offset.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[283],
                        123, initialAnimation, 224640, 282240, 112320, 141120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 124:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[284],
                        124, initialAnimation, 224640, 282240, 112320, 141120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 125:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[286],
                        125, initialAnimation, 224640, 282240, 112320, 141120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 126:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[285],
                        126, initialAnimation, 224640, 282240, 112320, 141120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 127:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[287],
                        127, initialAnimation, 224640, 282240, 112320, 141120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 128:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[167],
                        128, initialAnimation, 336960, 285120, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 141:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[171],
                        141, initialAnimation, 668160, 325440, 668160, 161280, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 142:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[107],
                        142, initialAnimation, 391680, 449280, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 143:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[174],
                        143, initialAnimation, 996480, 247680, 498240, 123840, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[69]);
                }
                break;
            case 144:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[175],
                        144, initialAnimation, 996480, 247680, 498240, 123840, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[70]);
                }
                break;
            case 145:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[176],
                        145, initialAnimation, 996480, 247680, 498240, 123840, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[71]);
                }
                break;
            case 148:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[102],
                        148, initialAnimation, 345600, 432000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 153:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[103],
                        153, initialAnimation, 299520, 348480, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 158:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[106],
                        158, initialAnimation, 342720, 391680, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 163:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[104],
                        163, initialAnimation, 414720, 449280, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 168:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[170],
                        168, initialAnimation, 380160, 342720, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 173:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[288],
                        173, initialAnimation, 224640, 282240, 112320, 141120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 175:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[101],
                        175, initialAnimation, 403200, 236160, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 177:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[160],
                        177, initialAnimation, 1175040, 1958400, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 178:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[162],
                        178, initialAnimation, 1071360, 1172160, 535680, 0, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 179:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[161],
                        179, initialAnimation, 1330560, 956160, 665280, 0, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 180:
                // Cases 180 to 184 and 187 share identical size values. Their short-table entries
                // run 213 to 218 in type order.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[213],
                        180, initialAnimation, 2053440, 2116800, 1025280, 1056960, positionX, positionY, positionZ,
                        null, isStatic));
                break;
            case 181:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[214],
                        181, initialAnimation, 2053440, 2116800, 1025280, 1056960, positionX, positionY, positionZ,
                        null, isStatic));
                break;
            case 182:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[215],
                        182, initialAnimation, 2053440, 2116800, 1025280, 1056960, positionX, positionY, positionZ,
                        null, isStatic));
                break;
            case 183:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[216],
                        183, initialAnimation, 2053440, 2116800, 1025280, 1056960, positionX, positionY, positionZ,
                        null, isStatic));
                break;
            case 184:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[217],
                        184, initialAnimation, 2053440, 2116800, 1025280, 1056960, positionX, positionY, positionZ,
                        null, isStatic));
                break;
            case 185:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[210],
                        185, initialAnimation, 181440, 296640, 89280, 146880, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 186:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[211],
                        186, initialAnimation, 529920, 267840, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[1], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[102]);
                }
                break;
            case 187:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[218],
                        187, initialAnimation, 2053440, 2116800, 1025280, 1056960, positionX, positionY, positionZ,
                        null, isStatic));
                break;
            case 189:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[291],
                        189, initialAnimation, 207360, 207360, 103680, 103680, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 190:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[273],
                        190, initialAnimation, 218880, 216000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 192:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[159],
                        192, initialAnimation, 627840, 708480, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 193:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[158],
                        193, initialAnimation, 627840, 708480, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 194:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[157],
                        194, initialAnimation, 627840, 708480, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 195:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[156],
                        195, initialAnimation, 627840, 904320, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 196:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[114],
                        196, initialAnimation, 495360, 267840, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 198:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[152],
                        198, initialAnimation, 184320, 184320, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 199:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[154],
                        199, initialAnimation, 184320, 184320, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 200:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[153],
                        200, initialAnimation, 720000, 31680, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 201:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[149],
                        201, initialAnimation, 630720, 815040, 313920, 406080, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 202:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[150],
                        202, initialAnimation, 224640, 368640, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 205:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[136],
                        205, initialAnimation, 72000, 72000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 206:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[138],
                        206, initialAnimation, 106560, 106560, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 207:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[140],
                        207, initialAnimation, 175680, 175680, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 215:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[144],
                        215, initialAnimation, 547200, 740160, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 222:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[132],
                        222, initialAnimation, 558720, 757440, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 224:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[124],
                        224, initialAnimation, 685440, 2053440, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 225:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[93],
                        225, initialAnimation, 270720, 285120, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 228:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[97],
                        228, initialAnimation, 472320, 244800, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[33]);
                }
                break;
            case 229:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[222],
                        229, initialAnimation, 178560, 1065600, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 230:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[118],
                        230, initialAnimation, 138240, 141120, 69120, 69120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 231:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[117],
                        231, initialAnimation, 138240, 141120, 69120, 69120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 232:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[221],
                        232, initialAnimation, 529920, 175680, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[105]);
                }
                break;
            case 235:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[123],
                        235, initialAnimation, 711360, 250560, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[45]);
                }
                break;
            case 240:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[116],
                        240, initialAnimation, 472320, 489600, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 242:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[110],
                        242, initialAnimation, 881280, 1468800, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 252:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[95],
                        252, initialAnimation, 377280, 175680, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[32]);
                }
                break;
            case 253:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[96],
                        253, initialAnimation, 311040, 351360, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 254:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[65],
                        254, initialAnimation, 1382400, 2304000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 257:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[88],
                        257, initialAnimation, 466560, 103680, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 260:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[66],
                        260, initialAnimation, 780480, 285120, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 261:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[89],
                        261, initialAnimation, 218880, 190080, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 262:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[69],
                        262, initialAnimation, 400320, 207360, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 264:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[255],
                        264, initialAnimation, 1382400, 463680, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 265:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[86],
                        265, initialAnimation, 550080, 262080, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 266:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[85],
                        266, initialAnimation, 414720, 414720, 207360, 207360, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 267:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[245],
                        267, initialAnimation, 1382400, 823680, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[116]);
                }
                break;
            case 272:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[75],
                        272, initialAnimation, 37440, 40320, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 273:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[223],
                        273, initialAnimation, 512640, 175680, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[106]);
                }
                break;
            case 276:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[41],
                        276, initialAnimation, 86400, 86400, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 277:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[60],
                        277, initialAnimation, 175680, 175680, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 278:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[59],
                        278, initialAnimation, 576000, 264960, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[1], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[13]);
                }
                break;
            case 282:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[58],
                        282, initialAnimation, 492480, 264960, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[12]);
                }
                break;
            case 284:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[209],
                        284, initialAnimation, 118080, 46080, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 287:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[20],
                        287, initialAnimation, 443520, 443520, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 289:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[281],
                        289, initialAnimation, 1382400, 267840, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 290:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[329],
                        290, initialAnimation, 83520, 1307520, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 291:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[330],
                        291, initialAnimation, 77760, 1249920, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 292:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[331],
                        292, initialAnimation, 1382400, 216000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 293:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[280],
                        293, initialAnimation, 1368000, 149760, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 294:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[326],
                        294, initialAnimation, 132480, 656640, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 295:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[327],
                        295, initialAnimation, 95040, 613440, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 301:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[100],
                        301, initialAnimation, 37440, 54720, 17280, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 302:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[249],
                        302, initialAnimation, 276480, 276480, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 303:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[135],
                        303, initialAnimation, 250560, 250560, 123840, 123840, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 304:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[61],
                        304, initialAnimation, 239040, 239040, 118080, 118080, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 305:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[62],
                        305, initialAnimation, 250560, 250560, 123840, 123840, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 308:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[63],
                        308, initialAnimation, 576000, 426240, 288000, 213120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 310:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[208],
                        310, initialAnimation, 103680, 103680, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 311:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[264],
                        311, initialAnimation, 184320, 273600, 92160, 135360, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 312:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[165],
                        312, initialAnimation, 1183680, 2194560, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 314:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[166],
                        314, initialAnimation, 1382400, 2304000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 317:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[90],
                        317, initialAnimation, 380160, 207360, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 318:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[219],
                        318, initialAnimation, 1382400, 239040, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[104]);
                }
                break;
            case 319:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[155],
                        319, initialAnimation, 627840, 509760, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 320:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[233],
                        320, initialAnimation, 218880, 216000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 321:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[87],
                        321, initialAnimation, 691200, 1350720, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 322:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[292],
                        322, initialAnimation, 207360, 207360, 103680, 103680, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 323:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[290],
                        323, initialAnimation, 576000, 576000, 288000, 288000, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 324:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[56],
                        324, initialAnimation, 175680, 175680, 86400, 86400, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[10]);
                }
                break;
            case 325:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[212],
                        325, initialAnimation, 1382400, 835200, 691200, 417600, positionX, positionY, positionZ,
                        Variables.__arraydataInt[7], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[103]);
                }
                break;
            case 326:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[57],
                        326, initialAnimation, 175680, 175680, 86400, 86400, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    // Case 326 writes property 17 (value 2880), not property 19 like cases 75, 76
                    // and 78. As in case 75, the property is written before initParams.
                    Variables.numProperty.put(Variables.propertyKey(Variables.groupElementIndex, 17), 2880);
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[11]);
                }
                break;
            case 327:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[45],
                        327, initialAnimation, 636480, 155520, 316800, 77760, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 329:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[46],
                        329, initialAnimation, 826560, 83520, 411840, 40320, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 330:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[19],
                        330, initialAnimation, 311040, 86400, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 331:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[47],
                        331, initialAnimation, 192960, 31680, 95040, 14400, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 332:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[48],
                        332, initialAnimation, 408960, 46080, 204480, 23040, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 333:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[49],
                        333, initialAnimation, 158400, 40320, 77760, 20160, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 334:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[50],
                        334, initialAnimation, 408960, 60480, 204480, 28800, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 335:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[51],
                        335, initialAnimation, 377280, 60480, 187200, 28800, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 336:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[52],
                        336, initialAnimation, 800640, 80640, 400320, 40320, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 337:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[42],
                        337, initialAnimation, 1382400, 152640, 691200, 74880, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 338:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[43],
                        338, initialAnimation, 1382400, 109440, 691200, 54720, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 339:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[44],
                        339, initialAnimation, 1382400, 138240, 691200, 69120, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 341:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[26],
                        341, initialAnimation, 112320, 907200, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 342:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[27],
                        342, initialAnimation, 118080, 532800, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 343:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[28],
                        343, initialAnimation, 118080, 910080, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 344:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[322],
                        344, initialAnimation, 80640, 80640, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 345:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[323],
                        345, initialAnimation, 109440, 109440, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 346:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[324],
                        346, initialAnimation, 164160, 164160, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 347:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[29],
                        347, initialAnimation, 66240, 826560, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 348:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[30],
                        348, initialAnimation, 115200, 685440, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 349:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[31],
                        349, initialAnimation, 40320, 570240, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 350:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[32],
                        350, initialAnimation, 97920, 633600, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 351:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[33],
                        351, initialAnimation, 72000, 495360, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 352:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[34],
                        352, initialAnimation, 152640, 665280, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 353:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[35],
                        353, initialAnimation, 54720, 650880, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 354:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[36],
                        354, initialAnimation, 77760, 527040, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 355:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[37],
                        355, initialAnimation, 60480, 659520, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 357:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[38],
                        357, initialAnimation, 83520, 483840, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 358:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[39],
                        358, initialAnimation, 92160, 443520, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 359:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[40],
                        359, initialAnimation, 69120, 725760, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 360:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[236],
                        360, initialAnimation, 1382400, 2304000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 362:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[24],
                        362, initialAnimation, 311040, 120960, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    // Cases 110 and 362 to 365 all pass init table 6 to initParams. Editing that
                    // table affects all five types.
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[6]);
                }
                break;
            case 363:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[25],
                        363, initialAnimation, 311040, 118080, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[6]);
                }
                break;
            case 364:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[23],
                        364, initialAnimation, 311040, 118080, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[6]);
                }
                break;
            case 365:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[22],
                        365, initialAnimation, 311040, 123840, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[3], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[6]);
                }
                break;
            case 368:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[224],
                        368, initialAnimation, 512640, 175680, 0, 0, positionX, positionY, positionZ,
                        Variables.__arraydataInt[4], isStatic));
                if (addInitActions) {
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[107]);
                }
                break;
            case 369:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[14],
                        369, initialAnimation, 1241280, 408960, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 371:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[13],
                        371, initialAnimation, 86400, 28800, 0, 14400, positionX, positionY, positionZ, null, isStatic));
                break;
            case 373:
                // The only case with a negative value (-57600) in the fifth constructor argument.
                // The other cases here use zero or a positive value.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[325],
                        373, initialAnimation, 509760, 331200, -57600, 0, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 374:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[12],
                        374, initialAnimation, 20160, 20160, 8640, 8640, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 377:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[8],
                        377, initialAnimation, 1382400, 1843200, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 378:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[7],
                        378, initialAnimation, 1166400, 51840, 0, 25920, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 380:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[10],
                        380, initialAnimation, 610560, 316800, 282240, 305280, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 381:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[6],
                        381, initialAnimation, 86400, 28800, 0, 14400, positionX, positionY, positionZ, null, isStatic));
                break;
            case 382:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[9],
                        382, initialAnimation, 509760, 331200, 236160, 328320, positionX, positionY, positionZ, null,
                        isStatic));
                break;
            case 386:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[130],
                        386, initialAnimation, 144000, 144000, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 388:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[2],
                        388, initialAnimation, 797760, 181440, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 390:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[1],
                        390, initialAnimation, 417600, 417600, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 391:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[338],
                        391, initialAnimation, 149760, 149760, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            case 392:
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[0],
                        392, initialAnimation, 1126080, 262080, 0, 0, positionX, positionY, positionZ, null, isStatic));
                break;
            default:
                // An unlisted type returns null at once and appends nothing. This return comes
                // before the restore below, so groupElementIndex is not put back to its saved
                // value.
                return null;
        } // einde switch
        // The new sprite is read from the slot before the slot is restored, because restoring
        // overwrites it.
        BasicSprite created = Variables.groupElementIndex;
        // Puts back the caller's value, so the slot is the same before and after every listed
        // case.
        Variables.groupElementIndex = backup;
        return created;
    }
    
	/**
	 * Descriptor layout: element 0 is the object count, then records whose first short is a tag;
	 * tag 0 takes 3 shorts, tag 2 takes 7 and tag 3 takes 8. Any other tag throws. Fewer than 3
	 * shorts yields an empty array.
	 */
	public static BasicSprite[] createObjects(final short[] descArray) {
		BasicSprite[] resultArray;
		int i, cnt, type, inc = 1;
		if (descArray.length < 3)
			resultArray = new BasicSprite[0];
		else {
			// The count sizes the result array, so it must equal the number of records; more
			// records than the count overflow the array, fewer leave null slots at the end.
			cnt = descArray[0];
			resultArray = new BasicSprite[cnt];
			boolean toCanvas;
			int posX, posY, posZ, initialAnimation;
			boolean isStatic, initActions;
			// descriptor coordinates are scaled by 2880
			for (i = 1, cnt = 0; i < descArray.length; ) {
				// Scanning starts at index 1, after the count.
				switch (descArray[i]) {
				case 0:
					inc = 3;
					type = descArray[i + 1];
					toCanvas = (descArray[i + 2] == 1);
					resultArray[cnt++] = createController(type, toCanvas);
					break;
				case 2:
					inc = 7;
					type = descArray[i + 1];
					// Coordinates are multiplied by 2880 in int, so a short of 100 becomes 288000;
					// the full short range times 2880 stays well inside int.
					posX = descArray[i + 2] * 2880;
					posY = descArray[i + 3] * 2880;
					posZ = descArray[i + 4] * 2880;
					isStatic = (descArray[i + 5] == 1);
					initActions = (descArray[i + 6] == 1);
					resultArray[cnt++] = createCanvasOnlySprite(type, posX, posY, posZ, isStatic, initActions);
					break;
				case 3:
					inc = 8;
					type = descArray[i + 1];
					posX = descArray[i + 2] * 2880;
					posY = descArray[i + 3] * 2880;
					posZ = descArray[i + 4] * 2880;
					isStatic = (descArray[i + 5] == 1);
					initialAnimation = descArray[i + 6];
					initActions = (descArray[i + 7] == 1);
			       resultArray[cnt++] = createAnimatableSprite(type, posX, posY, posZ, isStatic, initialAnimation, initActions);
					break;
				default:
					throw new RuntimeException("Error: Invalid sprite collection definition");
				}
				// inc is set by the case just taken, so every handled tag must assign it before
				// this step or the previous record's stride would be reused.
				i += inc;
			}
		}
		return resultArray;
	}
    
    
    	
	/**
	 * Every levelChangedToN follows one order: room size and background, world origin reset,
	 * sprite creation, per-index parameter setup, onNewSprite for the listed indices, array
	 * release, then resume. The indices in each switch refer to positions in that level's
	 * descriptor, so reordering descriptor records changes which sprite gets which setup.
	 */
	public static final void levelChangedTo6() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[6]);
		for (int i = 0; i < objectsArr.length; i++) {
			// The first pass only sets the shared current-sprite variables; levels that need it
			// call initParams here, before any sprite's onNewSprite runs.
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
		}
		// The second pass is kept separate so every sprite is created and parameterised before any
		// onNewSprite runs.
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
				case 1:
				case 2:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		// Released only after both passes; the sprites themselves stay in use through the shared
		// variables and whatever onNewSprite stored.
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo5() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[5]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
				case 1:
				case 2:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo4() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[4]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Only indices 0 and 1 receive onNewSprite in this level, unlike the neighbouring
			// levels that include index 2.
			switch (i) {
				case 0:
				case 1:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo3() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[3]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
				case 1:
				case 2:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo2() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[2]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 2:
					// Index 2 must come from a descriptor record that owns a canvas manager, or
					// this dereference fails.
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[138]);
					break;
			}
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
				case 1:
				case 2:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo1() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(500, 800);
		Actions.setBackgroundColor(0xFF000000);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[1]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 1:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[134]);
					break;
				case 2:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[135]);
					break;
				case 3:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[136]);
					break;
				case 6:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[137]);
					break;
			}
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Indices 0 to 6 all receive onNewSprite; i is never negative, so only the upper bound
			// limits this.
			if (i >= 0 && i <= 6) {
				LevelInitData.onNewSprite(Variables.groupElementIndex);
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo0() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(800, 800);
		Actions.setBackgroundColor(0xFF000000);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[0]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 1:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[133]);
					break;
			}
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
				case 1:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					// Visibility is cleared after onNewSprite so that setup in onNewSprite cannot
					// make this sprite visible again.
					Actions.setVisibility(Variables.firstSprite, false);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
}
