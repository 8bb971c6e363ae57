package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.SubFunctions_2;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

/**
 * The game's custom actions, _Name__Group(sprite, ...), called by the event handlers with the
 * sprite they act on.
 *
 * Each action does what its name, its parameters and its callers determine: destroying, fading,
 * placing and typing its sprite, analytics page views, URLs, freezing, the splash status, the
 * ball show and the loading progress, the back key's sprite and action, and the pieces of
 * SubFunctions_1/2 that are its body. The rest is game content that the first commit lacks, and
 * the actions with an empty body (and the remainder of the others) stand for it: which sprites
 * the splash, the menus, the store, the views, the levels and the level generator build; which
 * sounds and music play; the hero's moves, skins, power-ups and collisions; the animations,
 * labels, prices and unlocks; the tuning constants (the splash's display time; the position slots
 * and rows of _SetPosition__50/59 and _SetYPosition*__59 are laid out by them).
 */
public class CustomEventHandler {
    /**
     * Both fields are static and set by the constructor, so the actions that use them need a
     * handler to have been built first.
     */
    private static BasicCanvas myCanvas;
    private static GameManager myManager;
    /** The fades last the 500 ms (1440000 precise) of the files' own fades (timers 103, 104). */
    private static final long FADE_TIME = 1440000L;

    /**
     * Built once and dropped: keeps the canvas and the manager for the static actions.
     */
    public CustomEventHandler(BasicCanvas canvas, GameManager manager) {
        myCanvas = canvas;
        myManager = manager;
    }

    /**
     * Values are in precise units (2880 is 1) and are truncated to int.
     */
    private static void put(BasicSprite s, int property, long value) {
        Variables.numProperty.put(Variables.propertyKey(s, property), (int) value);
    }

    private static void destroy(BasicSprite s) {
        Actions.destroySpriteDrawing(myManager, s, true);
    }

    private static void fadeOut(BasicSprite s) {
        // The colour is kept and only the alpha goes to 0 over FADE_TIME.
        Actions.setTint(s, s.TintRed, s.TintGreen, s.TintBlue, 0, true, FADE_TIME);
    }

    /** Reports the page view "/custom/<event>/<value>/..." with the values in precise units. */
    private static void report(String event, int... values) {
        // With no values, the page is just "/custom/<event>".
        MutableString page = MemorySupport.Strings.get().append("/custom/").append(event);
        for (int v : values) page.append("/").appendPrecised(v);
        Actions.reportAnalyticsPageView(page);
    }

