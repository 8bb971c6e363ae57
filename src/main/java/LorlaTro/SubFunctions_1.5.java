package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;

import platforms.base.ResourceManager;

public class SubFunctions_1
{
	public static final void __partialMethod17(long aReceivedMethodCallConst)
	{
		BasicCanvas aCanvas =  BasicCanvas.Canvas;
		GameManager aManager = aCanvas.Manager;
		// Each branch handles one value of aReceivedMethodCallConst. It does three things: it sets
		// the text of every logic-visible sprite in group 249 from a different string. Then, if
		// that branch's slot in global_intCloud equals 14400, it updates firstSprite's properties.
		// Otherwise it spawns a new sprite and registers it with group 248. A value matching no
		// branch does nothing.
		if ( aReceivedMethodCallConst == 8640L )
		{
			BasicSpriteLinkIterator aLinkIterator0 = GameManager.groupsArray[249].linkIterator();
			while ( aLinkIterator0.hasNext() )
			{
				BasicSprite aGSource0 = aLinkIterator0.next();
				if ( GameManager.isVisibleToLogic(aGSource0) )
				{
					Variables.groupElementIndex = aGSource0;
					// groupElementIndex is left pointing at the last visible sprite of the group
					// after the loop. An empty group or one with no visible members leaves it
					// unchanged.
					Variables.groupElementIndex.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[137]), false);
				}

			}

