package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import platforms.base.ResourceManager;

/**
 * Holds only static methods and declares no fields, so every effect goes through Variables,
 * GameManager groups, Actions and CustomEventHandler. Callers must set Variables.firstSprite
 * before calling, because every method either reads properties of it, hands it to handlers, or
 * uses it as the father of the sprites it creates.
 */
public class SubFunctions_1 {
/**
 * Captures firstSprite once in test_2Object0or and reads its property 25 in each test of an
 * else-if chain, so only the first matching value runs and an unmatched value does nothing. The
 * 80640 case zeroes global_intCloud[9] and runs handlers over groups 169, 83, 146 and 190. The
 * 60480, 57600, 51840 and 54720 cases subtract property 26 from global_intCloud[6], raise one of
 * global_intCloud[2], [3], [0] or [1] by 2880, refresh groups 147 and 83 and report a page-view
 * path. Every other tested value only passes a fixed id to Actions.purchase.
 */
public static final void __partialMethod21 ( ) {BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager manager = myCanvas.Manager;

	// The do/while(false) body runs exactly once; it only gives the locals below a scope, and
	// since it holds no break every statement in the chosen branch runs in order.
	do  { // Test: test_2
		    //Retrieve object test_2Object0
		    BasicSprite test_2Object0or = Variables.firstSprite;
		
		    // Property 25 is read again in every test of this chain rather than cached; because
		    // only one branch can run per call, handlers inside the chosen branch cannot cause a
		    // second branch to run in the same call.
		    if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 80640 )) { // All Conditions
		        // Zeroed before any group handler in this branch runs, so handlers called below
		        // that read global_intCloud[9] see 0.
		        Variables.global_intCloud[9] = 0;
		    // Pattern used by every group loop in this class: take a fresh link iterator over one
		    // numbered group, skip members for which isVisibleToLogic is false, publish the member
		    // in Variables.groupElementIndex and pass it to a handler. An empty group, or one with
		    // no visible members, makes the loop a no-op, and groupElementIndex is not restored
		    // after the loop.
		    for ( BasicSpriteLinkIterator test_4Object0It = GameManager.groupsArray[169].linkIterator(); test_4Object0It.hasNext(); )  { // Run function
		        BasicSprite test_4Object0 = test_4Object0It.next();
		        if (GameManager.isVisibleToLogic(test_4Object0)) {
		        	Variables.groupElementIndex = test_4Object0;
			        CustomEventHandler._DestroyPart__169(Variables.groupElementIndex);
		        }
		    }
		
		    // Group 83's _RefreshLabel__83 runs after group 169's _DestroyPart__169 has been
		    // applied to every visible member of 169.
		    for ( BasicSpriteLinkIterator test_4Object1It = GameManager.groupsArray[83].linkIterator(); test_4Object1It.hasNext(); )  { // Run function
		        BasicSprite test_4Object1 = test_4Object1It.next();
		        if (GameManager.isVisibleToLogic(test_4Object1)) {
		        	Variables.groupElementIndex = test_4Object1;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    // Group 169 is walked a second time with a new iterator, and visibility is checked
		    // again, so _StartFrom__169 sees the group as it stands after the two loops above;
		    // every visible member is started from 23040.
		    for ( BasicSpriteLinkIterator test_4Object2It = GameManager.groupsArray[169].linkIterator(); test_4Object2It.hasNext(); )  { // Run function
		        BasicSprite test_4Object2 = test_4Object2It.next();
		        if (GameManager.isVisibleToLogic(test_4Object2)) {
		        	Variables.groupElementIndex = test_4Object2;
			        CustomEventHandler._StartFrom__169(Variables.groupElementIndex,23040);
		        }
		    }
		
		    // Every visible member of group 146 receives 0 through _SetPrice__146.
		    for ( BasicSpriteLinkIterator test_4Object3It = GameManager.groupsArray[146].linkIterator(); test_4Object3It.hasNext(); )  { // Run function
		        BasicSprite test_4Object3 = test_4Object3It.next();
		        if (GameManager.isVisibleToLogic(test_4Object3)) {
		        	Variables.groupElementIndex = test_4Object3;
			        CustomEventHandler._SetPrice__146(Variables.groupElementIndex,0);
		        }
		    }
		
		    // The group 190 handler runs last in this branch, after all the group 169, 83 and 146
		    // handlers above have been applied.
		    for ( BasicSpriteLinkIterator test_4Object4It = GameManager.groupsArray[190].linkIterator(); test_4Object4It.hasNext(); )  { // Run function
		        BasicSprite test_4Object4 = test_4Object4It.next();
		        if (GameManager.isVisibleToLogic(test_4Object4)) {
		        	Variables.groupElementIndex = test_4Object4;
			        CustomEventHandler._play_button_click_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 60480 )) { // All Conditions
		    // Case 60480. Order of steps: group 190 sound handler, deduction from
		    // global_intCloud[6], charge handler, raise of global_intCloud[2], then destroy,
		    // relabel, reprice and restart over groups 147 and 83, and finally the page-view
		    // report. The refresh loops come after the counter change, so any handler that reads
		    // global_intCloud[2] sees the raised value.
		    for ( BasicSpriteLinkIterator test_4Object5It = GameManager.groupsArray[190].linkIterator(); test_4Object5It.hasNext(); )  { // Run function
		        BasicSprite test_4Object5 = test_4Object5It.next();
		        if (GameManager.isVisibleToLogic(test_4Object5)) {
		        	Variables.groupElementIndex = test_4Object5;
			        CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    // (int)(0L − property 26) + global_intCloud[6] subtracts property 26 of the captured
		    // sprite from the slot: with global_intCloud[6] = 57600 and property 26 = 14400 the
		    // slot becomes 43200. The result is stored as computed, whatever its sign.
		    Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(test_2Object0or,26))) + Variables.global_intCloud[6];
		    // _send_wallet_charge_analytic__55 receives the captured sprite after the new value of
		    // global_intCloud[6] has already been stored.
		    CustomEventHandler._send_wallet_charge_analytic__55(test_2Object0or);
		    // Raises this counter by one step of 2880. __partialMethod17 compares
		    // global_intCloud[2] against 2880 to 11520 to choose an animation sequence and takes a
		    // different path once it equals 14400.
		    Variables.global_intCloud[2] = Variables.global_intCloud[2] + 2880;
		    // Group 147 is first passed to _DestroyPart__147; the three later loops over the same
		    // group use fresh iterators and re-check visibility.
		    for ( BasicSpriteLinkIterator test_4Object6It = GameManager.groupsArray[147].linkIterator(); test_4Object6It.hasNext(); )  { // Run function
		        BasicSprite test_4Object6 = test_4Object6It.next();
		        if (GameManager.isVisibleToLogic(test_4Object6)) {
		        	Variables.groupElementIndex = test_4Object6;
			        CustomEventHandler._DestroyPart__147(Variables.groupElementIndex);
		        }
		    }
		
		    // Group 83 labels are refreshed after group 147's destroy pass and before its reprice
		    // pass, the same order used in the three sibling cases.
		    for ( BasicSpriteLinkIterator test_4Object7It = GameManager.groupsArray[83].linkIterator(); test_4Object7It.hasNext(); )  { // Run function
		        BasicSprite test_4Object7 = test_4Object7It.next();
		        if (GameManager.isVisibleToLogic(test_4Object7)) {
		        	Variables.groupElementIndex = test_4Object7;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    // _RefreshEggPrice__147 is the reprice handler for this case; each sibling case calls
		    // its own _Refresh…Price__147 variant at this point.
		    for ( BasicSpriteLinkIterator test_4Object8It = GameManager.groupsArray[147].linkIterator(); test_4Object8It.hasNext(); )  { // Run function
		        BasicSprite test_4Object8 = test_4Object8It.next();
		        if (GameManager.isVisibleToLogic(test_4Object8)) {
		        	Variables.groupElementIndex = test_4Object8;
			        CustomEventHandler._RefreshEggPrice__147(Variables.groupElementIndex);
		        }
		    }
		
		    // Restart value 14400 belongs to this case; the 57600, 51840 and 54720 cases pass
		    // 17280, 8640 and 11520.
		    for ( BasicSpriteLinkIterator test_4Object9It = GameManager.groupsArray[147].linkIterator(); test_4Object9It.hasNext(); )  { // Run function
		        BasicSprite test_4Object9 = test_4Object9It.next();
		        if (GameManager.isVisibleToLogic(test_4Object9)) {
		        	Variables.groupElementIndex = test_4Object9;
			        CustomEventHandler._StartFrom__147(Variables.groupElementIndex,14400);
		        }
		    }
		
		    // The item number reported below is 25920 plus the counter just raised:
		    // global_intCloud[2] at 5760 before the increase becomes 8640, so
		    // global_intVolatile[27] = 34560.
		    Variables.global_intVolatile[27] = 25920 + Variables.global_intCloud[2];
		    // Builds the path by appending to the builder from MemorySupport.Strings.get(): the
		    // Src segment takes global_intVolatile[26], which __partialMethod18 resets to 0, the
		    // Item segment takes global_intVolatile[27] computed just above, and the Bucks segment
		    // takes global_intCloud[6] after the deduction.
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 57600 )) { // All Conditions
		    // Case 57600: same sequence as the 60480 case, but it raises global_intCloud[3],
		    // reprices with _RefreshMagnetoPrice__147, restarts group 147 from 17280 and uses
		    // 37440 as the item offset.
		    for ( BasicSpriteLinkIterator test_4Object10It = GameManager.groupsArray[190].linkIterator(); test_4Object10It.hasNext(); )  { // Run function
		        BasicSprite test_4Object10 = test_4Object10It.next();
		        if (GameManager.isVisibleToLogic(test_4Object10)) {
		        	Variables.groupElementIndex = test_4Object10;
			        CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    // Same deduction as in the 60480 case: property 26 of the captured sprite is
		    // subtracted from global_intCloud[6] before the charge handler runs.
		    Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(test_2Object0or,26))) + Variables.global_intCloud[6];
		    CustomEventHandler._send_wallet_charge_analytic__55(test_2Object0or);
		    // global_intCloud[3] is the counter __partialMethod17 inspects in its 17280 case.
		    Variables.global_intCloud[3] = Variables.global_intCloud[3] + 2880;
		    for ( BasicSpriteLinkIterator test_4Object11It = GameManager.groupsArray[147].linkIterator(); test_4Object11It.hasNext(); )  { // Run function
		        BasicSprite test_4Object11 = test_4Object11It.next();
		        if (GameManager.isVisibleToLogic(test_4Object11)) {
		        	Variables.groupElementIndex = test_4Object11;
			        CustomEventHandler._DestroyPart__147(Variables.groupElementIndex);
		        }
		    }
		
		    // Relabels group 83 between the destroy and reprice passes over group 147.
		    for ( BasicSpriteLinkIterator test_4Object12It = GameManager.groupsArray[83].linkIterator(); test_4Object12It.hasNext(); )  { // Run function
		        BasicSprite test_4Object12 = test_4Object12It.next();
		        if (GameManager.isVisibleToLogic(test_4Object12)) {
		        	Variables.groupElementIndex = test_4Object12;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    // Reprice pass for group 147 using _RefreshMagnetoPrice__147.
		    for ( BasicSpriteLinkIterator test_4Object13It = GameManager.groupsArray[147].linkIterator(); test_4Object13It.hasNext(); )  { // Run function
		        BasicSprite test_4Object13 = test_4Object13It.next();
		        if (GameManager.isVisibleToLogic(test_4Object13)) {
		        	Variables.groupElementIndex = test_4Object13;
			        CustomEventHandler._RefreshMagnetoPrice__147(Variables.groupElementIndex);
		        }
		    }
		
		    // Restarts every visible group 147 member from 17280.
		    for ( BasicSpriteLinkIterator test_4Object14It = GameManager.groupsArray[147].linkIterator(); test_4Object14It.hasNext(); )  { // Run function
		        BasicSprite test_4Object14 = test_4Object14It.next();
		        if (GameManager.isVisibleToLogic(test_4Object14)) {
		        	Variables.groupElementIndex = test_4Object14;
			        CustomEventHandler._StartFrom__147(Variables.groupElementIndex,17280);
		        }
		    }
		
		    // Offset 37440: global_intCloud[3] at 2880 after the increase gives
		    // global_intVolatile[27] = 40320.
		    Variables.global_intVolatile[27] = 37440 + Variables.global_intCloud[3];
		    // Same path layout as the 60480 case; only the item number and the balance differ.
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 51840 )) { // All Conditions
		    // Case 51840: raises global_intCloud[0], reprices with _RefreshMeatPrice__147,
		    // restarts group 147 from 8640 and uses 48960 as the item offset.
		    for ( BasicSpriteLinkIterator test_4Object15It = GameManager.groupsArray[190].linkIterator(); test_4Object15It.hasNext(); )  { // Run function
		        BasicSprite test_4Object15 = test_4Object15It.next();
		        if (GameManager.isVisibleToLogic(test_4Object15)) {
		        	Variables.groupElementIndex = test_4Object15;
			        CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    // Deducts property 26 from global_intCloud[6] as in the other three paying cases.
		    Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(test_2Object0or,26))) + Variables.global_intCloud[6];
		    CustomEventHandler._send_wallet_charge_analytic__55(test_2Object0or);
		    // global_intCloud[0] is the counter __partialMethod17 checks in its 14400 case.
		    Variables.global_intCloud[0] = Variables.global_intCloud[0] + 2880;
		    for ( BasicSpriteLinkIterator test_4Object16It = GameManager.groupsArray[147].linkIterator(); test_4Object16It.hasNext(); )  { // Run function
		        BasicSprite test_4Object16 = test_4Object16It.next();
		        if (GameManager.isVisibleToLogic(test_4Object16)) {
		        	Variables.groupElementIndex = test_4Object16;
			        CustomEventHandler._DestroyPart__147(Variables.groupElementIndex);
		        }
		    }
		
		    // Group 83 relabel, placed after the destroy pass over group 147 as in the sibling
		    // cases.
		    for ( BasicSpriteLinkIterator test_4Object17It = GameManager.groupsArray[83].linkIterator(); test_4Object17It.hasNext(); )  { // Run function
		        BasicSprite test_4Object17 = test_4Object17It.next();
		        if (GameManager.isVisibleToLogic(test_4Object17)) {
		        	Variables.groupElementIndex = test_4Object17;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    // Reprice pass for group 147 using _RefreshMeatPrice__147.
		    for ( BasicSpriteLinkIterator test_4Object18It = GameManager.groupsArray[147].linkIterator(); test_4Object18It.hasNext(); )  { // Run function
		        BasicSprite test_4Object18 = test_4Object18It.next();
		        if (GameManager.isVisibleToLogic(test_4Object18)) {
		        	Variables.groupElementIndex = test_4Object18;
			        CustomEventHandler._RefreshMeatPrice__147(Variables.groupElementIndex);
		        }
		    }
		
		    // Restarts every visible group 147 member from 8640.
		    for ( BasicSpriteLinkIterator test_4Object19It = GameManager.groupsArray[147].linkIterator(); test_4Object19It.hasNext(); )  { // Run function
		        BasicSprite test_4Object19 = test_4Object19It.next();
		        if (GameManager.isVisibleToLogic(test_4Object19)) {
		        	Variables.groupElementIndex = test_4Object19;
			        CustomEventHandler._StartFrom__147(Variables.groupElementIndex,8640);
		        }
		    }
		
		    // Offset 48960: global_intCloud[0] at 11520 after the increase gives
		    // global_intVolatile[27] = 60480.
		    Variables.global_intVolatile[27] = 48960 + Variables.global_intCloud[0];
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 54720 )) { // All Conditions
		    // Case 54720: raises global_intCloud[1], reprices with _RefreshPepperPrice__147,
		    // restarts group 147 from 11520 and uses 60480 as the item offset.
		    for ( BasicSpriteLinkIterator test_4Object20It = GameManager.groupsArray[190].linkIterator(); test_4Object20It.hasNext(); )  { // Run function
		        BasicSprite test_4Object20 = test_4Object20It.next();
		        if (GameManager.isVisibleToLogic(test_4Object20)) {
		        	Variables.groupElementIndex = test_4Object20;
			        CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    // Deducts property 26 of the captured sprite from global_intCloud[6].
		    Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(test_2Object0or,26))) + Variables.global_intCloud[6];
		    CustomEventHandler._send_wallet_charge_analytic__55(test_2Object0or);
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    // Raises global_intCloud[1] by 2880, like the counters of the three sibling cases.
		    Variables.global_intCloud[1] = Variables.global_intCloud[1] + 2880;
		    for ( BasicSpriteLinkIterator test_4Object21It = GameManager.groupsArray[147].linkIterator(); test_4Object21It.hasNext(); )  { // Run function
		        BasicSprite test_4Object21 = test_4Object21It.next();
		        if (GameManager.isVisibleToLogic(test_4Object21)) {
		        	Variables.groupElementIndex = test_4Object21;
			        CustomEventHandler._DestroyPart__147(Variables.groupElementIndex);
		        }
		    }
		
		    // Group 83 relabel pass for this case.
		    for ( BasicSpriteLinkIterator test_4Object22It = GameManager.groupsArray[83].linkIterator(); test_4Object22It.hasNext(); )  { // Run function
		        BasicSprite test_4Object22 = test_4Object22It.next();
		        if (GameManager.isVisibleToLogic(test_4Object22)) {
		        	Variables.groupElementIndex = test_4Object22;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    // Reprice pass for group 147 using _RefreshPepperPrice__147.
		    for ( BasicSpriteLinkIterator test_4Object23It = GameManager.groupsArray[147].linkIterator(); test_4Object23It.hasNext(); )  { // Run function
		        BasicSprite test_4Object23 = test_4Object23It.next();
		        if (GameManager.isVisibleToLogic(test_4Object23)) {
		        	Variables.groupElementIndex = test_4Object23;
			        CustomEventHandler._RefreshPepperPrice__147(Variables.groupElementIndex);
		        }
		    }
		
		    // Restarts every visible group 147 member from 11520.
		    for ( BasicSpriteLinkIterator test_4Object24It = GameManager.groupsArray[147].linkIterator(); test_4Object24It.hasNext(); )  { // Run function
		        BasicSprite test_4Object24 = test_4Object24It.next();
		        if (GameManager.isVisibleToLogic(test_4Object24)) {
		        	Variables.groupElementIndex = test_4Object24;
			        CustomEventHandler._StartFrom__147(Variables.groupElementIndex,11520);
		        }
		    }
		
		    // Offset 60480: global_intCloud[1] at 5760 after the increase gives
		    // global_intVolatile[27] = 66240.
		    Variables.global_intVolatile[27] = 60480 + Variables.global_intCloud[1];
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 28800 )) { // All Conditions
		    // From here each case only hands one fixed id to Actions.purchase; unlike the four
		    // cases above, none of them changes global_intCloud, global_intVolatile or any group
		    // in this method.
		    Actions.purchase("no_banners");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 31680 )) { // All Conditions
		    // Values 31680 through 43200 select world_1 through world_5, one id for each step of
		    // 2880.
		    Actions.purchase("world_1");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 34560 )) { // All Conditions
		    Actions.purchase("world_2");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 37440 )) { // All Conditions
		    Actions.purchase("world_3");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 40320 )) { // All Conditions
		    Actions.purchase("world_4");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 43200 )) { // All Conditions
		    Actions.purchase("world_5");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 2880 )) { // All Conditions
		    // Values 2880 through 17280 select the dna_ ids, one per step of 2880 in the order of
		    // their numeric suffixes.
		    Actions.purchase("dna_250");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 5760 )) { // All Conditions
		    Actions.purchase("dna_550");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 8640 )) { // All Conditions
		    Actions.purchase("dna_1600");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 11520 )) { // All Conditions
		    Actions.purchase("dna_3500");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 14400 )) { // All Conditions
		    Actions.purchase("dna_10000");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 17280 )) { // All Conditions
		    Actions.purchase("dna_25000");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 46080 )) { // All Conditions
		    // 46080 is the last value tested; any property 25 value not listed in this chain
		    // leaves the method without any effect.
		    Actions.purchase("survival_mode");
		    }
    } while (false); // End of subevent
    
}


	/**
	 * Builds one or two sets of three sprites under firstSprite, chosen by its property 9: 0 gives
	 * sets typed 2880 and 5760, 2880 gives one set typed 20160, 5760 gives 14400 and 17280, 8640
	 * gives 8640 and 11520; other values build nothing. Each set is a 128 sprite added to the
	 * caller's property-3 collection, then an 85 sprite and a 121 sprite whose father is that 128
	 * sprite. _SetYPositionLeft__59 gets 2880 for a branch's first set and 5760 for its second.
	 */
	public final static void __partialMethod20() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager manager = myCanvas.Manager;
		// Each branch ends with the saved firstSprite and fatherSprite restored, so the caller's
		// context is the same on return. There is no try/finally, so the restore runs only if
		// every call before it returns normally.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 0L) {
			LevelInitData levelData = LevelInitData.Instance;
			// The 128 sprite is created at the screen position and is never passed to setPosition
			// in this method.
			BasicSprite sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			// Outer save: these two values are restored only after both children of this 128
			// sprite have been built.
			BasicSprite savedFirstSprite = Variables.firstSprite;
			BasicSprite savedFatherSprite = Variables.fatherSprite;
			// The caller's firstSprite becomes fatherSprite, so the property-3 lookup below
			// registers the new sprite in the caller's collection.
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			// onNewSprite runs after firstSprite already points at the new sprite.
			LevelInitData.onNewSprite(sprite);
			SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			// The first set of this branch passes 2880 to both _SetType__59 and
			// _SetYPositionLeft__59; the second set passes 5760 to both.
			CustomEventHandler._SetType__59(Variables.firstSprite, 2880L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 2880L);
			LevelInitData levelData2 = LevelInitData.Instance;
			// A second nested scope begins here. The 128 sprite just built becomes fatherSprite
			// for the 85 sprite, and innerSavedFirstSprite/innerSavedFatherSprite hold the outer
			// scope until it is restored.
			BasicSprite sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite innerSavedFirstSprite = Variables.firstSprite;
			BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			// fatherSprite is now the 128 sprite, so _SetType__85 receives that sprite's property
			// 1 as it stands after the two handlers above, plus a fixed 5760.
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			// Each visible member of group 176 gets the 85 sprite added to its property-7
			// collection: with several visible members it is added to each, with none it is added
			// nowhere.
			BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[176].linkIterator();
			while (linkIterator.hasNext()) {
				BasicSprite tempSprite = linkIterator.next();
				if (!GameManager.isVisibleToLogic(tempSprite)) continue;
				Variables.groupElementIndex = tempSprite;
				// The local spriteCollection is reused; the caller's property-3 collection is no
				// longer needed at this point.
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// x = father x + half the father's width (2880/5760); y = father y + father height +
			// half this sprite's height. Father at (1000, 2000) sized 400×300 and child 100 high
			// give (1200, 2350). The long divisions truncate, so a width of 401 still gives an
			// offset of 200.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			// Inner restore: firstSprite is the 128 sprite again and fatherSprite the caller's
			// sprite, ready for the next child push.
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			LevelInitData levelData3 = LevelInitData.Instance;
			// The 121 sprite reuses sprite2 and the inner save slots, which the restore just above
			// has freed.
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			// This group-176 pass fills property 1 of each visible member, where the previous pass
			// filled property 7.
			BasicSpriteLinkIterator linkIterator2 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator2.hasNext()) {
				BasicSprite tempSprite2 = linkIterator2.next();
				if (!GameManager.isVisibleToLogic(tempSprite2)) continue;
				Variables.groupElementIndex = tempSprite2;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Centers the 121 sprite under the 128 sprite: x = father x + father width/2 − own
			// width/2, y = father y + father height × 3744/2880, i.e. 1.3 father heights down.
			// Father at (1000, 2000) sized 400×300 and a child 100 wide give (1150, 2390). The
			// width read here is the size before _SetType__55 runs.
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			// The 121 sprite's type is the 128 sprite's property 1 plus 25920, narrowed to int; a
			// property 1 of 2880 gives 28800.
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			// _RefreshPrice__121 runs after the type is stored, so it sees the final type of the
			// sprite.
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			// Two restores in a row: the inner pair makes the 128 sprite current again, then the
			// outer pair returns to the caller's context. Reversing them would leave the 128
			// sprite as the caller's firstSprite.
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
			LevelInitData levelData4 = LevelInitData.Instance;
			// Second set of this branch: the same steps with 5760 passed to both _SetType__59 and
			// _SetYPositionLeft__59. The outer save slots are overwritten, which is fine because
			// the first set has already restored them.
			sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			savedFirstSprite = Variables.firstSprite;
			savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 5760L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 5760L);
			LevelInitData levelData5 = LevelInitData.Instance;
			sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			// As in the first set, the 85 sprite's type comes from property 1 of the new 128
			// sprite.
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator3 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator3.hasNext()) {
				BasicSprite tempSprite3 = linkIterator3.next();
				if (!GameManager.isVisibleToLogic(tempSprite3)) continue;
				Variables.groupElementIndex = tempSprite3;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Same placement formula as the first set's 85 sprite, measured from the second 128
			// sprite.
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			LevelInitData levelData6 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator4 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator4.hasNext()) {
				BasicSprite tempSprite4 = linkIterator4.next();
				if (!GameManager.isVisibleToLogic(tempSprite4)) continue;
				Variables.groupElementIndex = tempSprite4;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			// Same centering formula as the first set's 121 sprite.
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
		} else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 2880L) {
			// Property 9 = 2880 builds a single set, typed 20160, with 2880 given to
			// _SetYPositionLeft__59.
			LevelInitData levelData7 = LevelInitData.Instance;
			BasicSprite sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			BasicSprite savedFirstSprite = Variables.firstSprite;
			BasicSprite savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 20160L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 2880L);
			LevelInitData levelData8 = LevelInitData.Instance;
			BasicSprite sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite innerSavedFirstSprite = Variables.firstSprite;
			BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			// The 85 sprite in this branch follows the same steps as in the 0 branch.
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[176].linkIterator();
			while (linkIterator.hasNext()) {
				BasicSprite tempSprite = linkIterator.next();
				if (!GameManager.isVisibleToLogic(tempSprite)) continue;
				Variables.groupElementIndex = tempSprite;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			LevelInitData levelData9 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator2 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator2.hasNext()) {
				BasicSprite tempSprite2 = linkIterator2.next();
				if (!GameManager.isVisibleToLogic(tempSprite2)) continue;
				Variables.groupElementIndex = tempSprite2;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
		} else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 5760L) {
			// Property 9 = 5760 builds two sets, typed 14400 and 17280.
			LevelInitData levelData10 = LevelInitData.Instance;
			BasicSprite sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			BasicSprite savedFirstSprite = Variables.firstSprite;
			BasicSprite savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 14400L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 2880L);
			LevelInitData levelData11 = LevelInitData.Instance;
			BasicSprite sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite innerSavedFirstSprite = Variables.firstSprite;
			BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[176].linkIterator();
			while (linkIterator.hasNext()) {
				BasicSprite tempSprite = linkIterator.next();
				if (!GameManager.isVisibleToLogic(tempSprite)) continue;
				Variables.groupElementIndex = tempSprite;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			LevelInitData levelData12 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator2 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator2.hasNext()) {
				BasicSprite tempSprite2 = linkIterator2.next();
				if (!GameManager.isVisibleToLogic(tempSprite2)) continue;
				Variables.groupElementIndex = tempSprite2;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
			LevelInitData levelData13 = LevelInitData.Instance;
			// Second set of the 5760 branch, typed 17280 with 5760 as the position argument.
			sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			savedFirstSprite = Variables.firstSprite;
			savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 17280L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 5760L);
			LevelInitData levelData14 = LevelInitData.Instance;
			sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator3 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator3.hasNext()) {
				BasicSprite tempSprite3 = linkIterator3.next();
				if (!GameManager.isVisibleToLogic(tempSprite3)) continue;
				Variables.groupElementIndex = tempSprite3;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			LevelInitData levelData15 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator4 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator4.hasNext()) {
				BasicSprite tempSprite4 = linkIterator4.next();
				if (!GameManager.isVisibleToLogic(tempSprite4)) continue;
				Variables.groupElementIndex = tempSprite4;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
		} else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 8640L) {
			// Property 9 = 8640 builds two sets, typed 8640 and 11520.
			LevelInitData levelData16 = LevelInitData.Instance;
			BasicSprite sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			BasicSprite savedFirstSprite = Variables.firstSprite;
			BasicSprite savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 8640L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 2880L);
			LevelInitData levelData17 = LevelInitData.Instance;
			BasicSprite sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			BasicSprite innerSavedFirstSprite = Variables.firstSprite;
			BasicSprite innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator = GameManager.groupsArray[176].linkIterator();
			while (linkIterator.hasNext()) {
				BasicSprite tempSprite = linkIterator.next();
				if (!GameManager.isVisibleToLogic(tempSprite)) continue;
				Variables.groupElementIndex = tempSprite;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			LevelInitData levelData18 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator2 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator2.hasNext()) {
				BasicSprite tempSprite2 = linkIterator2.next();
				if (!GameManager.isVisibleToLogic(tempSprite2)) continue;
				Variables.groupElementIndex = tempSprite2;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
			LevelInitData levelData19 = LevelInitData.Instance;
			// Second set of the 8640 branch, typed 11520 with 5760 as the position argument.
			sprite = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true);
			savedFirstSprite = Variables.firstSprite;
			savedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite;
			LevelInitData.onNewSprite(sprite);
			spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3));
			spriteCollection.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 11520L);
			CustomEventHandler._SetYPositionLeft__59(Variables.firstSprite, 5760L);
			LevelInitData levelData20 = LevelInitData.Instance;
			sprite2 = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			BasicSpriteLinkIterator linkIterator3 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator3.hasNext()) {
				BasicSprite tempSprite3 = linkIterator3.next();
				if (!GameManager.isVisibleToLogic(tempSprite3)) continue;
				Variables.groupElementIndex = tempSprite3;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L),
					(int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			LevelInitData levelData21 = LevelInitData.Instance;
			sprite2 = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true);
			innerSavedFirstSprite = Variables.firstSprite;
			innerSavedFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = sprite2;
			LevelInitData.onNewSprite(sprite2);
			BasicSpriteLinkIterator linkIterator4 = GameManager.groupsArray[176].linkIterator();
			while (linkIterator4.hasNext()) {
				BasicSprite tempSprite4 = linkIterator4.next();
				if (!GameManager.isVisibleToLogic(tempSprite4)) continue;
				Variables.groupElementIndex = tempSprite4;
				spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1));
				spriteCollection.addSprite(Variables.firstSprite);
			}
			Actions.setPosition(Variables.firstSprite,
					(int) (
							Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L),
					(int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite,
					(int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = innerSavedFirstSprite;
			Variables.fatherSprite = innerSavedFatherSprite;
			Variables.firstSprite = savedFirstSprite;
			Variables.fatherSprite = savedFatherSprite;
		}
	}

	/**
	 * Counterpart of __partialMethod20 that calls _SetYPositionRight__59 and uses a different type
	 * mapping: property 9 = 0 gives sets typed 8640 and 11520, 2880 gives 2880 and 5760, 5760
	 * gives 20160 alone, 8640 gives 14400 and 17280, and other values build nothing. Child
	 * creation, group-176 registration, positions and restore order match __partialMethod20.
	 */
	public static final void __partialMethod19() {
		final BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager _gameMgr = myCanvas.Manager;
		// Each variant (property 9 of the current sprite) creates its own set of child sprites;
		// firstSprite/fatherSprite are saved before each creation and restored afterwards.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 0L) {
			// Creation and outer save share one line: _savedFirst and _savedFather keep the
			// caller's pair, the caller's sprite becomes father and _rowInst becomes current.
			BasicSprite _rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); BasicSprite _savedFirst = Variables.firstSprite; BasicSprite _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			// Registers _rowInst in the caller's property-3 collection; __sprColl is reused by the
			// group loops further down.
			SpriteCollection __sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 8640L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 2880L);
			// Inner save for the 85 child: _rowInst becomes fatherSprite, so property 1 and the
			// positions below are read from it.
			BasicSprite _childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); BasicSprite _savedChildFirst = Variables.firstSprite; BasicSprite _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				// The braces only scope the final iterator and element; each visible group-176
				// member receives the 85 sprite in its property-7 collection.
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			// Same placement as in __partialMethod20: x = row x + row width/2, y = row y + row
			// height + child height/2.
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			// Inner restore, after which the 121 child reuses _childInst and the inner save slots.
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					// Each visible group-176 member receives the 121 sprite in its property-1
					// collection.
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			// x centers the 121 child on the row: row x + row width/2 − child width/2; a row 500
			// wide at x 0 and a child 120 wide give x = 190. y = row y + 1.3 × row height.
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			// The child's type is the row's property 1 plus 25920, narrowed to int.
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			// Inner restore then outer restore; the order matters because the inner save holds the
			// row as firstSprite while the outer save holds the caller's sprite.
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
			// Second row of this branch, typed 11520 with 5760 given to _SetYPositionRight__59.
			_rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); _savedFirst = Variables.firstSprite; _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 11520L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 5760L);
			_childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
		}
		else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 2880L) {
			// Property 9 = 2880 builds rows typed 2880 and 5760.
			BasicSprite _rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); BasicSprite _savedFirst = Variables.firstSprite; BasicSprite _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			SpriteCollection __sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 2880L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 2880L);
			BasicSprite _childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); BasicSprite _savedChildFirst = Variables.firstSprite; BasicSprite _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
			// Second row of the 2880 branch, typed 5760.
			_rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); _savedFirst = Variables.firstSprite; _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 5760L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 5760L);
			_childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
		}
		else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 5760L) {
			// Property 9 = 5760 builds a single row typed 20160.
			BasicSprite _rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); BasicSprite _savedFirst = Variables.firstSprite; BasicSprite _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			SpriteCollection __sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 20160L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 2880L);
			BasicSprite _childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); BasicSprite _savedChildFirst = Variables.firstSprite; BasicSprite _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
		}
		else if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 8640L) {
			// Property 9 = 8640 builds rows typed 14400 and 17280.
			BasicSprite _rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); BasicSprite _savedFirst = Variables.firstSprite; BasicSprite _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			SpriteCollection __sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 14400L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 2880L);
			BasicSprite _childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); BasicSprite _savedChildFirst = Variables.firstSprite; BasicSprite _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
			// Second row of the 8640 branch, typed 17280.
			_rowInst = LevelInitData.createAnimatableSprite(128, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[128], true); _savedFirst = Variables.firstSprite; _savedFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _rowInst;
			LevelInitData.onNewSprite(_rowInst);
			__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 3)); __sprColl.addSprite(Variables.firstSprite);
			CustomEventHandler._SetType__59(Variables.firstSprite, 17280L);
			CustomEventHandler._SetYPositionRight__59(Variables.firstSprite, 5760L);
			_childInst = LevelInitData.createCanvasOnlySprite(85, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			CustomEventHandler._SetType__85(Variables.firstSprite, Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)), 5760L);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 7)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L), (int) ((long) Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) + 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 5760L));
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			_childInst = LevelInitData.createAnimatableSprite(121, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[121], true); _savedChildFirst = Variables.firstSprite; _savedChildFather = Variables.fatherSprite; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = _childInst;
			LevelInitData.onNewSprite(_childInst);
			{
				final BasicSpriteLinkIterator group176Iterator = GameManager.groupsArray[176].linkIterator(); while (group176Iterator.hasNext()) { final BasicSprite _element = group176Iterator.next();
					if (!GameManager.isVisibleToLogic(_element)) continue;
					Variables.groupElementIndex = _element;
					__sprColl = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 1)); __sprColl.addSprite(Variables.firstSprite);
				}
			}
			Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + Indicators.getSpriteHeight(Variables.fatherSprite) * 3744L / 2880L));
			CustomEventHandler._SetType__55(Variables.firstSprite, (int) (Variables.numProperty.get(Variables.propertyKey(Variables.fatherSprite, 1)) + 25920L));
			CustomEventHandler._RefreshPrice__121(Variables.firstSprite);
			Variables.firstSprite = _savedChildFirst; Variables.fatherSprite = _savedChildFather;
			Variables.firstSprite = _savedFirst; Variables.fatherSprite = _savedFather;
		}
	}