    // The loading room's controller; the commercial it shows when property 1 marks one due is game content
    public static void _init__1(BasicSprite s) { }
    // The loading progress, 0..288000 (100), shown on the bars of group 8
    public static void _progressUpdate__1(BasicSprite s, int progress, long room) {
        // Variables.groupElementIndex is a shared global that the loop reuses, so it is saved and
        // restored after the loop.
        BasicSprite e = Variables.groupElementIndex;
        for (BasicSpriteLinkIterator i = GameManager.groupsArray[8].linkIterator(); i.hasNext();) {
            Variables.groupElementIndex = i.next();
            if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                _set_fill__8(Variables.groupElementIndex, progress);
        }
        Variables.groupElementIndex = e;
        // Fully loaded: leave the loading room for the level it was entered for
        if (progress >= 288000 && myCanvas.myCurrentLevel == BasicCanvas.LOADING_ROOM)
            myCanvas.setNextLevel(myCanvas.myLevelToLoad, false, false);
    }
    // Stamps the last commercial's time, from which group 1 counts the time since one was shown
    public static void _upd_com_dsp_time__1(BasicSprite s) { Variables.global_intPersistent[3] = Indicators.getHoursElapsedFromFirstLaunch(); Variables.global_intPersistent[4] = Indicators.getSecondPartFromFirstLaunch(); }
    public static void _on_pause__2(BasicSprite s) { }
    // The splash status (property 3) gains 10 when timer 105 fires and 1 when the SDK is done
    // (timer 106): at 11 the canvas moves on to the next level. The splash's display time is
    // game content.
    public static void _init__5(BasicSprite s) { Actions.addTimedTask(105, s, 1, false); }
    /**
     * Timer 106 adds the 1 of the splash status.
     */
    public static void _on_done__6(BasicSprite s) { Actions.addTimedTask(106, s, 1, false); }
    // A bar's width is its fill: 288000 precise (100) is scale 1
    public static void _set_fill__8(BasicSprite s, long fill) { if (s.myPhysicalSprite != null) Actions.setScale(s, (int) (fill / 100), s.myPhysicalSprite.YScale); }
    // Counts the balls of the show: at the fifth, timer 108 stops its chain, whose tick still
    // pending makes a sixth; timer 109 then clears group 374 and starts the show again. The ball
    // itself is game content
    public static void _create_ball__10(BasicSprite s) { put(s, 1, Variables.numProperty.get(Variables.propertyKey(s, 1)) + 2880L); }
    // Starts the ball show: timer 108 creates a ball at each tick
    public static void _start__10(BasicSprite s) { put(s, 0, 2880); put(s, 1, 0); Actions.addTimedTask(108, s, Defines.unPrecise(1152000L * Variables.numProperty.get(Variables.propertyKey(s, 2)) / 2880L), false); }
    // The stars of the level played (SubFunctions_1.__partialMethod12 and the chain it starts)
    public static void _SaveMission__11(BasicSprite s, long mission) { SubFunctions_1.__partialMethod12(); }
    public static void _Build_dino_splash__12(BasicSprite s) { }
    public static void _build_splash_1__12(BasicSprite s) { }
    public static void _BuildMainMenu__13(BasicSprite s) { }
    // The screen's back sprite (type 288), which the back key acts through, kept in the collection
    // (property 1 of 13, 16 of 16) that LevelInitData gives the screen's back page
    public static void _CreateBackButton__13(BasicSprite s) { backSprite(s, 1); }
    private static void backSprite(BasicSprite s, int collection) {
        // The back sprite is placed at the screen position.
        BasicSprite b = LevelInitData.createCanvasOnlySprite(288, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), 0x7FFFFFFF, false, true);
        LevelInitData.onNewSprite(b);
        // The property must already hold a collection, since the result of get is used directly.
        Variables.instProperty.get(Variables.propertyKey(s, collection)).addSprite(b);
    }
    public static void _createSoundsMaster__13(BasicSprite s) { }
    public static void _createIntro__14(BasicSprite s) { }
    public static void _ClearGlobals__15(BasicSprite s) { }
    // The buttons of the end screen (SubFunctions_1.__partialMethod18, which reads Variables.firstSprite)
    public static void _CreateAllButtons__15(BasicSprite s) { BasicSprite f = Variables.firstSprite; Variables.firstSprite = s; SubFunctions_1.__partialMethod18(); Variables.firstSprite = f; }
    public static void _CreateGui__15(BasicSprite s) { }
    public static void _createOutro__15(BasicSprite s) { }
    public static void _createSoundMaster__15(BasicSprite s) { }
    public static void _Init__15(BasicSprite s) { }
    public static void _ShowDialogs__15(BasicSprite s) { }
    public static void _BuildMenu__16(BasicSprite s) { }
    public static void _BuildStoreFrame__16(BasicSprite s) { }
    public static void _CreateBackButton__16(BasicSprite s) { backSprite(s, 16); }
    public static void _createSoundsMaster__16(BasicSprite s) { }
    public static void _ApplyType__17(BasicSprite s) { }
    public static void _CreateDustEffect__17(BasicSprite s, int v) { }
    public static void _DefaultElastic__17(BasicSprite s) { }
    public static void _DefaultElasticSpeed__17(BasicSprite s) { }
    public static void _IncreaseElastic__17(BasicSprite s) { }
    public static void _CreateClones__18(BasicSprite s) { }
    public static void _FadeEffect__18(BasicSprite s) { }
    public static void _InitObject__19(BasicSprite s) { }
    public static void _set_acceleration__19(BasicSprite s, long v) { }
    public static void _set_default_gravity__19(BasicSprite s) { }
    public static void _set_speed__19(BasicSprite s, long v) { }
    public static void _stopObjects__19(BasicSprite s) { }
    public static void _checkSound__20(BasicSprite s) { }
    public static void _Death__20(BasicSprite s) { }
    public static void _DizzyState__20(BasicSprite s) { }
    public static void _EndItemEffect__20(BasicSprite s) { }
    public static void _EndPowerUp__20(BasicSprite s) { }
    public static void _JumpDependsSkin__20(BasicSprite s, int v) { }
    public static void _SetHeroNotActive__20(BasicSprite s) { }
    public static void _StartFly__20(BasicSprite s) { }
    public static void _StopFly__20(BasicSprite s) { }
    public static void _ChangeJumpAnimationDependsSkin__30(BasicSprite s, int skin, long b) { }
    public static void _checkWingHornTutorial__32(BasicSprite s) { }
    public static void _CreateTutorials__32(BasicSprite s, long v) { }
    public static void _Destroy__32(BasicSprite s) { destroy(s); }
    public static void _CollisionWithHero__33(BasicSprite s) { }
    public static void _CollisionWithHero__35(BasicSprite s) { }
    public static void _CollisionWithHero__36(BasicSprite s) { }
    public static void _CollisionWithHero__37(BasicSprite s) { }
    public static void _CollisionWithCollectable__38(BasicSprite s) { }
    public static void _SetPosition__50(BasicSprite s, int slot) { }
    // The type is property 1 for 50 and 59, 18 for 51, 25 for 55, 36 for 58 and 0 for 288;
    // 85 keeps it in 0 and its variant in 1
    public static void _SetType__50(BasicSprite s, int type) { put(s, 1, type); }
    // A button takes presses while active: property 16 for 51, 24 for 55, 35 for 58 (TouchEventHandler)
    public static void _Activate__51(BasicSprite s) { put(s, 16, 2880); }
    public static void _Disable__51(BasicSprite s) { put(s, 16, 0); }
    // Cloud variable 84 is gCountOfPlayingGames
    public static void _INCCountofPlayedGames__51(BasicSprite s) { Variables.global_intCloud[84] += 2880; }
    // The page actions of the button's type, property 18 (SubFunctions_2.__partialMethod23)
    public static void _Selected__51(BasicSprite s) { BasicSprite f = Variables.firstSprite; Variables.firstSprite = s; SubFunctions_2.__partialMethod23(); Variables.firstSprite = f; }
    public static void _SetType__51(BasicSprite s, long type) { put(s, 18, type); }
    // Freezes every sprite but this one
    public static void _FreezeGame__52(BasicSprite s) { myManager.excludeFromFreeze(s); Actions.freezeAll(true); }
    public static void _UnFreezeGame__52(BasicSprite s) { Actions.freezeAll(false); }
    public static void _Activate__55(BasicSprite s) { put(s, 24, 2880); }
    // The store item of the button's type, property 25 (SubFunctions_2.__partialMethod22)
    public static void _Selected__55(BasicSprite s) { BasicSprite f = Variables.firstSprite; Variables.firstSprite = s; SubFunctions_2.__partialMethod22(); Variables.firstSprite = f; }
    // Price (property 26) and wallet (cloud variable 6, DNA_COUNTER)
    public static void _send_wallet_charge_analytic__55(BasicSprite s) { report("WalletCharge", Variables.numProperty.get(Variables.propertyKey(s, 26)), Variables.global_intCloud[6]); }
    public static void _SetType__55(BasicSprite s, long type) { put(s, 25, type); }
    public static void _Stop__55(BasicSprite s) { }
    public static void _Activate__58(BasicSprite s) { put(s, 35, 2880); }
    public static void _Selected__58(BasicSprite s) { }
    public static void _SetDefaultAnimation__58(BasicSprite s) { }
    public static void _SetType__58(BasicSprite s, long type) { put(s, 36, type); }
    public static void _RefreshImage__59(BasicSprite s) { }
    public static void _SetPosition__59(BasicSprite s, int slot) { }
    public static void _SetType__59(BasicSprite s, long type) { put(s, 1, type); }
    public static void _SetYPositionLeft__59(BasicSprite s, long v) { }
    public static void _SetYPositionRight__59(BasicSprite s, long v) { }
    public static void _Destroy__61(BasicSprite s) { destroy(s); }
    public static void _moveToNext__61(BasicSprite s) { }
    public static void _Stop__64(BasicSprite s) { }
    public static void _StartAnimation__65(BasicSprite s) { }
    public static void _Hold__66(BasicSprite s) { }
    public static void _Destroy__67(BasicSprite s) { destroy(s); }
    public static void _Create__68(BasicSprite s) { }
    public static void _Destroy__79(BasicSprite s) { destroy(s); }
    public static void _SetExitDialog__80(BasicSprite s) { }
    public static void _RefreshLabel__83(BasicSprite s) { }
    /**
     * Type 85 keeps its type in property 0 and its variant in property 1.
     */
    public static void _SetType__85(BasicSprite s, int type, long variant) { put(s, 0, type); put(s, 1, variant); }
    public static void _startAnimation__88(BasicSprite s) { }
    public static void _Create__91(BasicSprite s) { }
    public static void _checkEnemy__93(BasicSprite s) { }
    public static void _ChooseAnimation__93(BasicSprite s) { }
    public static void _Killed__93(BasicSprite s) { }
    public static void _ReverseDirection__93(BasicSprite s) { }
    public static void _DistHeroAndPoint__97(BasicSprite s, int x1, int y1, int x2, int y2) { }
    public static void _EndMagnetoLvl__97(BasicSprite s) { }
    public static void _MoveUp__97(BasicSprite s) { }
    public static void _Destroy__98(BasicSprite s) { destroy(s); }
    public static void _DecrementEnergy__102(BasicSprite s) { }
    public static void _IncreaseEnergy__102(BasicSprite s) { }
    public static void _StartIncreaseEnergy__102(BasicSprite s) { }
    public static void _AutoSetImage__103(BasicSprite s) { }
    public static void _StartAttack__103(BasicSprite s) { }
    public static void _Create_lava__109(BasicSprite s, long v) { }
    public static void _CreateGameMasters__109(BasicSprite s) { }
    public static void _CreateHero__109(BasicSprite s) { }
    public static void _CreateLP__109(BasicSprite s) { }
    public static void _OffGlobalState__109(BasicSprite s, long v) { }
    public static void _ApplySkin__110(BasicSprite s) { }
    public static void _CreateBackground__111(BasicSprite s) { }
    public static void _CreateGui__111(BasicSprite s) { }
    public static void _CreateScrollButtons__111(BasicSprite s) { }
    public static void _Init__111(BasicSprite s) { }
    public static void _SetUnactive__111(BasicSprite s) { }
    public static void _StartFromGame__111(BasicSprite s) { }
    public static void _StartFromMM__111(BasicSprite s) { }
    public static void _ApplyGlow__115(BasicSprite s) { }
    public static void _Pressed__115(BasicSprite s) { }
    public static void _SetUnactive__115(BasicSprite s) { }
    public static void _Create__116(BasicSprite s) { }
    public static void _GetLavaPointer__117(BasicSprite s) { }
    public static void _StartLava__117(BasicSprite s) { }
    public static void _RefreshPrice__121(BasicSprite s) { }
    public static void _SetLeft__122(BasicSprite s) { }
    public static void _SetRight__122(BasicSprite s) { }
    public static void _RefreshPrice__129(BasicSprite s) { }
    public static void _StartFrom__129(BasicSprite s, long from) { }
    public static void _Destroy__141(BasicSprite s) { destroy(s); }
    public static void _Stop__141(BasicSprite s) { }
    // The price is property 0
    public static void _SetPrice__146(BasicSprite s, long price) { put(s, 0, price); }
    public static void _Stop__146(BasicSprite s) { }
    public static void _DestroyPart__147(BasicSprite s) { }
    public static void _RefreshEggPrice__147(BasicSprite s) { }
    public static void _RefreshMagnetoPrice__147(BasicSprite s) { }
    public static void _RefreshMeatPrice__147(BasicSprite s) { }
    public static void _RefreshPepperPrice__147(BasicSprite s) { }
    public static void _RefreshPrice__147(BasicSprite s) { }
    public static void _StartFrom__147(BasicSprite s, long from) { }
    public static void _Stop__168(BasicSprite s) { }
    public static void _DestroyPart__169(BasicSprite s) { }
    public static void _StartFrom__169(BasicSprite s, long from) { }
    /**
     * The deposit amount is followed by the wallet balance.
     */
    public static void _send_wallet_depostie_analytics__174(BasicSprite s, int amount) { report("WalletDeposit", amount, Variables.global_intCloud[6]); }
    public static void _SendAnalyticForUnlock__174(BasicSprite s, int a, int b, int c) { report("Unlock", a, b, c); }
    public static void _SendAnalyticWhatmakesPlayersBuyBucks__174(BasicSprite s, int a, int b, int c) { report("WhatMakesPlayersBuyBucks", a, b, c); }
    public static void _Pressed__185(BasicSprite s) { }
    public static void _SetActive__185(BasicSprite s) { }
    public static void _Refresh__186(BasicSprite s) { }
    public static void _Create__189(BasicSprite s) { }
    public static void _load_play_background_music_menu__190(BasicSprite s) { }
    public static void _play_background_music__190(BasicSprite s) { }
    public static void _play_button_click_effect__190(BasicSprite s) { }
    public static void _play_buy_sound_effect__190(BasicSprite s) { }
    public static void _continue__191(BasicSprite s) { }
    public static void _step1__191(BasicSprite s) { }
    public static void _Pressed__196(BasicSprite s) { }
    public static void _Destroy__197(BasicSprite s) { destroy(s); }
    public static void _init__197(BasicSprite s, int v) { }
    public static void _AdjustVolume__198(BasicSprite s) { }
    // A slider's knob follows the finger
    public static void _setPosition__198(BasicSprite s, int x) { Actions.setPositionX(s, x); }
    public static void _AdjustVolume__199(BasicSprite s) { }
    public static void _setPosition__199(BasicSprite s, int x) { Actions.setPositionX(s, x); }
    public static void _CreateView__203(BasicSprite s) { }
    public static void _CreateView__209(BasicSprite s) { }
    public static void _CreateView__210(BasicSprite s) { }
    public static void _Destroy__210(BasicSprite s) { destroy(s); }
    public static void _CreateView__223(BasicSprite s) { }
    public static void _Create__225(BasicSprite s) { }
    public static void _checkUnlockWorld__227(BasicSprite s) { }
    public static void _Destroy__227(BasicSprite s) { destroy(s); }
    public static void _updateProgressBar__229(BasicSprite s) { }
    public static void _Refresh__232(BasicSprite s) { }
    public static void _Destroy__237(BasicSprite s) { destroy(s); }
    public static void _Destroy__241(BasicSprite s) { destroy(s); }
    public static void _checkUnlockUpgrades__248(BasicSprite s) { }
    public static void _Destroy__248(BasicSprite s) { destroy(s); }
    public static void _Destroy__250(BasicSprite s) { destroy(s); }
    // The URL of the promotion the sprite shows
    public static void _openURL__250(BasicSprite s) { Actions.openUrlAction(MemorySupport.Strings.get().append(Indicators.getPromotionUrl(s))); }
    public static void _Destroy__255(BasicSprite s) { destroy(s); }
    /**
     * 255 shares the URL action of 250.
     */
    public static void _openURL__255(BasicSprite s) { _openURL__250(s); }
    public static void _AddSelfToLevelMaster__263(BasicSprite s) { }
    public static void _Init__264(BasicSprite s) { }
    public static void _AddSelfToLevelMaster__268(BasicSprite s) { }
    public static void _AddSelfToLevelMaster__269(BasicSprite s) { }
    public static void _AddSelfToLevelMaster__270(BasicSprite s) { }
    public static void _AddSelfToLevelMaster__271(BasicSprite s) { }
    public static void _displayValue__273(BasicSprite s) { }
    public static void _refresh_position__274(BasicSprite s) { }
    public static void _CreateParts__275(BasicSprite s, int x, int y) { }
    public static void _Pressed__277(BasicSprite s) { }
    public static void _Pressed__278(BasicSprite s) { }
    public static void _generate_level__279(BasicSprite s, int level) { }
    public static void _IncreaseLH__279(BasicSprite s) { }
    public static void _InitDeadline_L__279(BasicSprite s) { }
    public static void _InitGameMasters__279(BasicSprite s) { }
    public static void _level_22__279(BasicSprite s) { }
    public static void _level_23__279(BasicSprite s) { }
    public static void _level_24__279(BasicSprite s) { }
    public static void _level_25__279(BasicSprite s) { }
    public static void _level_26__279(BasicSprite s) { }
    public static void _level_27__279(BasicSprite s) { }
    public static void _level_28__279(BasicSprite s) { }
    public static void _level_29__279(BasicSprite s) { }
    public static void _level_30__279(BasicSprite s) { }
    public static void _level_31__279(BasicSprite s) { }
    public static void _level_32__279(BasicSprite s) { }
    public static void _level_33__279(BasicSprite s) { }
    public static void _level_34__279(BasicSprite s) { }
    public static void _level_35__279(BasicSprite s) { }
    public static void _level_36__279(BasicSprite s) { }
    public static void _level_37__279(BasicSprite s) { }
    public static void _level_38__279(BasicSprite s) { }
    public static void _level_39__279(BasicSprite s) { }
    public static void _level_40__279(BasicSprite s) { }
    public static void _level_41__279(BasicSprite s) { }
    public static void _level_42__279(BasicSprite s) { }
    public static void _level_43__279(BasicSprite s) { }
    public static void _level_44__279(BasicSprite s) { }
    public static void _level_45__279(BasicSprite s) { }
    public static void _level_46__279(BasicSprite s) { }
    public static void _level_47__279(BasicSprite s) { }
    public static void _level_48__279(BasicSprite s) { }
    public static void _level_49__279(BasicSprite s) { }
    public static void _level_50__279(BasicSprite s) { }
    public static void _QuebradicaSpacedDna2_Small__279(BasicSprite s) { }
    public static void _ToughChoicesA1Dna2_Atom__279(BasicSprite s) { }
    public static void _ToughChoicesA2Dna2_Atom__279(BasicSprite s) { }
    public static void _AddSelfToLevelMaster__280(BasicSprite s) { }
    public static void _Pressed__282(BasicSprite s) { }
    public static void _DrawStars__284(BasicSprite s, int stars) { }
    public static void _SharePressed__285(BasicSprite s) { }
    // The back key (timer 94): the back sprite's page (property 0) is a button page of
    // _Selected__51, e.g. 34560 exits from the main menu and 37440 closes the exit box
    public static void _Action__288(BasicSprite s) {
        // Property 18 is where _Selected__51 reads its page. The back sprite's page is copied
        // there for the call and removed afterwards, so the sprite keeps no property 18.
        int key = Variables.propertyKey(s, 18);
        Variables.numProperty.put(key, Variables.numProperty.get(Variables.propertyKey(s, 0)));
        _Selected__51(s);
        Variables.numProperty.remove(key);
    }
    public static void _SetType__288(BasicSprite s, long type) { put(s, 0, type); }
    public static void _Destroy__302(BasicSprite s) { destroy(s); }
    public static void _Destroy__306(BasicSprite s) { destroy(s); }
    public static void _Create__308(BasicSprite s) { }
    public static void _FadeHide__316(BasicSprite s) { fadeOut(s); }
    public static void _load_play_background_music__320(BasicSprite s) { }
    public static void _play_background_music__320(BasicSprite s) { }
    public static void _play_button_click__320(BasicSprite s) { }
    public static void _play_deathsound_effect__320(BasicSprite s) { }
    public static void _play_endgame_effect__320(BasicSprite s) { }
    public static void _play_musicUnlock_sound__320(BasicSprite s) { }
    public static void _play_panelappearing_effect__320(BasicSprite s) { }
    public static void _play_wing_sound_effect__320(BasicSprite s) { }
    public static void _stop_sound_magnetosound__320(BasicSprite s) { }
    public static void _Create__322(BasicSprite s) { }
    public static void _BuildSnowParticles__356(BasicSprite s) { }
    public static void _Init__356(BasicSprite s) { }
    public static void _break_self__363(BasicSprite s) { destroy(s); }
    public static void _NextShareDlg__367(BasicSprite s) { }
    // The SDK's status light
    public static void _green__371(BasicSprite s) { Actions.setTint(s, 0, 734400, 0, s.TintAlpha, false, 0L); }
    /**
     * Full red, as _green__371 does for green.
     */
    public static void _red__371(BasicSprite s) { Actions.setTint(s, 734400, 0, 0, s.TintAlpha, false, 0L); }
    public static void _ease_in__374(BasicSprite s, int t, int d, int from, int to) { }
    public static void _ease_out__374(BasicSprite s, int t, int d, int from, int to) { }
    public static void _kill__385(BasicSprite s, int v) { }
    public static void _CreateParts__386(BasicSprite s) { }
    public static void _GetID__386(BasicSprite s) { }
    public static void _Show__386(BasicSprite s, int id, int x, int y) { }
    public static void _ShowText__386(BasicSprite s, int v) { }
    public static void _Start__386(BasicSprite s, int v) { }
    /**
     * Same fade as _FadeHide__316.
     */
    public static void _FadeOut__388(BasicSprite s) { fadeOut(s); }
    public static void _FadeOut__389(BasicSprite s, int v) { fadeOut(s); }
    public static void _Set_w__389(BasicSprite s, int v) { }
    public static void _FadeOut__391(BasicSprite s) { fadeOut(s); }
}
