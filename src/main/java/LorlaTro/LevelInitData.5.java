package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

/**
 * Factory for the level's animatable sprites, keyed by an integer type. Each case passes
 * CreateAnimatable the same type number it is switched on.
 */
public final class LevelInitData {
    
    private static GameManager myManager;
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
                                    
}
