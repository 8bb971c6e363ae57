package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

/**
 * Picks the start routine for a level and draws the stars for a level,
 * both keyed by the level number scaled by 2880.
 */
public class SubFunctions_1
{
    /**
     * Starts the level whose scaled value is levelTicks, where levelTicks is the level number
     * times 2880. Only the exact values 63360 (22 * 2880) through 144000 (50 * 2880) select a
     * fixed start routine. Any other value, including one that falls between two multiples of
     * 2880, goes to the generated level in the final branch.
     */
    public static final void __partialMethod15(long levelTicks)
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;

        // Each branch tests one multiple of 2880, and the routine it calls is named after the
        // quotient: 63360 / 2880 = 22 calls _level_22__279. A new level needs both its scaled
        // value and its routine added here.
        if (levelTicks == 63360L)
        {
            // Every start routine receives Variables.firstSprite as its sprite argument.
            CustomEventHandler._level_22__279(Variables.firstSprite);
        }
        else if (levelTicks == 66240L)
        {
            CustomEventHandler._level_23__279(Variables.firstSprite);
        }
        else if (levelTicks == 69120L)
        {
            CustomEventHandler._level_24__279(Variables.firstSprite);
        }
        else if (levelTicks == 72000L)
        {
            CustomEventHandler._level_25__279(Variables.firstSprite);
        }
        else if (levelTicks == 74880L)
        {
            CustomEventHandler._level_26__279(Variables.firstSprite);
        }
        else if (levelTicks == 77760L)
        {
            CustomEventHandler._level_27__279(Variables.firstSprite);
        }
        else if (levelTicks == 80640L)
        {
            CustomEventHandler._level_28__279(Variables.firstSprite);
        }
        else if (levelTicks == 83520L)
        {
            CustomEventHandler._level_29__279(Variables.firstSprite);
        }
        else if (levelTicks == 86400L)
        {
            CustomEventHandler._level_30__279(Variables.firstSprite);
        }
        else if (levelTicks == 89280L)
        {
            CustomEventHandler._level_31__279(Variables.firstSprite);
        }
        else if (levelTicks == 92160L)
        {
            CustomEventHandler._level_32__279(Variables.firstSprite);
        }
        else if (levelTicks == 95040L)
        {
            CustomEventHandler._level_33__279(Variables.firstSprite);
        }
        else if (levelTicks == 97920L)
        {
            CustomEventHandler._level_34__279(Variables.firstSprite);
        }
        else if (levelTicks == 100800L)
        {
            CustomEventHandler._level_35__279(Variables.firstSprite);
        }
        else if (levelTicks == 103680L)
        {
            CustomEventHandler._level_36__279(Variables.firstSprite);
        }
        else if (levelTicks == 106560L)
        {
            CustomEventHandler._level_37__279(Variables.firstSprite);
        }
        else if (levelTicks == 109440L)
        {
            CustomEventHandler._level_38__279(Variables.firstSprite);
        }
        else if (levelTicks == 112320L)
        {
            CustomEventHandler._level_39__279(Variables.firstSprite);
        }
        else if (levelTicks == 115200L)
        {
            CustomEventHandler._level_40__279(Variables.firstSprite);
        }
        else if (levelTicks == 118080L)
        {
            CustomEventHandler._level_41__279(Variables.firstSprite);
        }
        else if (levelTicks == 120960L)
        {
            CustomEventHandler._level_42__279(Variables.firstSprite);
        }
        else if (levelTicks == 123840L)
        {
            CustomEventHandler._level_43__279(Variables.firstSprite);
        }
        else if (levelTicks == 126720L)
        {
            CustomEventHandler._level_44__279(Variables.firstSprite);
        }
        else if (levelTicks == 129600L)
        {
            CustomEventHandler._level_45__279(Variables.firstSprite);
        }
        else if (levelTicks == 132480L)
        {
            CustomEventHandler._level_46__279(Variables.firstSprite);
        }
        else if (levelTicks == 135360L)
        {
            CustomEventHandler._level_47__279(Variables.firstSprite);
        }
        else if (levelTicks == 138240L)
        {
            CustomEventHandler._level_48__279(Variables.firstSprite);
        }
        else if (levelTicks == 141120L)
        {
            CustomEventHandler._level_49__279(Variables.firstSprite);
        }
        else if (levelTicks == 144000L)
        {
            CustomEventHandler._level_50__279(Variables.firstSprite);
        }
        else
        {
            // Any value not matching a fixed start routine, including levels below 22 and above
            // 50, lands here. The result is stored in global_intVolatile[15] and then passed to
            // the level generator, so that slot holds the generated level's argument after this
            // call.
            Variables.global_intVolatile[15] = (int)((long)Indicators.genRandomPrecision(0, 2880L, 144000L) + Indicators.getRandomSlotRounded(0));
            // The generator reads the value just stored in slot 15, so the store on the line above
            // must run first.
            CustomEventHandler._generate_level__279(Variables.firstSprite, Variables.global_intVolatile[15]);
        }
    }

    /**
     * Draws the stars for levels 21 through 50. It takes the same scaled level value as
     * __partialMethod15, for example level 30 arrives as 86400. The range starts one level lower
     * than in __partialMethod15.
     */
    public static final void __partialMethod14(long levelTicks)
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;

        // The star slot is the level number plus 29: 60480 / 2880 = 21 maps to
        // global_intCloud[50], and 144000 / 2880 = 50 maps to global_intCloud[79]. Any value
        // outside 60480..144000, or not a multiple of 2880, matches no branch and draws nothing.
        if (levelTicks == 60480L)
        {
            // Every star branch passes Variables.firstSprite together with the one global_intCloud
            // entry for that level. Adding a level here means adding the next cloud slot as well,
            // so the level-plus-29 mapping stays intact.
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[50]);
        }
        else if (levelTicks == 63360L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[51]);
        }
        else if (levelTicks == 66240L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[52]);
        }
        else if (levelTicks == 69120L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[53]);
        }
        else if (levelTicks == 72000L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[54]);
        }
        else if (levelTicks == 74880L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[55]);
        }
        else if (levelTicks == 77760L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[56]);
        }
        else if (levelTicks == 80640L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[57]);
        }
        else if (levelTicks == 83520L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[58]);
        }
        else if (levelTicks == 86400L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[59]);
        }
        else if (levelTicks == 89280L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[60]);
        }
        else if (levelTicks == 92160L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[61]);
        }
        else if (levelTicks == 95040L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[62]);
        }
        else if (levelTicks == 97920L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[63]);
        }
        else if (levelTicks == 100800L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[64]);
        }
        else if (levelTicks == 103680L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[65]);
        }
        else if (levelTicks == 106560L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[66]);
        }
        else if (levelTicks == 109440L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[67]);
        }
        else if (levelTicks == 112320L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[68]);
        }
        else if (levelTicks == 115200L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[69]);
        }
        else if (levelTicks == 118080L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[70]);
        }
        else if (levelTicks == 120960L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[71]);
        }
        else if (levelTicks == 123840L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[72]);
        }
        else if (levelTicks == 126720L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[73]);
        }
        else if (levelTicks == 129600L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[74]);
        }
        else if (levelTicks == 132480L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[75]);
        }
        else if (levelTicks == 135360L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[76]);
        }
        else if (levelTicks == 138240L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[77]);
        }
        else if (levelTicks == 141120L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[78]);
        }
        else if (levelTicks == 144000L)
        {
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[79]);
        }
    }
}