/**
 * Builds a fixed set of sprites under the caller's sprite, plus, when global_intVolatile[25] is 0,
 * one 235 sprite and three 225 sprites. It then builds a 74 sprite, resets global_intVolatile[26]
 * to 0, sets global_intVolatile[22] to 5760, builds two labeled 228 sprites and schedules timed
 * task 73 on the caller's sprite. Task 74 is also scheduled, and global_intCloud[97] reset to 0,
 * when that slot has reached 14400.
 */
public final static void __partialMethod18()	{
		BasicCanvas canvas = BasicCanvas.Canvas;
		GameManager m = canvas.Manager;
		LevelInitData inst1 = LevelInitData.Instance;
		// sprite139 and the spriteBeforePush407/fatherSpriteBeforePush407 pair are reused for
		// every sprite in this method, each time saved and restored before the next creation.
		BasicSprite sprite139 = inst1.createCanvasOnlySprite(366,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,true);
		BasicSprite spriteBeforePush407 = Variables.firstSprite;
		BasicSprite fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		
		// x = half the canvas width minus 100800 (a canvas 720000 wide gives 259200); y is fixed
		// at 1180800.
		Actions.setPosition(Variables.firstSprite,(int)(2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-100800L),1180800);
		
		// fatherSprite is the caller's sprite at this point, so the 366 sprite joins the caller's
		// property-3 collection.
		SpriteCollection sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		// Z is 1209600 for the 366 and 299 sprites; every sprite created later in this method uses
		// 1238400.
		Actions.setPositionZ(m,Variables.firstSprite,1209600,false);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst2 = LevelInitData.Instance;
		// The 299 sprite gets "0" in text slot 0 and sits at exactly half the canvas width, 100800
		// right of the 366 sprite. Unlike the 366 sprite it is not added to any collection here.
		sprite139 = inst2.createCanvasOnlySprite(299,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(0),true);
		
		Actions.setPosition(Variables.firstSprite,(int)(2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L),1180800);
		
		Actions.setPositionZ(m,Variables.firstSprite,1209600,false);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		{
			// Everything up to the matching closing brace, including the three 225 sprites despite
			// their indentation, runs only when global_intVolatile[25] is 0; otherwise none of the
			// 235 or 225 sprites is created.
			if((Variables.global_intVolatile[25] == 0L))
			{
				// Built through m.append(BasicSprite.CreateAnimatable(...)) with
				// __arraydataShort[123] and __arraydataInt[4] instead of through LevelInitData,
				// and onNewSprite is not called for it.
				sprite139 = m.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[123],235,ResourceManager.mySpriteToDefaultAnimationMapping[235],711360,250560,0,0,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,Variables.__arraydataInt[4],false));
				spriteBeforePush407 = Variables.firstSprite;
				fatherSpriteBeforePush407 = Variables.fatherSprite;
				// This creation also moves groupElementIndex, so its previous value is kept in
				// oldElement0 and restored together with the sprite pair.
				BasicSprite oldElement0 = Variables.groupElementIndex;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = sprite139;
				Variables.groupElementIndex = sprite139;
				// initParams is called through groupElementIndex, which at this point is the new
				// 235 sprite.
				Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[45]);
				
				// Scale is applied before positioning, so the width and height used below are read
				// after the scale change.
				Actions.setScale(Variables.firstSprite,316800,316800);
				sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
				sprites450.addSprite(Variables.firstSprite);
				Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
				
				// x = canvas width/2 − w/2 − w/20 (2880/57600); a canvas 720000 wide and a sprite
				// 57600 wide give 360000 − 28800 − 2880 = 328320.
				long value0= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/5760L)-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/57600L);
				// y = canvas height/2 + h/2 + h/3 (2880/8640); a canvas 1280000 high and a sprite
				// 86400 high give 640000 + 43200 + 28800 = 712000.
				long value1 = 2880L*(Indicators.getCanvasHeight(BasicCanvas.Canvas))/5760L+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/5760L)+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/8640L);
				Actions.setPosition(Variables.firstSprite,(int)value0,(int)value1);
				// _SetType__51 is called only after the sprite has its final position and depth.
				CustomEventHandler._SetType__51(Variables.firstSprite,72000L);
				Variables.firstSprite = spriteBeforePush407;
				Variables.fatherSprite = fatherSpriteBeforePush407;
				Variables.groupElementIndex = oldElement0;
		LevelInitData inst3 = LevelInitData.Instance;
		// First of three 225 sprites; each is initialized by _Create__225 instead of onNewSprite
		// and placed at y = 172800 + own height + 28800.
		sprite139 = inst3.createAnimatableSprite(225,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[225],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		CustomEventHandler._Create__225(Variables.firstSprite);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		// x = canvas width/2 + w/2 + 57600. With a canvas 720000 wide and each 225 sprite 57600
		// wide, the three x values are 446400, 331200 and 216000, evenly spaced by w + 57600.
		long value2= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L+(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/5760L)+57600L;
		long value3 = 172800L+(Indicators.getSpriteHeight(Variables.firstSprite))+28800L;
		Actions.setPosition(Variables.firstSprite,(int)value2,(int)value3);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		// Besides property 3, each 225 sprite goes into a separate collection of the caller: this
		// one into property 5, the next into 7, the last into 9.
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,5));
		sprites450.addSprite(Variables.firstSprite);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst = LevelInitData.Instance;
		sprite139 = inst.createAnimatableSprite(225,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[225],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		CustomEventHandler._Create__225(Variables.firstSprite);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		// x = canvas width/2 − w/2; 331200 in the example above.
		long value4= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/5760L);
		long value5 = 172800L+(Indicators.getSpriteHeight(Variables.firstSprite))+28800L;
		Actions.setPosition(Variables.firstSprite,(int)value4,(int)value5);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		// Second 225 sprite goes into the caller's property-7 collection.
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,7));
		sprites450.addSprite(Variables.firstSprite);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst11 = LevelInitData.Instance;
		sprite139 = inst11.createAnimatableSprite(225,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[225],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		CustomEventHandler._Create__225(Variables.firstSprite);
		// x = canvas width/2 − 1.5 × w (4320/2880) − 57600; 216000 in the example. Here the
		// position is set before the property-3 registration, the reverse of the other two.
		long value6= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-((Indicators.getSpriteWidth(Variables.firstSprite))*4320L/2880L)-57600L;
		long value7 = 172800L+(Indicators.getSpriteHeight(Variables.firstSprite))+28800L;
		Actions.setPosition(Variables.firstSprite,(int)value6,(int)value7);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		// Third 225 sprite goes into the caller's property-9 collection.
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,9));
		sprites450.addSprite(Variables.firstSprite);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
			}
		}
		LevelInitData inst4 = LevelInitData.Instance;
		// The 74 sprite is built on every call, whether or not the global_intVolatile[25] block
		// ran.
		sprite139 = inst4.createAnimatableSprite(74,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[74],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		LevelInitData.onNewSprite(Variables.firstSprite);
		int value8 = 0;
		// global_intVolatile[26] is reset to 0 while the 74 sprite is current; __partialMethod21
		// appends this value after Src in its page-view path.
		Variables.global_intVolatile[26] = value8;
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		// Type and scale are set before x and y are computed, so both formulas use the size after
		// scaling.
		CustomEventHandler._SetType__51(Variables.firstSprite,77760L);
		Actions.setScale(Variables.firstSprite,316800,316800);
		// Same x formula as the 235 sprite: canvas width/2 − w/2 − w/20.
		long value9= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/5760L)-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/57600L);
		// y = canvas height/2 + 2h + h/2 + 14400; a canvas 1280000 high and h = 57600 give 640000
		// + 115200 + 28800 + 14400 = 798400.
		long value10 = 2880L*(Indicators.getCanvasHeight(BasicCanvas.Canvas))/5760L+((Indicators.getSpriteHeight(Variables.firstSprite))*5760L/2880L)+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/5760L)+14400L;
		Actions.setPosition(Variables.firstSprite,(int)value9,(int)value10);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		int value11 = 5760;
		// global_intVolatile[22] is set to 5760 on every call, before the restore.
		Variables.global_intVolatile[22] = value11;
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst5 = LevelInitData.Instance;
		// Two 228 sprites follow that differ only in type (8640, then 5760), label
		// (ResourceManager.Strings[106] or [107]) and x.
		sprite139 = inst5.createAnimatableSprite(228,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[228],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		CustomEventHandler._SetType__51(Variables.firstSprite,8640L);
		// Property 20 of the new sprite is written directly with 2880 rather than through a
		// handler.
		Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite,20),2880);
		Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[106]),false);
		// Scale 230400 is applied before the position is computed.
		Actions.setScale(Variables.firstSprite,230400,230400);
		// x = canvas width/2 − w + w/7 (2880/20160); a canvas 720000 wide and w = 70000 give
		// 360000 − 70000 + 10000 = 300000.
		long value12= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-(Indicators.getSpriteWidth(Variables.firstSprite))+(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/20160L);
		// y = canvas height − 2h + h/3 + 8640, the same formula for both 228 sprites; a canvas
		// 1280000 high and h = 43200 give 1280000 − 86400 + 14400 + 8640 = 1216640.
		long value13 = (Indicators.getCanvasHeight(BasicCanvas.Canvas))-((Indicators.getSpriteHeight(Variables.firstSprite))*5760L/2880L)+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/8640L)+8640L;
		Actions.setPosition(Variables.firstSprite,(int)value12,(int)value13);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst6 = LevelInitData.Instance;
		sprite139 = inst6.createAnimatableSprite(228,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[228],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		CustomEventHandler._SetType__51(Variables.firstSprite,5760L);
		Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite,20),2880);
		Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[107]),false);
		Actions.setScale(Variables.firstSprite,230400,230400);
		// x = canvas width/2 + 5760, while the first 228 sprite's x is left of half the canvas
		// width by w − w/7.
		long value14= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L+5760L;
		long value15 = (Indicators.getCanvasHeight(BasicCanvas.Canvas))-((Indicators.getSpriteHeight(Variables.firstSprite))*5760L/2880L)+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/8640L)+8640L;
		Actions.setPosition(Variables.firstSprite,(int)value14,(int)value15);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		// Task 73 is attached to the restored firstSprite, which is the caller's sprite, with 500
		// and false as its arguments.
		Actions.addTimedTask(73,Variables.firstSprite,500,false);
		{
			// Once global_intCloud[97] is 14400 or more, task 74 is scheduled with 10 and the slot
			// drops back to 0, so a later call schedules it again only if the slot has been raised
			// to 14400 once more.
			if((Variables.global_intCloud[97] >= 14400L))
			{
				Actions.addTimedTask(74,Variables.firstSprite,10,false);
				int value16 = 0;
				Variables.global_intCloud[97] = value16;
			}
		}
	}
	/**
	 * Dispatches on the constant argument. 8640, 11520, 14400 and 17280 each write one of
	 * ResourceManager.Strings[137] to [140] into every visible group-249 sprite and then test a
	 * counter: global_intCloud[4], [2], [0] or [3]. When the counter equals 14400, firstSprite's
	 * properties 0 and 5 are updated and _checkUnlockUpgrades__248 runs. Otherwise a new sprite is
	 * built, given an animation chosen by the counter, placed near the canvas center and added to
	 * property 4 of every visible group-248 sprite. Other argument values do nothing.
	 */
	public static final void __partialMethod17(long aReceivedMethodCallConst)
	{
		BasicCanvas aCanvas =  BasicCanvas.Canvas;
		GameManager aManager = aCanvas.Manager;
		if ( aReceivedMethodCallConst == 8640L )
		{
			// The text loop runs before the counter test, so group 249 is relabeled on both paths
			// of this case.
			BasicSpriteLinkIterator aLinkIterator0 = GameManager.groupsArray[249].linkIterator();
			while ( aLinkIterator0.hasNext() )
			{
				BasicSprite aGSource0 = aLinkIterator0.next();
				if ( GameManager.isVisibleToLogic(aGSource0) )
				{
					Variables.groupElementIndex = aGSource0;
					// Writes the same text into slot 0 of each visible member's canvas manager; an
					// empty group 249 skips this.
					Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[137]), false);
				}

			}

			// Only exactly 14400 takes the property path; any other counter value, including
			// values above 14400, builds the sprite.
			if ( Variables.global_intCloud[4] == 14400L )
			{
				// Adds 2880 to property 0 of firstSprite by reading and writing the same key.
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880);
				// Property 5 becomes the argument plus 2880: 8640 gives 11520, the constant of the
				// next case.
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), (int) (2880L + aReceivedMethodCallConst));
				// _checkUnlockUpgrades__248 runs after both properties are stored.
				CustomEventHandler._checkUnlockUpgrades__248(Variables.firstSprite);
			}
			else 
			{
				LevelInitData data = LevelInitData.Instance;
				BasicSprite aNewSprite_0_3;
				// Type 175 for this case; the 11520, 14400 and 17280 cases use 148, 153 and 163.
				aNewSprite_0_3 = LevelInitData.createAnimatableSprite(175, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, false, ResourceManager.mySpriteToDefaultAnimationMapping[175], true);
				// Make the new sprite the current one while it is set up
				BasicSprite aTempPrevSprite_1_0_0 = Variables.firstSprite;
				BasicSprite aTempPrevFatherSprite_1_0_1 = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = aNewSprite_0_3;

				// onNewSprite is called after the save, with the new sprite current and the
				// caller's sprite as father.
				LevelInitData.onNewSprite(aNewSprite_0_3);
				// Animation by counter: 0 → 11, 2880 → 113, 5760 → 114, 8640 → 115, 11520 → 116.
				// Only this case maps 0; a counter with no match leaves the sequence the sprite
				// was created with.
				if ( Variables.global_intCloud[4] == 0L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 11);
				}
				else if ( Variables.global_intCloud[4] == 2880L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 113);
				}
				else if ( Variables.global_intCloud[4] == 5760L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 114);
				}
				else if ( Variables.global_intCloud[4] == 8640L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 115);
				}
				else if ( Variables.global_intCloud[4] == 11520L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 116);
				}

				// x = canvas width/2 − w/2, y = canvas height/2 − h/3 + 43200; a 720000×1280000
				// canvas and a 60000×90000 sprite give (330000, 653200). The size is read after
				// the animation sequence has been set.
				Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 8640L + 43200L));
				// Depth 1296000 is a larger value than the 1238400 used in __partialMethod18.
				Actions.setPositionZ(aManager, Variables.firstSprite, 1296000, false);
				// The new sprite is added to property 4 of each visible group-248 member;
				// firstSprite still points at it during this loop.
				BasicSpriteLinkIterator aLinkIterator1 = GameManager.groupsArray[248].linkIterator();
				while ( aLinkIterator1.hasNext() )
				{
					BasicSprite aGSource1 = aLinkIterator1.next();
					if ( GameManager.isVisibleToLogic(aGSource1) )
					{
						Variables.groupElementIndex = aGSource1;
						SpriteCollection aTemp_2_2 = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 4));
						aTemp_2_2.addSprite(Variables.firstSprite);
					}

				}

				// Restore the previous sprite context
				Variables.firstSprite = aTempPrevSprite_1_0_0;
				// Restoring both globals returns the caller's context; without it, the caller
				// would continue with the new sprite as firstSprite.
				Variables.fatherSprite = aTempPrevFatherSprite_1_0_1;
			}

		}
		else if ( aReceivedMethodCallConst == 11520L )
		{
			BasicSpriteLinkIterator aLinkIterator3 = GameManager.groupsArray[249].linkIterator();
			while ( aLinkIterator3.hasNext() )
			{
				BasicSprite aGSource2 = aLinkIterator3.next();
				if ( GameManager.isVisibleToLogic(aGSource2) )
				{
					Variables.groupElementIndex = aGSource2;
					Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[138]), false);
				}

			}

			// global_intCloud[2] is the counter __partialMethod21 raises by 2880 in its 60480
			// case.
			if ( Variables.global_intCloud[2] == 14400L )
			{
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880);
				// 11520 + 2880 = 14400 is stored in property 5.
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), (int) (2880L + aReceivedMethodCallConst));
				CustomEventHandler._checkUnlockUpgrades__248(Variables.firstSprite);
			}
			else 
			{
				LevelInitData data = LevelInitData.Instance;
				BasicSprite aNewSprite_0_5;
				// Type 148 sprite for this case.
				aNewSprite_0_5 = LevelInitData.createAnimatableSprite(148, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, false, ResourceManager.mySpriteToDefaultAnimationMapping[148], true);
				BasicSprite aTempPrevSprite_1_0_2 = Variables.firstSprite;
				BasicSprite aTempPrevFatherSprite_1_0_3 = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = aNewSprite_0_5;

				LevelInitData.onNewSprite(aNewSprite_0_5);
				// There is no 0 case here: with the counter at 0 the sprite keeps its creation
				// sequence.
				if ( Variables.global_intCloud[2] == 2880L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 113);
				}
				else if ( Variables.global_intCloud[2] == 5760L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 114);
				}
				else if ( Variables.global_intCloud[2] == 8640L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 115);
				}
				else if ( Variables.global_intCloud[2] == 11520L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 116);
				}

				// x adds 0.15 × w (432/2880) to the centered value and y uses 86400 instead of
				// 43200. A 720000×1280000 canvas and a 60000×90000 sprite give x = 360000 − 30000
				// + 9000 = 339000 and y = 640000 − 30000 + 86400 = 696400.
				Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L + Indicators.getSpriteWidth(Variables.firstSprite) * 432L / 2880L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 8640L + 86400L));
				// Scale 216000 comes after setPosition, so the position was computed from the size
				// before this scale was applied.
				Actions.setScale(Variables.firstSprite, 216000, 216000);
				Actions.setPositionZ(aManager, Variables.firstSprite, 1296000, false);
				// Same registration as the 8640 case: property 4 of each visible group-248 member.
				BasicSpriteLinkIterator aLinkIterator5 = GameManager.groupsArray[248].linkIterator();
				while ( aLinkIterator5.hasNext() )
				{
					BasicSprite aGSource3 = aLinkIterator5.next();
					if ( GameManager.isVisibleToLogic(aGSource3) )
					{
						Variables.groupElementIndex = aGSource3;
						SpriteCollection aTemp_2_5 = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 4));
						aTemp_2_5.addSprite(Variables.firstSprite);
					}

				}

				Variables.firstSprite = aTempPrevSprite_1_0_2;
				Variables.fatherSprite = aTempPrevFatherSprite_1_0_3;
			}

		}
		else if ( aReceivedMethodCallConst == 14400L )
		{
			BasicSpriteLinkIterator aLinkIterator6 = GameManager.groupsArray[249].linkIterator();
			while ( aLinkIterator6.hasNext() )
			{
				BasicSprite aGSource4 = aLinkIterator6.next();
				if ( GameManager.isVisibleToLogic(aGSource4) )
				{
					Variables.groupElementIndex = aGSource4;
					Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[139]), false);
				}

			}

			// global_intCloud[0] is the counter __partialMethod21 raises in its 51840 case.
			if ( Variables.global_intCloud[0] == 14400L )
			{
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880);
				// 14400 + 2880 = 17280 is stored in property 5.
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), (int) (2880L + aReceivedMethodCallConst));
				CustomEventHandler._checkUnlockUpgrades__248(Variables.firstSprite);
			}
			else 
			{
				LevelInitData data = LevelInitData.Instance;
				BasicSprite aNewSprite_0_7;
				// Type 153 sprite for this case.
				aNewSprite_0_7 = LevelInitData.createAnimatableSprite(153, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, false, ResourceManager.mySpriteToDefaultAnimationMapping[153], true);
				BasicSprite aTempPrevSprite_1_0_4 = Variables.firstSprite;
				BasicSprite aTempPrevFatherSprite_1_0_5 = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = aNewSprite_0_7;

				LevelInitData.onNewSprite(aNewSprite_0_7);
				if ( Variables.global_intCloud[0] == 2880L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 113);
				}
				else if ( Variables.global_intCloud[0] == 5760L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 114);
				}
				else if ( Variables.global_intCloud[0] == 8640L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 115);
				}
				else if ( Variables.global_intCloud[0] == 11520L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 116);
				}

				// Same placement as the 11520 case: centered x plus 0.15 × w, y = canvas height/2
				// − h/3 + 86400.
				Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L + Indicators.getSpriteWidth(Variables.firstSprite) * 432L / 2880L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 8640L + 86400L));
				Actions.setScale(Variables.firstSprite, 216000, 216000);
				Actions.setPositionZ(aManager, Variables.firstSprite, 1296000, false);
				BasicSpriteLinkIterator aLinkIterator7 = GameManager.groupsArray[248].linkIterator();
				while ( aLinkIterator7.hasNext() )
				{
					BasicSprite aGSource5 = aLinkIterator7.next();
					if ( GameManager.isVisibleToLogic(aGSource5) )
					{
						Variables.groupElementIndex = aGSource5;
						SpriteCollection aTemp_2_7 = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 4));
						aTemp_2_7.addSprite(Variables.firstSprite);
					}

				}

				Variables.firstSprite = aTempPrevSprite_1_0_4;
				Variables.fatherSprite = aTempPrevFatherSprite_1_0_5;
			}

		}
		else if ( aReceivedMethodCallConst == 17280L )
		{
			BasicSpriteLinkIterator aLinkIterator8 = GameManager.groupsArray[249].linkIterator();
			while ( aLinkIterator8.hasNext() )
			{
				BasicSprite aGSource6 = aLinkIterator8.next();
				if ( GameManager.isVisibleToLogic(aGSource6) )
				{
					Variables.groupElementIndex = aGSource6;
					Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[140]), false);
				}

			}

			// global_intCloud[3] is the counter __partialMethod21 raises in its 57600 case.
			if ( Variables.global_intCloud[3] == 14400L )
			{
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880);
				// In this case property 5 is set to a fixed 2880 rather than the argument plus
				// 2880.
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 2880);
				CustomEventHandler._checkUnlockUpgrades__248(Variables.firstSprite);
			}
			else 
			{
				LevelInitData data = LevelInitData.Instance;
				BasicSprite aNewSprite_0_9;
				// Type 163 sprite for this case.
				aNewSprite_0_9 = LevelInitData.createAnimatableSprite(163, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, false, ResourceManager.mySpriteToDefaultAnimationMapping[163], true);
				BasicSprite aTempPrevSprite_1_0_6 = Variables.firstSprite;
				BasicSprite aTempPrevFatherSprite_1_0_7 = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = aNewSprite_0_9;

				LevelInitData.onNewSprite(aNewSprite_0_9);
				if ( Variables.global_intCloud[3] == 2880L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 113);
				}
				else if ( Variables.global_intCloud[3] == 5760L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 114);
				}
				else if ( Variables.global_intCloud[3] == 8640L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 115);
				}
				else if ( Variables.global_intCloud[3] == 11520L )
				{
					Actions.setAnimationSequence(aManager, Variables.firstSprite, 116);
				}

				Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L + Indicators.getSpriteWidth(Variables.firstSprite) * 432L / 2880L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 8640L + 86400L));
				// Here depth is set before the scale; the position is still computed before both.
				Actions.setPositionZ(aManager, Variables.firstSprite, 1296000, false);
				Actions.setScale(Variables.firstSprite, 216000, 216000);
				BasicSpriteLinkIterator aLinkIterator9 = GameManager.groupsArray[248].linkIterator();
				while ( aLinkIterator9.hasNext() )
				{
					BasicSprite aGSource7 = aLinkIterator9.next();
					if ( GameManager.isVisibleToLogic(aGSource7) )
					{
						Variables.groupElementIndex = aGSource7;
						SpriteCollection aTemp_2_9 = Variables.instProperty.get(Variables.propertyKey(Variables.groupElementIndex, 4));
						aTemp_2_9.addSprite(Variables.firstSprite);
					}

				}

				Variables.firstSprite = aTempPrevSprite_1_0_6;
				Variables.fatherSprite = aTempPrevFatherSprite_1_0_7;
			}

		}

	}

	/**
	 * Each call runs the stage held in global_intVolatile[33] on firstSprite and moves it on.
	 * Stage 2880 initializes: three init handlers, constants in global_intVolatile[28] to [31],
	 * _IncreaseLH__279, then global_intVolatile[32]. Stages 5760 to 57600 alternate
	 * _ToughChoicesA1Dna2_Atom__279 and _ToughChoicesA2Dna2_Atom__279, except 11520, which calls
	 * _QuebradicaSpacedDna2_Small__279. Stage 60480 calls it again and sets the counter to 0.
	 */
	public static final void __partialMethod16()
	{
		BasicCanvas aCanvas =  BasicCanvas.Canvas;
		GameManager aManager =  aCanvas.Manager;
		// Step through the sequence kept in global_intVolatile[33], advancing by 2880 each call
		if ( Variables.global_intVolatile[33] == 2880 )
		{
			// The three init handlers run before global_intVolatile[28] to [31] are written, so
			// they see the previous values of those slots.
			CustomEventHandler._InitDeadline_L__279(Variables.firstSprite);
			CustomEventHandler._QuebradicaSpacedDna2_Small__279(Variables.firstSprite);
			CustomEventHandler._InitGameMasters__279(Variables.firstSprite);
			Variables.global_intVolatile[28] = 0;
			// Fixed starting values for global_intVolatile[29], [30] and [31];
			// global_intVolatile[31] feeds the formula for [32] below.
			Variables.global_intVolatile[29] = 31633920;
			Variables.global_intVolatile[30] = 35424000;
			Variables.global_intVolatile[31] = 14515200;
			// _IncreaseLH__279 runs after the constants are stored and before
			// global_intVolatile[32] is derived, so any change it makes to global_intVolatile[11]
			// or [23] is reflected in that result.
			CustomEventHandler._IncreaseLH__279(Variables.firstSprite);
			// global_intVolatile[32] = [31] × 2880 / [11] + [23] / 1000 (2880/2880000), both long
			// divisions truncating. With [11] = 2880 and [23] = 2880000: 14515200 + 2880 =
			// 14518080. global_intVolatile[11] must be nonzero here, or the long division throws
			// ArithmeticException.
			Variables.global_intVolatile[32] = (int) (Variables.global_intVolatile[31] * 2880L / Variables.global_intVolatile[11] + Variables.global_intVolatile[23] * 2880L / 2880000L);
			// Moves the counter on to 5760 for the next call.
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 5760 )
		{
			// From here each stage calls one handler and adds 2880; A1 falls on 5760, 14400, 20160
			// and every second stage up to 54720, A2 on 8640, 17280, 23040 and every second stage
			// up to 57600.
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 8640 )
		{
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 11520 )
		{
			// 11520 is the only middle stage that calls _QuebradicaSpacedDna2_Small__279 instead
			// of an A1 or A2 handler.
			CustomEventHandler._QuebradicaSpacedDna2_Small__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 14400 )
		{
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 17280 )
		{
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 20160 )
		{
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 23040 )
		{
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 25920 )
		{
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 28800 )
		{
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 31680 )
		{
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 34560 )
		{
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 37440 )
		{
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 40320 )
		{
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 43200 )
		{
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 46080 )
		{
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 48960 )
		{
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 51840 )
		{
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 54720 )
		{
			CustomEventHandler._ToughChoicesA1Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 57600 )
		{
			// 57600 is the last A2 stage; the next call reaches the final stage.
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 60480 )
		{
			CustomEventHandler._QuebradicaSpacedDna2_Small__279(Variables.firstSprite);
			// After the final stage the counter is 0, which matches no test, so later calls do
			// nothing until global_intVolatile[33] is set back to 2880. Any value that is not one
			// of the listed stages leaves everything unchanged in the same way.
			Variables.global_intVolatile[33] = 0;
		}

	}
    /**
     * Maps levelTicks from 63360 to 144000, in steps of 2880, onto _level_22__279 through
     * _level_50__279: level = 22 + (levelTicks − 63360)/2880, so 100800 calls _level_35__279. Any
     * other value, whether smaller, larger or between steps, makes a level from a random number
     * instead.
     */
    public static final void __partialMethod15(long levelTicks)
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;

        if (levelTicks == 63360L)
        {
            // Lowest fixed case: 63360 maps to level 22.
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
            // 144000 is the highest fixed case: 22 + 80640/2880 = 50.
            CustomEventHandler._level_50__279(Variables.firstSprite);
        }
        else
        {
            // global_intVolatile[15] gets genRandomPrecision(0, 2880, 144000) plus
            // getRandomSlotRounded(0), narrowed to int, and that stored value is what
            // _generate_level__279 receives.
            Variables.global_intVolatile[15] = (int)((long)Indicators.genRandomPrecision(0, 2880L, 144000L) + Indicators.getRandomSlotRounded(0));
            CustomEventHandler._generate_level__279(Variables.firstSprite, Variables.global_intVolatile[15]);
        }
    }

    /**
     * Calls _DrawStars__284 on firstSprite with the global_intCloud slot matching levelTicks: slot
     * = 50 + (levelTicks − 60480)/2880, from 60480 → [50] to 144000 → [79], so 86400 passes
     * global_intCloud[59]. Values outside that list draw nothing. Slots [51] to [79] are the ones
     * the __partialMethod12 chain raises.
     */
    public static final void __partialMethod14(long levelTicks)
    {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager manager = myCanvas.Manager;

        if (levelTicks == 60480L)
        {
            // 60480 is one step below __partialMethod15's lowest fixed case and reads
            // global_intCloud[50].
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
            // 144000 is the last case; levelTicks outside 60480..144000 or between steps falls
            // through with no call.
            CustomEventHandler._DrawStars__284(Variables.firstSprite, Variables.global_intCloud[79]);
        }
    }

	// Spawns the sprite picked by the current stage value and argID, and registers it as a child of the current sprite (properties 13 and 15).
	public static final void __partialMethod13(long argID)
	{
			BasicCanvas myCanvas = BasicCanvas.Canvas;
			GameManager myManager = myCanvas.Manager;

        // The outer test is global_intVolatile[8] (2880 to 14400) and the inner test is argID
        // (2880, 5760 or 8640); the 15 combinations each create a different sprite type, and any
        // other value of either creates nothing.
        if (( Variables.global_intVolatile[8] ) == 2880) {
            if ((argID) == 2880) {
                // The __arraydataShort index follows 26 + 3 × (stage − 1) + (argID/2880 − 1), with
                // stage = global_intVolatile[8]/2880; stage 5 and argID 8640 give 40. The two
                // large literals differ for each combination, and null is passed where
                // __partialMethod18 passes __arraydataInt[4].
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[26] , 341, ResourceManager.mySpriteToDefaultAnimationMapping[341] , 112320 , 907200 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                // The save also keeps groupElementIndex and points it at the new sprite. Property
                // 13 of the caller gains the sprite, while property 15 is cleared first, so 15
                // ends up holding only this newest sprite and 13 keeps every sprite added. All
                // three globals are restored at the end of the line.
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 5760) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[27] , 342, ResourceManager.mySpriteToDefaultAnimationMapping[342] , 118080 , 532800 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            } else if ((argID) == 8640) {
                BasicSprite newSprite = myManager.append(BasicSprite.CreateAnimatable( Variables.__arraydataShort[28] , 343, ResourceManager.mySpriteToDefaultAnimationMapping[343] , 118080 , 910080 , 0, 0, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, null, false));
                BasicSprite savedFirst = Variables.firstSprite; BasicSprite savedFather = Variables.fatherSprite; BasicSprite savedGroup = Variables.groupElementIndex; Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSprite; Variables.groupElementIndex = newSprite; LevelInitData.onNewSprite(newSprite); SpriteCollection spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 13));spriteCollection.addSprite(Variables.firstSprite); Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)).clear(); spriteCollection = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite, 15)); spriteCollection.addSprite(Variables.firstSprite); Variables.firstSprite = savedFirst; Variables.fatherSprite = savedFather; Variables.groupElementIndex = savedGroup;
            }
        } else if (( Variables.global_intVolatile[8] ) == 5760) {
            // global_intVolatile[8] = 5760 uses types 347 to 349 and __arraydataShort[29] to [31].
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
            // global_intVolatile[8] = 8640 uses types 350 to 352 and __arraydataShort[32] to [34].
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
            // global_intVolatile[8] = 11520 uses types 353 to 355 and __arraydataShort[35] to
            // [37].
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
            // global_intVolatile[8] = 14400 uses types 357 to 359 and __arraydataShort[38] to
            // [40].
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

	
	
	/**
	 * First link of a lookup chain: computes key = global_intVolatile[17] + 10 ×
	 * (global_intVolatile[8] − 2880) (the factor 28800/2880), tests it against 63360 and otherwise
	 * calls __partialMethod11. Each later method tests the next multiple of 2880 and passes on,
	 * until __partialMethod1 tests 95040 to 144000 itself. The matched key's slot,
	 * global_intCloud[51] for 63360 up to [79] for 144000, is raised to firstSprite's property 5
	 * if that is larger, and the rise is added to global_intCloud[28].
	 */
	public static final void __partialMethod12()
	{
			BasicCanvas myCanvas = BasicCanvas.Canvas;
			GameManager manager = myCanvas.Manager;

        // Example key: global_intVolatile[17] = 34560 and global_intVolatile[8] = 5760 give 34560
        // + 2880 × 28800 / 2880 = 63360. The 2880L literal makes the multiplication run in long
        // before the division.
        if (( Variables.global_intVolatile[17] + ( Variables.global_intVolatile[8] - 2880L ) * 28800L / 2880L ) == 63360L) {
            // Only an increase counts: with global_intCloud[51] = 5760 and property 5 = 8640,
            // global_intCloud[28] grows by 2880 and the slot becomes 8640; an equal or lower
            // property value changes nothing.
            if ( (long) Variables.global_intCloud[51] < Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5))  ) {
                // The difference is added before the slot is overwritten, because the slot's old
                // value is needed to compute it.
                Variables.global_intCloud[28] = (int) ( Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) - Variables.global_intCloud[51] ) + Variables.global_intCloud[28] ;
                Variables.global_intCloud[51] = Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)) ;
            }
        } else {
            // Any other key passes to the next link, which recomputes the key from the same
            // globals.
            __partialMethod11();
        }
	}

	// Each step handles one time value and otherwise passes on to the next step;
	// when sprite property 5 has grown past its stored value, the growth is added to global_intCloud[28].
	public static final void __partialMethod11() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		// Key 66240 uses slot global_intCloud[52]; subtracting 0 leaves the property value
		// unchanged, so the rule matches __partialMethod12's.
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 66240L) {
			if (Variables.global_intCloud[52]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				// With global_intCloud[52] = 2880 and property 5 = 11520, global_intCloud[28]
				// rises by 8640 and the slot becomes 11520.
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[52]);
				Variables.global_intCloud[52]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else 
		__partialMethod10();
	}
	/**
	 * Handles key 69120 with slot global_intCloud[53]; any other key goes to __partialMethod9.
	 */
	public static final void __partialMethod10() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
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
	 * Handles key 72000 with slot global_intCloud[54]; any other key goes to __partialMethod8.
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
	 * Handles key 74880 with slot global_intCloud[55]; any other key goes to __partialMethod7.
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
	 * Handles key 77760 with slot global_intCloud[56]; any other key goes to __partialMethod6.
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
	 * Handles key 80640 with slot global_intCloud[57]; any other key goes to __partialMethod5.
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
	 * Handles key 83520 with slot global_intCloud[58]; any other key goes to __partialMethod4.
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
	 * Handles key 86400 with slot global_intCloud[59]; any other key goes to __partialMethod3.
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
	 * Handles key 89280 with slot global_intCloud[60]; any other key goes to __partialMethod2.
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
	 * Handles key 92160 with slot global_intCloud[61]; any other key goes to __partialMethod1.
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
	 * Last link: tests keys 95040 to 144000 in one else-if chain, using slots global_intCloud[62]
	 * to [79]. A key that no link matches, such as one below 63360 or one not on a 2880 step from
	 * it, updates nothing.
	 */
	public static final void __partialMethod1() {
		BasicCanvas myCanvas;
		GameManager manager;

		myCanvas = BasicCanvas.Canvas;
		manager = myCanvas.Manager;
		// global_intVolatile[17] = 8640 with global_intVolatile[8] = 11520 gives 8640 + 8640 × 10
		// = 95040, which is handled here with slot [62].
		if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 95040L) {
			if (Variables.global_intCloud[62]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[62]);
				Variables.global_intCloud[62]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
		else if ((Variables.global_intVolatile[17]+(Variables.global_intVolatile[8]-2880L)*28800L/2880L) == 97920L) {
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
			// 144000 is the highest key; with global_intCloud[79] = 0 and property 5 = 5760,
			// global_intCloud[28] rises by 5760 and [79] becomes 5760.
			if (Variables.global_intCloud[79]<(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)) {
				Variables.global_intCloud[28]=Variables.global_intCloud[28]+(int)((long)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0)-Variables.global_intCloud[79]);
				Variables.global_intCloud[79]=(int)(((long)Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 5)))-0);
			}
		}
	}
}
