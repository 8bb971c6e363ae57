package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import platforms.base.ResourceManager;

public class SubFunctions_1
{

	// Spawns the sprite picked by the current stage value and argID, and registers it as a child of the current sprite (properties 13 and 15).
	public static final void __partialMethod13(long argID)
	{
			// Canvas and Manager are read once at the top. Every spawn in this method appends to
			// this same manager, so new sprites join the canvas that is current at the call.
			BasicCanvas myCanvas = BasicCanvas.Canvas;
			GameManager myManager = myCanvas.Manager;

        // The outer branch selects on the stage value in global_intVolatile[8], and the inner
        // branch selects on argID. Both use the same steps of 2880. A stage value or argID that
        // matches none of the listed cases spawns nothing and leaves every global unchanged.
        if (( Variables.global_intVolatile[8] ) == 2880) {
            if ((argID) == 2880) {
                // The sprite is placed at the current screen position with fixed per-case numbers
                // and the largest int value. Each case uses its own __arraydataShort entry, sprite
                // index and default animation, and the three are looked up at the same index.
                // Indices 26 to 40 follow the cases in order, while the sprite indices skip 344 to
                // 346 and 356.
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[26] , 341, ResourceManager.mySpriteToDefaultAnimationMapping[341] , 112320 , 907200 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                // Save firstSprite, fatherSprite and groupElementIndex before changing them, and
                // restore all three at the end, so the caller's sprite context is unchanged when
                // this returns. fatherSprite takes the old firstSprite, which makes the caller's
                // current sprite the parent. firstSprite and groupElementIndex then point at the
                // new sprite while LevelInitData.onNewSprite runs. The save and restore are plain
                // assignments, so an exception thrown partway through leaves the globals switched
                // to the new sprite.
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 5760) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[27] , 342, ResourceManager.mySpriteToDefaultAnimationMapping[342] , 118080 , 532800 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 8640) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[28] , 343, ResourceManager.mySpriteToDefaultAnimationMapping[343] , 118080 , 910080 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            }
        } else if (( Variables.global_intVolatile[8] ) == 5760) {
            if ((argID) == 2880) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[29] , 347, ResourceManager.mySpriteToDefaultAnimationMapping[347] , 66240 , 826560 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 5760) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[30] , 348, ResourceManager.mySpriteToDefaultAnimationMapping[348] , 115200 , 685440 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 8640) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[31] , 349, ResourceManager.mySpriteToDefaultAnimationMapping[349] , 40320 , 570240 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            }
        } else if (( Variables.global_intVolatile[8] ) == 8640) {
            if ((argID) == 2880) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[32] , 350, ResourceManager.mySpriteToDefaultAnimationMapping[350] , 97920 , 633600 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 5760) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[33] , 351, ResourceManager.mySpriteToDefaultAnimationMapping[351] , 72000 , 495360 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 8640) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[34] , 352, ResourceManager.mySpriteToDefaultAnimationMapping[352] , 152640 , 665280 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            }
        } else if (( Variables.global_intVolatile[8] ) == 11520) {
            if ((argID) == 2880) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[35] , 353, ResourceManager.mySpriteToDefaultAnimationMapping[353] , 54720 , 650880 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 5760) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[36] , 354, ResourceManager.mySpriteToDefaultAnimationMapping[354] , 77760 , 527040 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 8640) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[37] , 355, ResourceManager.mySpriteToDefaultAnimationMapping[355] , 60480 , 659520 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            }
        } else if (( Variables.global_intVolatile[8] ) == 14400) {
            if ((argID) == 2880) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[38] , 357, ResourceManager.mySpriteToDefaultAnimationMapping[357] , 83520 , 483840 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 5760) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[39] , 358, ResourceManager.mySpriteToDefaultAnimationMapping[358] , 92160 , 443520 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 8640) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[40] , 359, ResourceManager.mySpriteToDefaultAnimationMapping[359] , 69120 , 725760 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            }
        }
	}

	
	
	public static final void __partialMethod12()
	{
			// The canvas and manager references are fetched but not otherwise read in the shown
			// body. The work below goes through the Variables globals.
			BasicCanvas myCanvas = BasicCanvas.Canvas;
			GameManager manager = myCanvas.Manager;

        // The stage value is mapped onto a linear scale: (global_intVolatile[8] - 2880) * 28800 /
        // 2880 is ten times the distance from 2880. For example, 8640 gives 5760 * 10 = 57600, so
        // global_intVolatile[17] must be 5760 to reach 63360. At 2880 the offset is 0, and
        // global_intVolatile[17] alone must equal 63360. The sum is computed in long, and the
        // multiplication comes before the division. Because both divide by 2880, stages that are
        // multiples of 2880 give an exact result.
        if (( Variables.global_intVolatile[17] + ( Variables.global_intVolatile[8] - 2880L ) * 28800L / 2880L ) == 63360L) {
            // global_intCloud[51] acts as a high-water mark of property 5 on the current sprite.
            // Nothing changes unless property 5 has risen above it, so a drop or an equal value
            // leaves both counters alone.
            if ( (long) Variables.global_intCloud[51] < Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5))  ) {
                // Only the increase since the last recorded mark is added to global_intCloud[28],
                // so repeated calls never count the same gain twice. For example, a mark of 40 and
                // property 5 at 55 add 15. The difference is cast to int before the addition, so a
                // difference outside the int range wraps.
                Variables.global_intCloud[28] = (int) ( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) - Variables.global_intCloud[51] ) + Variables.global_intCloud[28] ;
                // The mark moves up to the current property 5 value. This has to come after the
                // accumulation step, which reads the old mark. The narrowing cast keeps only the
                // low 32 bits of larger values.
                Variables.global_intCloud[51] = (int) (long) Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) ;
            }
        } else {
            // Any total other than 63360 goes to __partialMethod11 instead, so exactly one of the
            // two paths runs on each call.
            __partialMethod11();
        }
	}
}
