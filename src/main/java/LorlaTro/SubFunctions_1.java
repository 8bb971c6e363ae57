package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;

public class SubFunctions_1 {
/**
 * This runs one store action, chosen by property 25 of Variables.firstSprite. The do/while(false)
 * block runs the body once and gives it a single exit point.
 */
public static final void __partialMethod21 ( ) {BasicCanvas myCanvas = BasicCanvas.Canvas;
GameManager manager = myCanvas.Manager;

	do  { // Test: test_2
		    //Retrieve object test_2Object0
		    BasicSprite test_2Object0or = Variables.firstSprite;
		
		    // Property 25 of the first sprite selects exactly one branch of this chain, and the
		    // values are compared for exact equality. A value that matches no branch does nothing
		    // at all: no purchase, no charge and no report.
		    if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 80640 )) { // All Conditions
		        // In the 80640 branch global_intCloud[9] is reset to 0 before the group loops run,
		        // so the handlers called below see the cleared value. No wallet charge and no
		        // analytics report happen in this branch.
		        Variables.global_intCloud[9] = 0;
		    for ( BasicSpriteLinkIterator test_4Object0It = GameManager.groupsArray[169].linkIterator(); test_4Object0It.hasNext(); )  { // Run function
		        BasicSprite test_4Object0 = test_4Object0It.next();
		        // Only sprites that are visible to logic are handled; the others in the group are
		        // skipped. An empty group runs no handler and raises no error.
		        if (GameManager.isVisibleToLogic(test_4Object0)) {
		        	// Each handler reads its target from Variables.groupElementIndex. That global
		        	// must be assigned immediately before each call, and it keeps pointing at the
		        	// last visible sprite once the loop ends.
		        	Variables.groupElementIndex = test_4Object0;
			        CustomEventHandler._DestroyPart__169(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object1It = GameManager.groupsArray[83].linkIterator(); test_4Object1It.hasNext(); )  { // Run function
		        BasicSprite test_4Object1 = test_4Object1It.next();
		        if (GameManager.isVisibleToLogic(test_4Object1)) {
		        	Variables.groupElementIndex = test_4Object1;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    // Group 169 is walked a second time after its parts have been destroyed. _StartFrom
		    // therefore reaches only the members that are still linked and visible at that point.
		    for ( BasicSpriteLinkIterator test_4Object2It = GameManager.groupsArray[169].linkIterator(); test_4Object2It.hasNext(); )  { // Run function
		        BasicSprite test_4Object2 = test_4Object2It.next();
		        if (GameManager.isVisibleToLogic(test_4Object2)) {
		        	Variables.groupElementIndex = test_4Object2;
			        CustomEventHandler._StartFrom__169(Variables.groupElementIndex,23040);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object3It = GameManager.groupsArray[146].linkIterator(); test_4Object3It.hasNext(); )  { // Run function
		        BasicSprite test_4Object3 = test_4Object3It.next();
		        if (GameManager.isVisibleToLogic(test_4Object3)) {
		        	Variables.groupElementIndex = test_4Object3;
			        CustomEventHandler._SetPrice__146(Variables.groupElementIndex,0);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object4It = GameManager.groupsArray[190].linkIterator(); test_4Object4It.hasNext(); )  { // Run function
		        BasicSprite test_4Object4 = test_4Object4It.next();
		        if (GameManager.isVisibleToLogic(test_4Object4)) {
		        	Variables.groupElementIndex = test_4Object4;
			        CustomEventHandler._play_button_click_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 60480 )) { // All Conditions
		    for ( BasicSpriteLinkIterator test_4Object5It = GameManager.groupsArray[190].linkIterator(); test_4Object5It.hasNext(); )  { // Run function
		        BasicSprite test_4Object5 = test_4Object5It.next();
		        if (GameManager.isVisibleToLogic(test_4Object5)) {
		        	Variables.groupElementIndex = test_4Object5;
			        CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    // Subtracting in long arithmetic before casting back keeps the negation from
		    // overflowing when the price is Integer.MIN_VALUE; the wallet balance still wraps if
		    // the result leaves int range. The price is read from property 26 of the same sprite
		    // whose property 25 chose this branch.
		    Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(test_2Object0or,26))) + Variables.global_intCloud[6];
		    // The wallet charge analytic is sent after the balance has been reduced, so the
		    // handler sees the new balance.
		    CustomEventHandler._send_wallet_charge_analytic__55(test_2Object0or);
		    // This adds 2880 to one counter. The item number reported below is a fixed base plus
		    // that counter, so the counter has to be updated before global_intVolatile[27] is
		    // computed. For example, a counter of 0 becomes 2880, and the item value is then 25920
		    // + 2880 = 28800.
		    Variables.global_intCloud[2] = Variables.global_intCloud[2] + 2880;
		    // Parts are destroyed before the labels and prices are refreshed. The refresh calls
		    // therefore see only the group-147 sprites that remain afterwards, and _StartFrom is
		    // then applied to those same survivors.
		    for ( BasicSpriteLinkIterator test_4Object6It = GameManager.groupsArray[147].linkIterator(); test_4Object6It.hasNext(); )  { // Run function
		        BasicSprite test_4Object6 = test_4Object6It.next();
		        if (GameManager.isVisibleToLogic(test_4Object6)) {
		        	Variables.groupElementIndex = test_4Object6;
			        CustomEventHandler._DestroyPart__147(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object7It = GameManager.groupsArray[83].linkIterator(); test_4Object7It.hasNext(); )  { // Run function
		        BasicSprite test_4Object7 = test_4Object7It.next();
		        if (GameManager.isVisibleToLogic(test_4Object7)) {
		        	Variables.groupElementIndex = test_4Object7;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object8It = GameManager.groupsArray[147].linkIterator(); test_4Object8It.hasNext(); )  { // Run function
		        BasicSprite test_4Object8 = test_4Object8It.next();
		        if (GameManager.isVisibleToLogic(test_4Object8)) {
		        	Variables.groupElementIndex = test_4Object8;
			        CustomEventHandler._RefreshEggPrice__147(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object9It = GameManager.groupsArray[147].linkIterator(); test_4Object9It.hasNext(); )  { // Run function
		        BasicSprite test_4Object9 = test_4Object9It.next();
		        if (GameManager.isVisibleToLogic(test_4Object9)) {
		        	Variables.groupElementIndex = test_4Object9;
			        CustomEventHandler._StartFrom__147(Variables.groupElementIndex,14400);
		        }
		    }
		
		    // The reported item number is a base value plus the counter that was just increased.
		    // The 60480 branch uses 25920, the 57600 branch 37440, the 51840 branch 48960 and the
		    // 54720 branch 60480.
		    Variables.global_intVolatile[27] = 25920 + Variables.global_intCloud[2];
		    // Builds the page path from global_intVolatile[26], the item number and the balance
		    // after the charge. Each value is appended with appendPrecised.
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 57600 )) { // All Conditions
		    for ( BasicSpriteLinkIterator test_4Object10It = GameManager.groupsArray[190].linkIterator(); test_4Object10It.hasNext(); )  { // Run function
		        BasicSprite test_4Object10 = test_4Object10It.next();
		        if (GameManager.isVisibleToLogic(test_4Object10)) {
		        	Variables.groupElementIndex = test_4Object10;
			        CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    // This repeats the same charge pattern as the 60480 branch. Here counter
		    // global_intCloud[3] is raised, the Magneto price is refreshed and _StartFrom is
		    // called with 17280.
		    Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(test_2Object0or,26))) + Variables.global_intCloud[6];
		    CustomEventHandler._send_wallet_charge_analytic__55(test_2Object0or);
		    Variables.global_intCloud[3] = Variables.global_intCloud[3] + 2880;
		    for ( BasicSpriteLinkIterator test_4Object11It = GameManager.groupsArray[147].linkIterator(); test_4Object11It.hasNext(); )  { // Run function
		        BasicSprite test_4Object11 = test_4Object11It.next();
		        if (GameManager.isVisibleToLogic(test_4Object11)) {
		        	Variables.groupElementIndex = test_4Object11;
			        CustomEventHandler._DestroyPart__147(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object12It = GameManager.groupsArray[83].linkIterator(); test_4Object12It.hasNext(); )  { // Run function
		        BasicSprite test_4Object12 = test_4Object12It.next();
		        if (GameManager.isVisibleToLogic(test_4Object12)) {
		        	Variables.groupElementIndex = test_4Object12;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object13It = GameManager.groupsArray[147].linkIterator(); test_4Object13It.hasNext(); )  { // Run function
		        BasicSprite test_4Object13 = test_4Object13It.next();
		        if (GameManager.isVisibleToLogic(test_4Object13)) {
		        	Variables.groupElementIndex = test_4Object13;
			        CustomEventHandler._RefreshMagnetoPrice__147(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object14It = GameManager.groupsArray[147].linkIterator(); test_4Object14It.hasNext(); )  { // Run function
		        BasicSprite test_4Object14 = test_4Object14It.next();
		        if (GameManager.isVisibleToLogic(test_4Object14)) {
		        	Variables.groupElementIndex = test_4Object14;
			        CustomEventHandler._StartFrom__147(Variables.groupElementIndex,17280);
		        }
		    }
		
		    Variables.global_intVolatile[27] = 37440 + Variables.global_intCloud[3];
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 51840 )) { // All Conditions
		    for ( BasicSpriteLinkIterator test_4Object15It = GameManager.groupsArray[190].linkIterator(); test_4Object15It.hasNext(); )  { // Run function
		        BasicSprite test_4Object15 = test_4Object15It.next();
		        if (GameManager.isVisibleToLogic(test_4Object15)) {
		        	Variables.groupElementIndex = test_4Object15;
			        CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(test_2Object0or,26))) + Variables.global_intCloud[6];
		    CustomEventHandler._send_wallet_charge_analytic__55(test_2Object0or);
		    // The 51840 branch raises counter global_intCloud[0], refreshes the Meat price and
		    // calls _StartFrom with 8640. With a counter of 0, the item value becomes 48960 + 2880
		    // = 51840.
		    Variables.global_intCloud[0] = Variables.global_intCloud[0] + 2880;
		    for ( BasicSpriteLinkIterator test_4Object16It = GameManager.groupsArray[147].linkIterator(); test_4Object16It.hasNext(); )  { // Run function
		        BasicSprite test_4Object16 = test_4Object16It.next();
		        if (GameManager.isVisibleToLogic(test_4Object16)) {
		        	Variables.groupElementIndex = test_4Object16;
			        CustomEventHandler._DestroyPart__147(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object17It = GameManager.groupsArray[83].linkIterator(); test_4Object17It.hasNext(); )  { // Run function
		        BasicSprite test_4Object17 = test_4Object17It.next();
		        if (GameManager.isVisibleToLogic(test_4Object17)) {
		        	Variables.groupElementIndex = test_4Object17;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object18It = GameManager.groupsArray[147].linkIterator(); test_4Object18It.hasNext(); )  { // Run function
		        BasicSprite test_4Object18 = test_4Object18It.next();
		        if (GameManager.isVisibleToLogic(test_4Object18)) {
		        	Variables.groupElementIndex = test_4Object18;
			        CustomEventHandler._RefreshMeatPrice__147(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object19It = GameManager.groupsArray[147].linkIterator(); test_4Object19It.hasNext(); )  { // Run function
		        BasicSprite test_4Object19 = test_4Object19It.next();
		        if (GameManager.isVisibleToLogic(test_4Object19)) {
		        	Variables.groupElementIndex = test_4Object19;
			        CustomEventHandler._StartFrom__147(Variables.groupElementIndex,8640);
		        }
		    }
		
		    Variables.global_intVolatile[27] = 48960 + Variables.global_intCloud[0];
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 54720 )) { // All Conditions
		    for ( BasicSpriteLinkIterator test_4Object20It = GameManager.groupsArray[190].linkIterator(); test_4Object20It.hasNext(); )  { // Run function
		        BasicSprite test_4Object20 = test_4Object20It.next();
		        if (GameManager.isVisibleToLogic(test_4Object20)) {
		        	Variables.groupElementIndex = test_4Object20;
			        CustomEventHandler._play_buy_sound_effect__190(Variables.groupElementIndex);
		        }
		    }
		
		    Variables.global_intCloud[6] = (int) (0L - Variables.numProperty.get(Variables.propertyKey(test_2Object0or,26))) + Variables.global_intCloud[6];
		    CustomEventHandler._send_wallet_charge_analytic__55(test_2Object0or);
		    // In this branch the page view is reported twice. This first report runs before
		    // global_intCloud[1] is increased and before global_intVolatile[27] is recomputed, so
		    // it carries whatever item value was left from earlier. Moving it changes the reported
		    // item number.
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    // The 54720 branch raises global_intCloud[1], refreshes the Pepper price and calls
		    // _StartFrom with 11520.
		    Variables.global_intCloud[1] = Variables.global_intCloud[1] + 2880;
		    for ( BasicSpriteLinkIterator test_4Object21It = GameManager.groupsArray[147].linkIterator(); test_4Object21It.hasNext(); )  { // Run function
		        BasicSprite test_4Object21 = test_4Object21It.next();
		        if (GameManager.isVisibleToLogic(test_4Object21)) {
		        	Variables.groupElementIndex = test_4Object21;
			        CustomEventHandler._DestroyPart__147(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object22It = GameManager.groupsArray[83].linkIterator(); test_4Object22It.hasNext(); )  { // Run function
		        BasicSprite test_4Object22 = test_4Object22It.next();
		        if (GameManager.isVisibleToLogic(test_4Object22)) {
		        	Variables.groupElementIndex = test_4Object22;
			        CustomEventHandler._RefreshLabel__83(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object23It = GameManager.groupsArray[147].linkIterator(); test_4Object23It.hasNext(); )  { // Run function
		        BasicSprite test_4Object23 = test_4Object23It.next();
		        if (GameManager.isVisibleToLogic(test_4Object23)) {
		        	Variables.groupElementIndex = test_4Object23;
			        CustomEventHandler._RefreshPepperPrice__147(Variables.groupElementIndex);
		        }
		    }
		
		    for ( BasicSpriteLinkIterator test_4Object24It = GameManager.groupsArray[147].linkIterator(); test_4Object24It.hasNext(); )  { // Run function
		        BasicSprite test_4Object24 = test_4Object24It.next();
		        if (GameManager.isVisibleToLogic(test_4Object24)) {
		        	Variables.groupElementIndex = test_4Object24;
			        CustomEventHandler._StartFrom__147(Variables.groupElementIndex,11520);
		        }
		    }
		
		    Variables.global_intVolatile[27] = 60480 + Variables.global_intCloud[1];
		    Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Price1/Store/Src").appendPrecised(Variables.global_intVolatile[26]).append("/Item").appendPrecised(Variables.global_intVolatile[27]).append("/UnlockSuccessful/Bucks").appendPrecised(Variables.global_intCloud[6]));
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 28800 )) { // All Conditions
		    // Each of the remaining branches only starts a platform purchase for a fixed product
		    // id. No local state is changed and no charge or report is made here.
		    Actions.purchase("no_banners");
		    }
		    else if ((Variables.numProperty.get(Variables.propertyKey(test_2Object0or,25)) == 31680 )) { // All Conditions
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
		    Actions.purchase("survival_mode");
		    }
    } while (false); // End of subevent
    
}

}