			// At the value 14400 no sprite is created. Property 0 of firstSprite grows by 2880,
			// and property 5 is set to 2880 + the call constant, here 11520. Then the unlock check
			// runs on the updated values.
			if ( Variables.global_intCloud[4] == 14400L )
			{
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880);
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), (int) (2880L + aReceivedMethodCallConst));
				CustomEventHandler._checkUnlockUpgrades__248(Variables.firstSprite);
			}
			else 
			{
				LevelInitData data = LevelInitData.Instance;
				BasicSprite aNewSprite_0_3;
				// The sprite starts at the screen position and is moved by setPosition below. Its
				// z is 2147483647 (Integer.MAX_VALUE) until setPositionZ changes it.
				aNewSprite_0_3 = LevelInitData.createAnimatableSprite(175, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, false, ResourceManager.mySpriteToDefaultAnimationMapping[175], true);
				// Make the new sprite the current one while it is set up
				BasicSprite aTempPrevSprite_1_0_0 = Variables.firstSprite;
				// firstSprite and fatherSprite are globals that CustomEventHandler and Actions
				// read as the current context. They must be saved here and restored at the end of
				// this block. Otherwise the caller continues with the new sprite as firstSprite.
				// An exception thrown between the save and the restore leaves them swapped.
				BasicSprite aTempPrevFatherSprite_1_0_1 = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = aNewSprite_0_3;

				// onNewSprite runs after firstSprite is switched, so any logic it triggers sees
				// the new sprite as current and the caller's sprite as fatherSprite.
				LevelInitData.onNewSprite(aNewSprite_0_3);
				// Only the listed values choose an animation sequence. Any other value, such as
				// 14400 (already handled above), keeps the default animation from
				// mySpriteToDefaultAnimationMapping. Value 0 maps to 11 only in this branch; the
				// other branches have no case for 0.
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

				// Centres the sprite horizontally and puts its top at half the canvas height minus
				// a third of its height, then 43200 lower. On a 480-wide canvas with a 96-wide
				// sprite, x = 240 - 48 = 192. The products are taken in long before dividing, so
				// large canvas or sprite sizes don't overflow int.
				Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 8640L + 43200L));
				Actions.setPositionZ(aManager, Variables.firstSprite, 1296000, false);
				// Every logic-visible member of group 248 gets the new sprite added to the
				// collection in its instance property 4. That property must be non-null for each
				// visible member, or a NullPointerException escapes before the sprite context is
				// restored.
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

			if ( Variables.global_intCloud[2] == 14400L )
			{
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880);
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), (int) (2880L + aReceivedMethodCallConst));
				CustomEventHandler._checkUnlockUpgrades__248(Variables.firstSprite);
			}
			else 
			{
				LevelInitData data = LevelInitData.Instance;
				BasicSprite aNewSprite_0_5;
				aNewSprite_0_5 = LevelInitData.createAnimatableSprite(148, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 2147483647, false, ResourceManager.mySpriteToDefaultAnimationMapping[148], true);
				BasicSprite aTempPrevSprite_1_0_2 = Variables.firstSprite;
				BasicSprite aTempPrevFatherSprite_1_0_3 = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = aNewSprite_0_5;

				LevelInitData.onNewSprite(aNewSprite_0_5);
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

				// Same centring as the 8640 branch, plus a horizontal offset of 432/2880 (0.15) of
				// the sprite width and a vertical offset of 86400 instead of 43200. With a 96-wide
				// sprite on a 480-wide canvas, x = 240 - 48 + 14 = 206. Sprite width is read
				// before setScale, so the offset uses the unscaled size.
				Actions.setPosition(Variables.firstSprite, (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L + Indicators.getSpriteWidth(Variables.firstSprite) * 432L / 2880L), (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L - 2880L * Indicators.getSpriteHeight(Variables.firstSprite) / 8640L + 86400L));
				Actions.setScale(Variables.firstSprite, 216000, 216000);
				Actions.setPositionZ(aManager, Variables.firstSprite, 1296000, false);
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

			if ( Variables.global_intCloud[0] == 14400L )
			{
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880);
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), (int) (2880L + aReceivedMethodCallConst));
				CustomEventHandler._checkUnlockUpgrades__248(Variables.firstSprite);
			}
			else 
			{
				LevelInitData data = LevelInitData.Instance;
				BasicSprite aNewSprite_0_7;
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

			if ( Variables.global_intCloud[3] == 14400L )
			{
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0)) + 2880);
				// Unlike the other branches, property 5 is set to a fixed 2880 rather than 2880 +
				// the call constant. The sum would have been 20160.
				Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 5), 2880);
				CustomEventHandler._checkUnlockUpgrades__248(Variables.firstSprite);
			}
			else 
			{
				LevelInitData data = LevelInitData.Instance;
				BasicSprite aNewSprite_0_9;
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
				Actions.setPositionZ(aManager, Variables.firstSprite, 1296000, false);
				// Here the scale is applied after setPositionZ, while the 11520 and 14400 branches
				// apply it before. Both cases run after setPosition, so the position above is
				// still based on the unscaled sprite size.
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
	 * Each call runs one step of a fixed sequence chosen by global_intVolatile[33] and then moves
	 * it to the next step. The step values are multiples of 2880, from 2880 to 60480.
	 */
	public static final void __partialMethod16()
	{
		BasicCanvas aCanvas =  BasicCanvas.Canvas;
		GameManager aManager =  aCanvas.Manager;
		// Step through the sequence kept in global_intVolatile[33], advancing by 2880 each call
		if ( Variables.global_intVolatile[33] == 2880 )
		{
			CustomEventHandler._InitDeadline_L__279(Variables.firstSprite);
			CustomEventHandler._QuebradicaSpacedDna2_Small__279(Variables.firstSprite);
			CustomEventHandler._InitGameMasters__279(Variables.firstSprite);
			// These slots are assigned before _IncreaseLH__279 runs, so that handler sees the new
			// values. Slot 32 is computed afterwards, so it uses whatever slots 11, 23 and 31 hold
			// once that handler returns.
			Variables.global_intVolatile[28] = 0;
			Variables.global_intVolatile[29] = 31633920;
			Variables.global_intVolatile[30] = 35424000;
			Variables.global_intVolatile[31] = 14515200;
			CustomEventHandler._IncreaseLH__279(Variables.firstSprite);
			// Each term is multiplied by 2880 in long before division, so the order of operations
			// keeps precision and avoids int overflow. A zero in global_intVolatile[11] throws
			// ArithmeticException here, before slot 33 is advanced. In that case the next call
			// runs this whole initialisation step again.
			Variables.global_intVolatile[32] = (int) (Variables.global_intVolatile[31] * 2880L / Variables.global_intVolatile[11] + Variables.global_intVolatile[23] * 2880L / 2880000L);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 5760 )
		{
			// Steps 5760 to 57600 alternate between the A1 and A2 handlers, starting with A1. Step
			// 11520 is the one exception: it calls QuebradicaSpacedDna2_Small instead.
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
			CustomEventHandler._ToughChoicesA2Dna2_Atom__279(Variables.firstSprite);
			Variables.global_intVolatile[33] = Variables.global_intVolatile[33] + 2880;
		}
		else if ( Variables.global_intVolatile[33] == 60480 )
		{
			CustomEventHandler._QuebradicaSpacedDna2_Small__279(Variables.firstSprite);
			// The last step sets the counter to 0, not back to 2880. Since no branch matches 0,
			// later calls do nothing until other code sets slot 33 again. Any value that is not
			// one of the listed steps also makes this method do nothing.
			Variables.global_intVolatile[33] = 0;
		}

	}

}
