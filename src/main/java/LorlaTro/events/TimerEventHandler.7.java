package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Each triggerTimerN method runs one timer's actions on the sprite it is given. Every method saves
 * Variables.firstSprite, points it at that sprite, and restores it at the end, so the caller's
 * context survives. Code added in between must not return early, or the global stays pointed at
 * this sprite.
 */
public final class TimerEventHandler implements IUpdatable {

	private GameManager myManager;

	private final void triggerTimer78(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_5 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// Once property 13 reaches global 21, each call adds 2880 to property 15 and stops
		// rescheduling. Timer 78 keeps running only while the else branch is taken.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 13)) >= Variables.global_intVolatile[21]) {
			Variables.numProperty.put((Variables.propertyKey(Variables.firstSprite , 15)), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 15)) + 2880));
			}
		else
			{
			// Both increments happen before the labels below are refreshed, so the labels show the
			// new values. For example, 5760 becomes 8640 on property 13, and property 14 grows by
			// 288000 per tick.
			Variables.numProperty.put((Variables.propertyKey(Variables.firstSprite , 13)), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 13)) + 2880));
			Variables.numProperty.put((Variables.propertyKey(Variables.firstSprite , 14)), (288000 + Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 14))));
			{
			final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[297].linkIterator();
			while (_linkIt.hasNext()) {
				final BasicSprite gameObject = _linkIt.next();
				if (GameManager.isVisibleToLogic(gameObject))
					{
					Variables.groupElementIndex = gameObject;
					Variables.groupElementIndex.myCanvasManager.setText(0, (MemorySupport.Strings.get()).append ( Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 13)))   ), true);
					}
				} // End of while loop for 'group' loop
			}
			{
			final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[299].linkIterator();
			while (_linkIt.hasNext()) {
				final BasicSprite gameObject = _linkIt.next();
				if (GameManager.isVisibleToLogic(gameObject))
					{
					Variables.groupElementIndex = gameObject;
					Variables.groupElementIndex.myCanvasManager.setText(0, (MemorySupport.Strings.get()).append ( Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 14)))   ), true);
					}
				} // End of while loop for 'group' loop
			}
			// This reschedules the same timer, 78, so the counting repeats every 75 until the
			// threshold check above fails.
			Actions.addTimedTask(78, Variables.firstSprite, 75, false);
			}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_5;
		} // End of function

	/**
	 * The unlock check runs before the sprites in set 3 are destroyed, so it still sees them.
	 */
	private final void triggerTimer80(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_9 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._checkUnlockWorld__227(Variables.firstSprite);
		BasicSprite tempLevel_triggerTimer0_groupElementIndex_12 = Variables.groupElementIndex;
		// An empty set leaves the loop body unrun and only restores groupElementIndex.
		final SpriteCollection _iterableSet = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 3));
		final BasicSpriteLinkIterator _linkIt = _iterableSet.getSpriteIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite currentElement = _linkIt.next();
			Variables.groupElementIndex = currentElement;
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
				{
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			} // End of loop on the set
		Variables.groupElementIndex = tempLevel_triggerTimer0_groupElementIndex_12;
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_9;
		} // End of function

	private final void triggerTimer74(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_18 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.displayPlayscapeOverlay();
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_18;
		} // End of function

	private final void triggerTimer82(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_21 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._FreezeGame__52(Variables.firstSprite);
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[320].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._play_panelappearing_effect__320(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		// Timer 83 follows 150 later, after the game is frozen and the panel effect is started on
		// group 320.
		Actions.addTimedTask(83, Variables.firstSprite, 150, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_21;
		} // End of function

	private final void triggerTimer83(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_24 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[320].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._play_deathsound_effect__320(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_24;
		} // End of function

	/**
	 * The sprite's own drawing is destroyed last. Its property sets 2 and 4 must still be readable
	 * while their members are destroyed.
	 */
	private final void triggerTimer81(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_27 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		BasicSprite tempLevel_triggerTimer0_groupElementIndex_30 = Variables.groupElementIndex;
		final SpriteCollection _iterableSet = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 2));
		final BasicSpriteLinkIterator _linkIt = _iterableSet.getSpriteIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite currentElement = _linkIt.next();
			Variables.groupElementIndex = currentElement;
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
				{
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			} // End of loop on the set
		Variables.groupElementIndex = tempLevel_triggerTimer0_groupElementIndex_30;
		// Two separate saves of groupElementIndex let each loop restore the value it found,
		// keeping the caller's value intact after both loops.
		BasicSprite tempLevel_triggerTimer0_groupElementIndex_31 = Variables.groupElementIndex;
		final SpriteCollection _iterableSet2 = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 4));
		final BasicSpriteLinkIterator _linkIt2 = _iterableSet2.getSpriteIterator();
		while (_linkIt2.hasNext()) {
			final BasicSprite currentElement = _linkIt2.next();
			Variables.groupElementIndex = currentElement;
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
				{
				Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			} // End of loop on the set
		Variables.groupElementIndex = tempLevel_triggerTimer0_groupElementIndex_31;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_27;
		} // End of function

	/**
	 * Timers 84 and 85 call each other: 84 shrinks and fades group 249, then schedules 85 after
	 * 500. 85 grows and restores it, then schedules 84 after 1500. The cycle has no stop condition
	 * of its own.
	 */
	private final void triggerTimer84(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_34 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[249].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				// The scale speeds here and in timer 85 have equal size and opposite sign, so one
				// full cycle nets out only if both phases last equally long in scale terms.
				Actions.setScaleSpeed(Variables.groupElementIndex, -11520, -11520);
				}
			} // End of while loop for 'group' loop
		}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[249].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				// The RGB tint is kept and only the alpha target changes.
				Actions.setTint(Variables.groupElementIndex, Variables.groupElementIndex.TintRed, Variables.groupElementIndex.TintGreen, Variables.groupElementIndex.TintBlue, 432000, true, 1440000L);
				}
			} // End of while loop for 'group' loop
		}
		Actions.addTimedTask(85, Variables.firstSprite, 500, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_34;
		} // End of function

	private final void triggerTimer85(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_39 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[249].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				Actions.setScaleSpeed(Variables.groupElementIndex, 11520, 11520);
				}
			} // End of while loop for 'group' loop
		}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[249].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				Actions.setTint(Variables.groupElementIndex, Variables.groupElementIndex.TintRed, Variables.groupElementIndex.TintGreen, Variables.groupElementIndex.TintBlue, 734400, true, 1440000L);
				}
			} // End of while loop for 'group' loop
		}
		Actions.addTimedTask(84, Variables.firstSprite, 1500, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_39;
		} // End of function

	private final void triggerTimer86(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_44 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Destroy__250(Variables.firstSprite);
		Actions.openUrlAction((MemorySupport.Strings.get()).append ( "market://details?id=" ).append ( Indicators.getGameId() ));
		// The level number is global 17 plus (global 8 − 2880) × 28800 / 2880, that is plus ten
		// times (global 8 − 2880). For example, global 17 = 0 and global 8 = 5760 gives 28800. The
		// long arithmetic avoids int overflow before the final cast.
		Actions.reportAnalyticsPageView((MemorySupport.Strings.get()).append ( "/custom/" ).append ( "Rating/Displayed/1/LevelNum" ).appendPrecised ( (int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L) ));
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_44;
		} // End of function

	private final void triggerTimer87(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_48 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Destroy__255(Variables.firstSprite);
		Actions.openUrlAction((MemorySupport.Strings.get()).append ( ResourceManager.Strings[333] ));
		// This uses the same level-number formula as the rating report.
		Actions.reportAnalyticsPageView((MemorySupport.Strings.get()).append ( "/custom/" ).append ( "FacebookPopUp/Displayed/PlayscapePage/1/LevelNum" ).appendPrecised ( (int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L) ));
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_48;
		} // End of function

	private final void triggerTimer88(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_53 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Init__264(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_53;
		} // End of function

	private final void triggerTimer89(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_56 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// The overlay sprite and the fade are applied only when property 0 equals 2880. Any other
		// value leaves this timer with no effect.
		if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 0)) == 2880)
			{
			{
			// The new sprite is placed at the screen position, not at the position of the timer's
			// sprite.
			LevelInitData.onNewSprite(LevelInitData.Instance.createAnimatableSprite(266, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[266], true));
			}
			Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 43200, true, 4320000L);
			}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_56;
		} // End of function

	private final void triggerTimer90(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_60 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// This adds how far this sprite is from the referenced sprite in set 1 before snapping to
		// it below, so global 0 accumulates distance across ticks. With a null reference the
		// distance is measured from Y = 0.
		Variables.global_intVolatile[0] += ((Indicators.getSpritePositionY(Variables.firstSprite)) - (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite())));
		// The maximum in global 53 is updated only while global 25 equals 2880. Otherwise global 0
		// still accumulates but no record is kept.
		if (Variables.global_intVolatile[25] == 2880)
			{
			// The maximum updates only on a strict increase, so equal values do not rewrite it.
			if (Variables.global_intVolatile[0] > Variables.global_intVolatile[53])
				{
				Variables.global_intVolatile[53] = Variables.global_intVolatile[0];
				}
			}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[117].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._GetLavaPointer__117(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[229].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				BasicSprite changedSprite = Variables.groupElementIndex;
				int save_previous_element_67 = Variables.numProperty.get(Variables.propertyKey(Variables.groupElementIndex , 9));
				final int newValue = 2880;
				Variables.numProperty.put((Variables.propertyKey(Variables.groupElementIndex , 9)), newValue);
				// The change event fires only when property 9 actually changes, so repeated ticks
				// that keep 2880 do not re-trigger listeners.
				if (save_previous_element_67 != newValue) {
					{
					BasicCanvas.Canvas.variableChangedEvent(3, changedSprite);
					}
					}
				}
			} // End of while loop for 'group' loop
		}
		// The snap to the referenced sprite must follow the accumulation above, or the distance
		// would always read zero. A null reference moves the sprite to Y = 0.
		Actions.setPositionY(Variables.firstSprite, (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite())));
		CustomEventHandler._refresh_position__274(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_60;
		} // End of function

	private final void triggerTimer91(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_83 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_83;
		} // End of function

	private final void triggerTimer92(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_86 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// Each channel gets a new random value, while alpha is passed through unchanged. The tint
		// is applied at once with zero duration and then re-randomized every 150.
		Actions.setTint(Variables.firstSprite, ((int) (Indicators.genRandomPrecision(0, 0L, 737280L) + Indicators.getRandomSlotRounded(0)) + 0), ((int) (Indicators.genRandomPrecision(0, 0L, 737280L) + Indicators.getRandomSlotRounded(0)) + 0), ((int) (Indicators.genRandomPrecision(0, 0L, 737280L) + Indicators.getRandomSlotRounded(0)) + 0), Variables.firstSprite.TintAlpha, false, 0L);
		Actions.addTimedTask(92, Variables.firstSprite, 150, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_86;
		} // End of function

	private final void triggerTimer93(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_89 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		final BasicSprite createdSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[63], 308, ResourceManager.mySpriteToDefaultAnimationMapping[308], 576000 , 426240 , 288000 , 213120 , Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, null , false));
		// The created sprite becomes firstSprite and groupElementIndex while its create handler
		// runs, and the timer's sprite becomes fatherSprite. All three are restored before
		// rescheduling.
		BasicSprite savedFirstSprite = Variables.firstSprite;
		BasicSprite savedFatherSprite = Variables.fatherSprite;
		BasicSprite tempLevel_actionTriggerTimer0_groupElementIndex_93 = Variables.groupElementIndex;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = createdSprite;
		Variables.groupElementIndex = createdSprite;
		LevelInitData.onNewSprite(createdSprite);
		CustomEventHandler._Create__308(Variables.firstSprite);
		// The X offset is width × 2880 / 5760, which is half the father's width. For example, X =
		// 1000 and width = 400 gives 1200. Y is shifted down by a fixed 57600.
		Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + (2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L)), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + 57600L));
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
		Variables.groupElementIndex = tempLevel_actionTriggerTimer0_groupElementIndex_93;
		// Because firstSprite was restored above, timer 93 is rescheduled on the timer's own
		// sprite, not on the sprite just created. A new sprite is spawned every 300.
		Actions.addTimedTask(93, Variables.firstSprite, 300, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_89;
		} // End of function

	private final void triggerTimer95(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_98 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[66].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._Hold__66(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_98;
		} // End of function

	private final void triggerTimer94(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_101 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Action__288(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_101;
		} // End of function

	private final void triggerTimer0(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_104 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._Destroy__302(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_104;
		} // End of function

	private final void triggerTimer96(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_107 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_107;
		} // End of function

	private final void triggerTimer97(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_110 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_110;
		} // End of function

	private final void triggerTimer98(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_113 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// This reports the same level-number formula as timers 86 and 87, with the 0 variant of
		// the page path.
		Actions.reportAnalyticsPageView((MemorySupport.Strings.get()).append ( "/custom/" ).append ( "FacebookPopUp/Displayed/PlayscapePage/0/LevelNum" ).appendPrecised ( (int) (Variables.global_intVolatile[17] + (Variables.global_intVolatile[8] - 2880L) * 28800L / 2880L) ));
		// Setting cloud global 87 to 2880 happens before the popup sprites are unfrozen and
		// destroyed.
		Variables.global_intCloud[87] = 2880;
		{
		// All of group 255 is unfrozen in a full first pass, and only then destroyed in a second
		// pass. Merging the loops would destroy some members before others are unfrozen.
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[255].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._UnFreezeGame__52(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		{
		final BasicSpriteLinkIterator _linkIt = GameManager.groupsArray[255].linkIterator();
		while (_linkIt.hasNext()) {
			final BasicSprite gameObject = _linkIt.next();
			if (GameManager.isVisibleToLogic(gameObject))
				{
				Variables.groupElementIndex = gameObject;
				CustomEventHandler._Destroy__255(Variables.groupElementIndex);
				}
			} // End of while loop for 'group' loop
		}
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_113;
		} // End of function

	private final void triggerTimer99(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_122 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		Actions.setScaleSpeed(Variables.firstSprite, 792000, 792000);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_122;
		} // End of function

	private final void triggerTimer101(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_125 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// The expression x × 2880 / 2880 subtracted from 0 is just −x, so property 3 flips sign on
		// every call. For example, 11520 becomes −11520, then 11520 again.
		Variables.numProperty.put((Variables.propertyKey(Variables.firstSprite , 3)), (int) (0L - ((Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 3))) * 2880L / 2880L)));
		// The scale speed uses the new, flipped value, so the sprite alternately grows and shrinks
		// for 1000 between flips.
		Actions.setScaleSpeed(Variables.firstSprite, (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 3)) + 0), (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite , 3)) + 0));
		Actions.addTimedTask(101, Variables.firstSprite, 1000, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_125;
		} // End of function

	private final void triggerTimer100(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_128 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// This follows the first sprite in set 1 every 10. If the set has no sprite, the position
		// becomes (0, 0) rather than staying put.
		Actions.setPosition(Variables.firstSprite, (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionX(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite())), (Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite() == null ? 0 : Indicators.getSpritePositionY(Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite , 1)).retrieveFirstSprite())));
		// It reschedules itself without a stop condition, so it runs until the sprite is gone.
		Actions.addTimedTask(100, Variables.firstSprite, 10, false);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_128;
		} // End of function

	private final void triggerTimer102(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_131 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		CustomEventHandler._BuildSnowParticles__356(Variables.firstSprite);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_131;
		} // End of function

	private final void triggerTimer103(BasicSprite pSprite1) {
		BasicSprite tempLevel_triggerTimer0_firstSprite_134 = Variables.firstSprite;
		Variables.firstSprite = pSprite1;
		// The sprite fades to alpha 0 while keeping its RGB. Timer 104 is then scheduled with a
		// delay of unPrecise(2880000), and unlike the other schedules here its last argument is
		// true.
		Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0, true, 1440000L);
		Actions.addTimedTask(104, Variables.firstSprite, (Defines.unPrecise(2880000L)), true);
		Variables.firstSprite = tempLevel_triggerTimer0_firstSprite_134;
		} // End of function

	} // End of class
