package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Variables;

/**
 * Time checks run as a chain from __partialMethod11 down to __partialMethod1. Each step tests the
 * next multiple of 2880 and calls the next step only on a mismatch. The checked times are all
 * different, so one call updates at most one slot.
 */
public class SubFunctions_1 {

	// Each step handles one time value and otherwise passes on to the next step;
	// when sprite property 5 has grown past its stored value, the growth is added to global_intCloud[28].
	public static final void __partialMethod11() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		// The time value is global_intVolatile[17] + (global_intVolatile[8] - 2880) * 10. The
		// multiply comes before the divide, so the result stays exact, including when
		// global_intVolatile[8] is below 2880. Example: [8] = 2890 and [17] = 66140 give 10 *
		// 28800 / 2880 = 100, so the value is 66240. The 2880L literal makes the whole expression
		// long arithmetic.
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 66240L) {
			// Slot global_intCloud[52] holds the highest property-5 value recorded at time 66240.
			// Only a rise above it counts. An equal or lower reading leaves both the slot and the
			// total untouched.
			if (Variables.global_intCloud[52]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				// global_intCloud[28] grows by the rise over the recorded high. Example: the slot
				// holds 30 and the property reads 45, so the total gains 15. A later drop to 40
				// adds nothing, and a later rise to 50 adds only 5.
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[52]);
				// The slot is raised after the total has been updated. Reversing these two lines
				// would make the difference zero. The value is cast to int, so a property outside
				// the int range wraps when stored.
				Variables.global_intCloud[52]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod10();
	}
	/**
	 * Slot global_intCloud[53] holds the high for time 69120. It follows the same rule as the step
	 * above, and otherwise passes on to __partialMethod9.
	 */
	public static final void __partialMethod10() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		// Each step's target is 2880 above the previous one: 66240 + 2880 = 69120.
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 69120L) {
			if (Variables.global_intCloud[53]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[53]);
				Variables.global_intCloud[53]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod9();
	}
	/**
	 * Slot global_intCloud[54] holds the high for time 72000. Otherwise the chain continues to
	 * __partialMethod8.
	 */
	public static final void __partialMethod9() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 72000L) {
			if (Variables.global_intCloud[54]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[54]);
				Variables.global_intCloud[54]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod8();
	}
	/**
	 * Slot global_intCloud[55] holds the high for time 74880. Otherwise the chain continues to
	 * __partialMethod7.
	 */
	public static final void __partialMethod8() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 74880L) {
			if (Variables.global_intCloud[55]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[55]);
				Variables.global_intCloud[55]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod7();
	}
	/**
	 * Slot global_intCloud[56] holds the high for time 77760. Otherwise the chain continues to
	 * __partialMethod6.
	 */
	public static final void __partialMethod7() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 77760L) {
			if (Variables.global_intCloud[56]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[56]);
				Variables.global_intCloud[56]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod6();
	}
	/**
	 * Slot global_intCloud[57] holds the high for time 80640. Otherwise the chain continues to
	 * __partialMethod5.
	 */
	public static final void __partialMethod6() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 80640L) {
			if (Variables.global_intCloud[57]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[57]);
				Variables.global_intCloud[57]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod5();
	}
	/**
	 * Slot global_intCloud[58] holds the high for time 83520. Otherwise the chain continues to
	 * __partialMethod4.
	 */
	public static final void __partialMethod5() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 83520L) {
			if (Variables.global_intCloud[58]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[58]);
				Variables.global_intCloud[58]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod4();
	}
	/**
	 * Slot global_intCloud[59] holds the high for time 86400. Otherwise the chain continues to
	 * __partialMethod3.
	 */
	public static final void __partialMethod4() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 86400L) {
			if (Variables.global_intCloud[59]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[59]);
				Variables.global_intCloud[59]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod3();
	}
	/**
	 * Slot global_intCloud[60] holds the high for time 89280. Otherwise the chain continues to
	 * __partialMethod2.
	 */
	public static final void __partialMethod3() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 89280L) {
			if (Variables.global_intCloud[60]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[60]);
				Variables.global_intCloud[60]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod2();
	}
	/**
	 * Slot global_intCloud[61] holds the high for time 92160. Otherwise the chain continues to
	 * __partialMethod1.
	 */
	public static final void __partialMethod2() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 92160L) {
			if (Variables.global_intCloud[61]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[61]);
				Variables.global_intCloud[61]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod1();
	}
	/**
	 * This is the last step of the chain. It checks times 95040 through 144000 in one if/else-if
	 * ladder instead of calling further. The slot index is 52 + (time - 66240) / 2880. For
	 * example, 95040 gives 52 + 10 = 62 and 144000 gives 52 + 27 = 79. A new time must keep this
	 * index rule, or two times would share a slot and mix their highs.
	 */
	public static final void __partialMethod1() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		// The time expression is computed again for every branch of the ladder. It only reads
		// globals, so each branch sees the same value within one call.
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 95040L) {
			if (Variables.global_intCloud[62]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[62]);
				Variables.global_intCloud[62]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 97920L) {
			// Slot global_intCloud[63] holds the high for time 97920, following the index rule 52
			// + 11.
			if (Variables.global_intCloud[63]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[63]);
				Variables.global_intCloud[63]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 100800L) {
			if (Variables.global_intCloud[64]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[64]);
				Variables.global_intCloud[64]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 103680L) {
			if (Variables.global_intCloud[65]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[65]);
				Variables.global_intCloud[65]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 106560L) {
			if (Variables.global_intCloud[66]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[66]);
				Variables.global_intCloud[66]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 109440L) {
			if (Variables.global_intCloud[67]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[67]);
				Variables.global_intCloud[67]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 112320L) {
			if (Variables.global_intCloud[68]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[68]);
				Variables.global_intCloud[68]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 115200L) {
			// Slot global_intCloud[69] holds the high for time 115200, which is index 52 + 17.
			if (Variables.global_intCloud[69]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[69]);
				Variables.global_intCloud[69]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 118080L) {
			if (Variables.global_intCloud[70]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[70]);
				Variables.global_intCloud[70]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 120960L) {
			if (Variables.global_intCloud[71]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[71]);
				Variables.global_intCloud[71]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 123840L) {
			if (Variables.global_intCloud[72]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[72]);
				Variables.global_intCloud[72]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 126720L) {
			if (Variables.global_intCloud[73]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[73]);
				Variables.global_intCloud[73]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 129600L) {
			if (Variables.global_intCloud[74]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[74]);
				Variables.global_intCloud[74]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 132480L) {
			if (Variables.global_intCloud[75]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[75]);
				Variables.global_intCloud[75]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 135360L) {
			if (Variables.global_intCloud[76]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[76]);
				Variables.global_intCloud[76]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 138240L) {
			if (Variables.global_intCloud[77]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[77]);
				Variables.global_intCloud[77]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 141120L) {
			if (Variables.global_intCloud[78]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[78]);
				Variables.global_intCloud[78]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 144000L) {
			// Slot global_intCloud[79] holds the high for time 144000. This is the highest slot
			// the chain touches. Any other time value, including ones below 66240, falls through
			// every check and changes nothing.
			if (Variables.global_intCloud[79]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[79]);
				Variables.global_intCloud[79]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
	}
}
