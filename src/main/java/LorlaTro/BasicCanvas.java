/*
 * Runs the game's single main canvas: it builds the ordered list of updatable event handlers,
 * moves between rooms, and drives the pause, in-game and yes-no menus. A room change is requested
 * through setNextLevel and picked up by afterLogicRun after each logic pass. It is then carried
 * out by levelChanged, which clears manager and handler state, runs the room's init data and, for
 * the loading room, preloads the target level while drawing progress frames. Menu buttons and
 * commands come back through handleStateChange and commandAction, which push and pop screens on
 * the inherited screen stack. Closing a menu only sets myMenuEnded, so the screen is removed at
 * the end of the next logic pass. The global variable arrays are copied to static backups when
 * play leaves the loading room, and copied back when a level is restarted.
 */
package LorlaTro;

import LorlaTro.events.AccelerometerEventHandler;
import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.events.ApproachEventHandler;
import LorlaTro.events.BackButtonEventHandler;
import LorlaTro.events.CollisionEventHandler;
import LorlaTro.events.ConditionsEventHandler;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.FrameEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.KeyPressEventHandler;
import LorlaTro.events.PlayscapeInitEventHandler;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.events.PurchaseDoneEventHandler;
import LorlaTro.events.SocialLoginDoneEventHandler;
import LorlaTro.events.TimerEventHandler;
import LorlaTro.events.TouchEventHandler;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.BasicScreen;
import LorlaTro.menus.ChoiceGroup;
import LorlaTro.menus.Highscores;
import LorlaTro.menus.IMenuItemListener;
import LorlaTro.menus.MenuItem;
import LorlaTro.menus.TitlesScreen;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;

import com.norrolio.platform.Platform;
import com.norrolio.render.Canvas;
import com.norrolio.render.Font;
import com.norrolio.render.Graphics;
import com.norrolio.render.Render;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.BasicSpriteListBase;
import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.TaskDescList;
import com.norrolio.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 *
 * Main game canvas singleton
 */
public final class BasicCanvas extends AbstractCanvas implements IMenuItemListener,CommandListener{
    // Single instance of canvas
    public static BasicCanvas Canvas;
    
    // global singleton services
    public static PurchaseDoneEventHandler myPurchaseDoneEventHandler = new PurchaseDoneEventHandler();
    public static SocialLoginDoneEventHandler mySocialLoginDoneEventHandler = new SocialLoginDoneEventHandler();
    /**
     * These static handlers are created when the class loads, so they already exist when the
     * constructor pushes them onto myUpdatables, just ahead of the closing frame handler.
     */
    public static BackButtonEventHandler myBackButtonEventHandler = new BackButtonEventHandler();
    
    /**
     * Room index treated as the loading room. levelChanged preloads myLevelToLoad's resources when
     * entering it, and afterLogicRun backs up or loads the global variables when a level change
     * starts from it.
     */
    public static int LOADING_ROOM = 0;
    
    /**
     * Accelerometer event handler instance
     */
    public static AccelerometerEventHandler AccelerometerEventHandler = null;

    /**
     * In-game menu stripe height
     */
    public static int INGAME_STRIPE_HEIGHT = -1;

    /**
     * When either offset is non-zero, paintOnBuffer clears the native screen before rendering each
     * frame.
     */
    public static int ScreenDrawingOffsetX = 0;
    public static int ScreenDrawingOffsetY = 0;
    public static int ScreenDrawingWidth = 0;
    public static int ScreenDrawingHeight = 0;

    public static int ScreenDrawingScaleRatioX = 2880;
    public static int ScreenDrawingScaleRatioY = 2880;
    
    // Lives and score backups
    private static int myLivesBackup = 0;
    private static int myScoreBackup = 0;

    /** indicates when loading of game resources is in progress */
    private static boolean myIsLoading = false;

    /**
     * Backups filled by backupGlobalContext and copied back by restoreGlobalContext. Both copies
     * use the length of the live Variables array, so each backup must be at least as long as its
     * source or System.arraycopy throws.
     */
    private static int[] global_intPersistentBackup = new int[5];
    private static int[] global_intCloudBackup = new int[102];
    private static int[] global_intVolatileBackup = new int[56];

    // solon buttons

    private MenuItem btnAbout;
    private MenuItem btnClearState;
    private MenuItem btnExitGame;
    private MenuItem btnGetMoreGames;
    private MenuItem btnHighscores;
    private MenuItem btnInstructions;
    private MenuItem btnMainMenu;
    private MenuItem btnNewGam;
    /**
     * setYesNoMenuText replaces btnYes and btnNo each time it rebuilds the message box, so
     * handleStateChange always compares against the latest pair.
     */
    private MenuItem btnNo;
    private MenuItem btnOptions;
    private MenuItem btnRestartLevel;
    private MenuItem btnResume;
    private MenuItem btnYes;


    /**
     * Created in initMenusCommonComponents with five steps from 0 to 100; the selected index times
     * 25 is the volume, e.g. index 3 gives 75.
     */
    ChoiceGroup cgMusic;
    ChoiceGroup cgSound;

    // main menu stuff
    private TitlesScreen myAboutMenu;

    private Highscores myHighscores;
    private TitlesScreen myInstructionsMenu;

    /**
     * Full-screen hidden menu pushed as the base screen of each room that allows the in-game menu;
     * both of its soft commands raise cmdShowIngameMenu.
     */
    private BasicMenu myInvisibleMenu;
    private BasicMenu myMenuInGame;
    private BasicMenu myOptionsMenu;
    private BasicMenu myYesnoMessageBox;
    /**
     * Question currently shown in the yes-no box. handleStateChange matches it against the exit
     * and clear-state strings to decide what Yes and No do, then sets it back to null.
     */
    private String myYesnoMessageBoxText;

    /**
     * Records whether the ad banner was showing when the in-game menu opened, so hideInGameMenu
     * reshows the banner only in that case.
     */
    private boolean myShowBannerOnResume = false;
    /**
     * Set by the first levelChanged call, which fetches the back buffer once and shares it through
     * Defines.TargetGraphics.
     */
    private boolean myIsBackBufferObtained = false;

    /**
     * Additional timed tasks to be added
     */
    public TaskDescList myTimedTasksToAdd = new TaskDescList();

    // Level that is loaded while loading additional one
    public int myLevelToLoad = 0;

    // Level we comes from
	public int myLevelWeCameFrom = 0;

    // Current level
	public int myCurrentLevel = -1;

    // Level scheduled to become current; -2 while none is pending, as -1 asks for the main menu
    private int myNextLevel = -2;

    /**
     * Should we show ad when entering new level?
     */
    public boolean myShowAd = false;

    // Width and height of current room in logical coordinates
    public int myCurrentRoomLogicalWidth = 0;

    public int myCurrentRoomLogicalHeight = 0;

    // Current back color
    public int myCurrentBackColor = 0x00FFFFFF;

    /**
     * Set by hideInGameMenu and by the Back command. afterLogicRun then pops the menu screen or
     * screens and clears the flag, so a menu closes only at the end of the current logic pass.
     */
    boolean myMenuEnded = false;

    /***
     * menu background color
     */
    private final int MENU_BACKGROUND_COLOR;

    private boolean myDisplayGetMoreGames = false;
    
    /**
     * commandAction pushes the in-game menu only while this is true; levelChanged sets it back to
     * true in every room that allows the menu.
     */
    private boolean myEnableIngameMenu = true;
    
    /**
     * Indicates default state of Canvas.
     */
    private boolean myFirstShow = true;

    /**
     *  Indicates that we've reached the last level and high scores can be shown.
     */
    public boolean myHighScoreRequested = false;
    /**
     *  Indicates that we've reached the last level and titles can be shown.
     */
    public boolean myTitlesRequested = false;
    /**
     * Indicates that the current level was restarted.
     */
    public boolean myHasRestarted = false;

    /**
     * Game available command objects.
     */

    private Command cmdShowIngameMenu;
    private Command cmdExit;
    private Command cmdSelect;
    private Command cmdBack;
    private Command cmdChange;

    /**
     * Top background stripe on pause menu
     */
    private TiledBackground myInGameMenuBackground;

    /**
     * Rooms in which menu should be disabled
     */
    private int[] myRoomsWithDisableInGameMenu = Variables.__arraydataInt[28];

    public GameManager Manager;
    
    /**
     * Holds the same GameManager instance as Manager; both are assigned in the constructor.
     */
    private GameManager myManager;
    
    public LevelInitData myLevelInitData;

    /**
     * Canvas constructor
     */
    private BasicCanvas(
        Canvas canvas) {
        super(canvas);

        MENU_BACKGROUND_COLOR = 0xFF000000;

        // Create string for Main Menu controls
        cmdShowIngameMenu = new Command(ResourceManager.Strings[317], 8, 1);
        // commandAction tells these commands apart by object identity, so the numeric arguments
        // only matter to Command itself.
        cmdExit = new Command(ResourceManager.Strings[318], 7, 1);
        cmdSelect = new Command(ResourceManager.Strings[319], 8, 1);
        cmdBack = new Command(ResourceManager.Strings[291], 2, 1);
        cmdChange = new Command(ResourceManager.Strings[320], 8, 1);

        myInGameMenuBackground = null;

        Manager = GameManager.getInstance();
        myManager = Manager;
        
        // The manager is the first entry pushed onto myUpdatables, ahead of every event handler.
        myUpdatables.push(Manager);
        
        myLevelInitData = new LevelInitData(this,Manager);
        
        // initialization for the time handling
        TimerEventHandler.getInstance(Manager, this);
        
        // Two FrameEventHandlers are registered: this one, created with true, near the start, and
        // a second one, created with false, as the last entry.
        myUpdatables.push(new FrameEventHandler(this, Manager, true));
        myUpdatables.push(AnimationEndedEventHandler.Instance);
        myUpdatables.push(new TouchEventHandler(this, myManager));
        myUpdatables.push(new KeyPressEventHandler(this, myManager));
        // The accelerometer handler is also kept in the static AccelerometerEventHandler field, so
        // levelChanged can clear its state.
        AccelerometerEventHandler = new AccelerometerEventHandler(this, Manager);
        myUpdatables.push(AccelerometerEventHandler);
        myUpdatables.push(ConditionsEventHandler.getInstance());
        myUpdatables.push(CollisionEventHandler.getInstance());
        myUpdatables.push(new ApproachEventHandler(this, myManager));
        myUpdatables.push(new PositionEventHandler(this, myManager));
        // The timer handler was set up with arguments above; here the same instance is fetched
        // again and pushed as an updatable.
        myUpdatables.push(TimerEventHandler.getInstance());
        myUpdatables.push(new PlayscapeInitEventHandler(this, Manager));
        // CustomEventHandler is constructed but not pushed onto myUpdatables. Its static methods
        // are called directly, for example from the variable handlers and from
        // performProgressBarStep.
        new CustomEventHandler(this, Manager);
        // close to the end
        myUpdatables.push(myPurchaseDoneEventHandler);
        myUpdatables.push(mySocialLoginDoneEventHandler);
        myUpdatables.push(myBackButtonEventHandler);
        // this needs to go last
        myUpdatables.push(new FrameEventHandler(this, Manager, false));
    }

    /**
     * Returns instance of BasicCanvas
     */
    public static final BasicCanvas getInstance() {
        return Canvas;
    }

    /**
     * Creates the canvas or attaches the new native canvas to it
     */
    public static void init(
        Canvas myCanvas) {
        // The first call creates the singleton. Later calls keep all game state and only attach
        // the new native canvas.
        if (Canvas == null) {
            Canvas = new BasicCanvas(myCanvas);
        } else {
            Canvas.setCanvas(myCanvas);
        }

        
    }

    /**
     * See Canvas docs.
     */
    @Override
    public final void gameStarting() {
        // levelChanged calls this when entering level 2, before that level's init data runs. It
        // resets the score, lives, the restart flag and all 56 volatile globals, slots 0 to 55.
        Actions.setScoreAction(0);
        AbstractCanvas.myLives = 0;
        myHasRestarted = false;
        Variables.global_intVolatile[0] = 0 ;
        Variables.global_intVolatile[1] = 0 ;
        Variables.global_intVolatile[2] = 0 ;
        Variables.global_intVolatile[3] = 0 ;
        Variables.global_intVolatile[4] = 0 ;
        Variables.global_intVolatile[5] = 0 ;
        Variables.global_intVolatile[6] = 0 ;
        Variables.global_intVolatile[7] = 0 ;
        // Slots 8, 11, 13, 22, 23, 24, 29 and 30 start at the non-zero values written here; every
        // other slot starts at 0.
        Variables.global_intVolatile[8] = 2880 ;
        Variables.global_intVolatile[9] = 0 ;
        Variables.global_intVolatile[10] = 0 ;
        Variables.global_intVolatile[11] = 288000 ;
        Variables.global_intVolatile[12] = 0 ;
        Variables.global_intVolatile[13] = 2880 ;
        Variables.global_intVolatile[14] = 0 ;
        Variables.global_intVolatile[15] = 0 ;
        Variables.global_intVolatile[16] = 0 ;
        Variables.global_intVolatile[17] = 0 ;
        Variables.global_intVolatile[18] = 0 ;
        Variables.global_intVolatile[19] = 0 ;
        Variables.global_intVolatile[20] = 0 ;
        Variables.global_intVolatile[21] = 0 ;
        Variables.global_intVolatile[22] = 2880 ;
        Variables.global_intVolatile[23] = 1440000 ;
        Variables.global_intVolatile[24] = 2304000 ;
        Variables.global_intVolatile[25] = 0 ;
        Variables.global_intVolatile[26] = 0 ;
        Variables.global_intVolatile[27] = 0 ;
        Variables.global_intVolatile[28] = 0 ;
        Variables.global_intVolatile[29] = 28800000 ;
        Variables.global_intVolatile[30] = 43200000 ;
        Variables.global_intVolatile[31] = 0 ;
        Variables.global_intVolatile[32] = 0 ;
        Variables.global_intVolatile[33] = 0 ;
        Variables.global_intVolatile[34] = 0 ;
        Variables.global_intVolatile[35] = 0 ;
        Variables.global_intVolatile[36] = 0 ;
        Variables.global_intVolatile[37] = 0 ;
        Variables.global_intVolatile[38] = 0 ;
        Variables.global_intVolatile[39] = 0 ;
        Variables.global_intVolatile[40] = 0 ;
        Variables.global_intVolatile[41] = 0 ;
        Variables.global_intVolatile[42] = 0 ;
        Variables.global_intVolatile[43] = 0 ;
        Variables.global_intVolatile[44] = 0 ;
        Variables.global_intVolatile[45] = 0 ;
        Variables.global_intVolatile[46] = 0 ;
        Variables.global_intVolatile[47] = 0 ;
        Variables.global_intVolatile[48] = 0 ;
        Variables.global_intVolatile[49] = 0 ;
        Variables.global_intVolatile[50] = 0 ;
        Variables.global_intVolatile[51] = 0 ;
        Variables.global_intVolatile[52] = 0 ;
        Variables.global_intVolatile[53] = 0 ;
        Variables.global_intVolatile[54] = 0 ;
        Variables.global_intVolatile[55] = 0 ;
    }

    /**
     * Handles entering pause.
     * 
     * See Canvas docs.
     */
    @Override
    public final void gameEnteringPause() {
        // Holding myPauseMonitor keeps this from overlapping gameReturningFromPause, which takes
        // the same monitor and notifies its waiters.
        synchronized (myPauseMonitor) {
            // should be invoked
            Platform.getFactory().getResourceManager().onGameEnteringPause();

            //when pressing home button, ingame menu should be shown to stop the game
            onEnterMenuEvent();

            myIsPaused = true;

            // Pausing and purging sounds also happen under myExitMonitor, so they do not run at
            // the same time as other code holding that monitor.
            synchronized (myExitMonitor) {
                Platform.getFactory().getResourceManager().pauseAll();
                Platform.getFactory().getResourceManager().purgeAllSounds();
            }
            // Clearing key presses ensures that no key recorded before the pause is still pending
            // when the game resumes.
            clearKeyPresses();
        }
    }

    /**
     * Handles returning from pause.
     * 
     * See Canvas docs.
     */
    @Override
    public final void gameReturningFromPause() {
        synchronized (myPauseMonitor) {
            // should be invoked
            Platform.getFactory().getResourceManager().onGameReturningFromPause();

            // The inherited returnFromPause runs before the sounds resume and before the paused
            // flag is cleared.
            returnFromPause();

            synchronized (myExitMonitor) {
                Platform.getFactory().getResourceManager().resumeAll();
            }

            clearKeyPresses();

            // The flags change only after resources have resumed. notifyAll then wakes any thread
            // waiting on myPauseMonitor for the pause to end.
            myIsPaused = false;
            myIsGainVisibility = true;
            myPauseMonitor.notifyAll();
        }
    }

    /**
     * Handling menu enter in various game states.
     * 
     */
    public final void onEnterMenuEvent() {
    	 // Does nothing once the game has exited. If the in-game menu is allowed in this room and
    	 // is not already on top, it is shown. Otherwise, including when it is already open,
    	 // GameManager is told to dispatch a pause event instead.
    	 if(!myExitedGame){
    		 if(isIngameMenuAllowed() && !isIngameMenuVisible()){

    	            showInGameMenu();

    		 }
    		 else{
    			 GameManager.getInstance().DispatchPauseEvent=true;
    		 	}
    	 }
    }

    /**
     * Display in-game menu.
     */
    public final void showInGameMenu() {
        // Goes through commandAction, so the banner, resource-pause and volume-sync steps run
        // exactly as when the invisible menu raises the same command.
        commandAction(cmdShowIngameMenu, null);
    }

    /**
     * Hides in-game menu and returns game back
     */
    public final void hideInGameMenu() {
		// Only sounds and the banner resume here. Popping the screen is left to afterLogicRun,
		// which checks myMenuEnded.
		myMenuEnded = true;
		Platform.getFactory().getResourceManager().resumeAll();
		if (myShowBannerOnResume) {
			Platform.getFactory().getAds().reshowBanner();
		}
	}

    /**
     * Sends a change of variable 3, 2 or 1 on a sprite to the handler for the group it belongs to;
     * other ids, or sprites outside those groups, do nothing. The implicit Variables context is
     * saved first and restored afterwards, so a nested call, such as the re-entrant one from the
     * isChanged handler, leaves the caller's context as it was.
     */
    public final void variableChangedEvent(
        int variable,
        BasicSprite spriteObject) {
        // save implicit parameters
        BasicSprite tempFirstSpriteVariable = Variables.firstSprite;
        BasicSprite tempElementGroup = Variables.groupElementIndex;
        BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
        // set implicit parameters
        Variables.firstSprite = spriteObject;
        if (variable == 3) {
            if (spriteObject.isInGroup((short) 229)) {
                varHandler_property_isChanged_229__229();
            }
        }
        if (variable == 2) {
            if (spriteObject.isInGroup((short) 5)) {
                varHandler_property_status_5__5();
            }
        }
        if (variable == 1) {
            if (spriteObject.isInGroup((short) 386)) {
                varHandler_property_BadgeId_386__386();
            }
        }
        // restore implicit parameters
        Variables.firstSprite = tempFirstSpriteVariable;
        Variables.groupElementIndex = tempElementGroup;
        Variables.groupElements = tempElementGroupVector;
    }

    /**
     * Runs only when property 9 of the current sprite equals 2880. It resets the property to 0
     * and, because the value changed, raises variable 3 again. The re-entrant call then reads 0,
     * fails the first test and returns, so the recursion goes only one level deep.
     */
    private final void varHandler_property_isChanged_229__229() {
        if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9)) == 2880L) {
            // The progress bar is updated only while volatile slot 0 is below slot 31 plus 288000.
            if (Variables.global_intVolatile[0] < Variables.global_intVolatile[31] + 288000L) {
                CustomEventHandler._updateProgressBar__229(Variables.firstSprite);
            }
            BasicSprite changedSprite = Variables.firstSprite;
            int propertyValue = Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 9));
            int resetValue = 0;
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 9), resetValue);
            if ( propertyValue != resetValue) {
                Canvas.variableChangedEvent(3, changedSprite);
            }
        }
    }

    /**
     * When property 3 of the sprite is 31680, the next level is requested. setNextLevel drops this
     * request if another level is already pending.
     */
    private final void varHandler_property_status_5__5() {
        if (Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 3)) == 31680L) {
            Canvas.setNextLevel(Canvas.myCurrentLevel + 1, false, false);
        }
    }

    /**
     * For each visible sprite in the collection held in property 12 of the source sprite, writes a
     * fixed string into canvas item 1 and the badge text into item 0. It then sets property 13 of
     * the source sprite to 2880. groupElementIndex serves as the loop variable and is restored
     * afterwards, because other code reads it as implicit context.
     */
    private final void varHandler_property_BadgeId_386__386() {
   	    BasicSprite previousGroupElement = Variables.groupElementIndex;
 	    
    	 SpriteCollection badgeSprites = Variables.instProperty.get(Variables.propertyKey(Variables.firstSprite, 12));
         BasicSpriteLinkIterator iterator = badgeSprites.getSpriteIterator();
         
         while (iterator.hasNext()) {
        	 Variables.groupElementIndex = iterator.next();
             if (GameManager.isVisibleToLogic(Variables.groupElementIndex)){
                 Variables.groupElementIndex.myCanvasManager.setText(1,MemorySupport.Strings.get().append(ResourceManager.Strings[263]), false);
                 // Property 0 of the source sprite is converted with Defines.unPrecise before the
                 // badge text is looked up.
                 Variables.groupElementIndex.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.getBadgeText(Defines.unPrecise(Variables.numProperty.get(Variables.propertyKey(Variables.firstSprite, 0))), 0)), true);
             }
         }
         Variables.groupElementIndex= previousGroupElement;
         Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 13),2880);
    }
    
    /**
     * Draws one loading-screen frame synchronously. Each visible sprite in group 1 receives the
     * progress value and the scaled room number; then the manager is updated with zero elapsed
     * time, and the frame is painted and flushed. levelChanged calls it with 0 before preloading
     * and with 288000 after.
     */
    public final void performProgressBarStep(
    		int progress) {
        // The room value is myLevelToLoad minus 1, raised to 0 if negative, then multiplied by
        // 2880. For example, loading level 3 passes 5760, while levels 0 and 1 both pass 0.
        int loadingRoom = myLevelToLoad - 2 + 1;
        if (loadingRoom < 0) {
            loadingRoom = 0;
        }
        loadingRoom *= 2880;
        BasicSprite previousFirstSprite = Variables.firstSprite;
        BasicSpriteLinkIterator groupIterator = GameManager.groupsArray[1].linkIterator();
        while (groupIterator.hasNext()) {
            BasicSprite sprite = groupIterator.next();
            if (GameManager.isVisibleToLogic(sprite, false)) {
                Variables.firstSprite = sprite;
                CustomEventHandler._progressUpdate__1(Variables.firstSprite,progress,loadingRoom);
            }
        }
        Variables.firstSprite = previousFirstSprite;
        Manager.update(0L);
        paintOnBuffer(myBackBuffer);
        // Flushing straight away puts the frame on screen while the loading work that follows
        // keeps this thread busy.
        myCanvas.flushGraphics();
    }

    /**
     * Performs transition to the given level
     */
    public final void levelChanged(
        int level,
        int prevLevel) {
        // The back buffer is fetched only once, on the first level change, and then shared through
        // Defines.TargetGraphics.
        if (!myIsBackBufferObtained) {
            myIsBackBufferObtained = true;
            myBackBuffer = Render.getFactory().getGraphics();
            Defines.TargetGraphics = myBackBuffer;
        }

        // myIsLoading stays true for the whole transition and is cleared only near the end of this
        // method.
        myIsLoading = true;

        // Reset time counters / clear event queue etc.
        Platform.getFactory().getResourceManager().purgeAllSounds();
        Platform.getFactory().getResourceManager().initialize();
        // outside of loader, time will be counted from the beginning of level
        myTotalTimeElapsed = 0;
        // Frozen time, pending destroy events, all sprites, the freeze state and the timer task
        // stack are dropped, so none of them carries into the new room.
        Manager.clearFrozenTime();
        Manager.clearDestoryedEventQueue();
        Manager.removeAll();
        Manager.clearFreezeState();
        TimerEventHandler.getInstance().clearTasksStack();

        // unload old room from memory
        if ((level == LOADING_ROOM) && (myLevelToLoad != myLevelWeCameFrom)) {
            // Images and cached sprites are purged only when entering the loading room for a level
            // other than the one just left. Reloading the same level keeps them, and the preload
            // step below is skipped in that case too.
            Platform.getFactory().getResourceManager().purgeAllImages();
            Platform.getFactory().getResourceManager().purgeSpritesCache();
        }

        // Reset handlers
        if (ApproachEventHandler.getInstance() != null) {
            ApproachEventHandler.clearState();
        }

        CanvasManager.resetCanvasItemIdCount();

        CollisionEventHandler.getInstance().clearState();

        if (KeyPressEventHandler.getInstance() != null) {
            KeyPressEventHandler.getInstance().clearState();
        }

        if (TouchEventHandler.getInstance() != null) {
            TouchEventHandler.getInstance().clearState();
        }

        if (PositionEventHandler.getInstance() != null) {
            PositionEventHandler.getInstance().clearState();
        }

        if (AccelerometerEventHandler != null) {
            AccelerometerEventHandler.clearState();
        }

        // World velocity, the relative sprite and both key masks are zeroed, so no movement or
        // held-key state leaks into the new room.
        Manager.setWorldVelocityX(0);
        Manager.setWorldVelocityY(0);
        Manager.setRelativeSprite(null,false);
        Defines.KeyMask = 0;
        Defines.UpcomingKeyMask = 0;

        // Timed tasks still waiting to be added after a room change are discarded along with the
        // room.
        myTimedTasksToAdd.clear();

        // Clear any menu screen
        clearScreens();
        myCanvas.clearScreen();
        System.gc();

        // Sleep for 80 ms
        try {
            // InterruptedException is swallowed, so an interrupt only cuts this pause short.
            Thread.sleep(80);
        }
        catch (InterruptedException e) {
        }

        // The pause-menu screens of the previous room are dropped here; the yes-no box and the
        // titles screen are built again when they are next needed.
        cleanupMainMenuScreens();

        // Set up invisible top menu that should act as an event redirector.
        // Main canvas should receive ingame menu commands only through
        // invisible menu item.
        if (isIngameMenuAllowed()) {
            // Each allowed room re-enables the menu, builds or invalidates the in-game menu, and
            // pushes the invisible menu as the base screen.
            enableIngameMenu(true);
            initInvisibleMenu();
            initIngameMenu();

            pushScreen(myInvisibleMenu);
        }

        // Before executing transition to a new level,call special named method
        // (for this particular level)
        // that will be able to set parameters (ghost position, etc). This is
        // necessary
        // because level initialization can implicitly change sprite data, so if
        // initialization
        // from level file overwrites such a change, we don't get an appropriate
        // result
        if (level == 2) {
            // Level 2 resets all volatile globals through gameStarting before its own init data
            // runs.
            gameStarting();
        }

        if (level == 6) {
            LevelInitData.levelChangedTo6();
        } else if (level == 5) {
            LevelInitData.levelChangedTo5();
        } else if (level == 4) {
            LevelInitData.levelChangedTo4();
        } else if (level == 3) {
            LevelInitData.levelChangedTo3();
        } else if (level == 2) {
            LevelInitData.levelChangedTo2();
        } else if (level == 1) {
            LevelInitData.levelChangedTo1();
        } else if (level == 0) {
            LevelInitData.levelChangedTo0();
        } else {
            // Remove invisible menu that was added by default
            popScreen();
            // Any level outside 0 to 6, such as -1, pops the invisible menu and requests level 2
            // instead.
            setNextLevel(2, true, false);
        }

        // In the loading room, the screen is drawn once; progress is then reported at 0 before
        // preloading and at 288000 after.
        if (level == LOADING_ROOM) {
            paintOnBuffer(myBackBuffer);
            myCanvas.flushGraphics();

            // call progress handlers before preloading resources
            performProgressBarStep(0);

            // Preloading is skipped when returning to the level just left, matching the purge that
            // is skipped above.
            if (myLevelToLoad != myLevelWeCameFrom) {
                // Preload resources of the level being loaded
                if (myLevelToLoad == 6) {
                    preloadLevel6();
                } else if (myLevelToLoad == 5) {
                    preloadLevel5();
                } else if (myLevelToLoad == 4) {
                    preloadLevel4();
                } else if (myLevelToLoad == 3) {
                    preloadLevel3();
                } else if (myLevelToLoad == 2) {
                    preloadLevel2();
                } else if (myLevelToLoad == 1) {
                    preloadLevel1();
                }
            }
            performProgressBarStep(288000);
        } else {
            // Rooms from -1 upward, apart from the loading room, report a page view numbered level
            // plus one, e.g. room 3 reports /room/4.
            if (level >= -1) {
                Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/room/").append(level+1));
            }
        }
        System.gc();
        try {
            Thread.sleep(80);
        } catch (InterruptedException e) {
        }

        myIsLoading = false;

        // Adjust time to exclude loading time
        myLastUpdateTime = System.currentTimeMillis();

        // Reset virtual clock as well
        myLogicalIterationsInLevel = 0;
    }

    /**
     * Queues the level's resource and font lists, loads everything with a single preloadResources
     * call, then calls returnFromPause on the singleton. The other preloadLevelN methods follow
     * the same pattern: levels 4 and 1 queue one list plus a single numeric id and no fonts, and
     * level 2 queues one list only. Each one needs the Canvas singleton to exist already.
     */
    public static final void preloadLevel6() {
    	Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[22],0);
        Platform.getFactory().getResourceManager().preloadFonts(Variables.__arraydataShort[321]);
        Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[23],0);
        Platform.getFactory().getResourceManager().preloadResources();
        Canvas.returnFromPause();
    }

    public static final void preloadLevel5() {
        Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[20],0);
        Platform.getFactory().getResourceManager().preloadFonts(Variables.__arraydataShort[319]);
        Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[21],0);
        Platform.getFactory().getResourceManager().preloadResources();
        Canvas.returnFromPause();
    }

    public static final void preloadLevel4() {
        Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[19],0);
        Platform.getFactory().getResourceManager().requestResourcePreload(3473604,0);
        Platform.getFactory().getResourceManager().preloadResources();
        Canvas.returnFromPause();
    }

    public static final void preloadLevel3() {
        Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[17],0);
        Platform.getFactory().getResourceManager().preloadFonts(Variables.__arraydataShort[316]);
        Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[18],0);
        Platform.getFactory().getResourceManager().preloadResources();
        Canvas.returnFromPause();
    }

    public static final void preloadLevel2() {
        Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[16],0);
        Platform.getFactory().getResourceManager().preloadResources();
        Canvas.returnFromPause();
    }

    public static final void preloadLevel1() {
        Platform.getFactory().getResourceManager().requestResourcePreload(Variables.__arraydataInt[14],0);
        Platform.getFactory().getResourceManager().requestResourcePreload(8716659,0);
        Platform.getFactory().getResourceManager().preloadResources();
        Canvas.returnFromPause();
    }

    /**
     * After current event processing sets score and level properly.
     */
    @Override
    protected final void afterLogicRun() {
        /*
         * Check if world position updates has been asked
         */
        myManager.updateWorldPosition();

        // Cache level context, may get changed during this method, but request
        // must be received when variables were ready to save.
        int currentLevel = myCurrentLevel;

        // The destroyed-event and removal queues are flushed after the world-position update and
        // before any level change below.
        Manager.flushDestroyedEventQueue();
        Manager.flushRemovalQueue();

        // update score
        getUnprecisedScore();

        // Change level if necessary
        if (myNextLevel != -2) {
            // myNextLevel is cleared before switching, so setNextLevel can accept a new request
            // made while the switch runs.
            int nextLevel = myNextLevel;
            myNextLevel = -2;

            /*
	         * save and restore global context in the case of entering first in-game room
	         */
            if (Canvas.myCurrentLevel == LOADING_ROOM) {
                // When leaving the loading room, the global context is backed up if cloud
                // variables are already loaded. Otherwise the cloud variables are loaded instead,
                // and no backup is taken this time.
                if (Variables.CloudVariabledLoaded) {
                    backupGlobalContext();
                } else {
                    Variables.loadCloudVariables();
                }
            }
            
            Actions.setLevelAction(nextLevel);
        }

        // running timed tasks (additional tasks that should be added after
        // entering room)
        GenericIterator<TimerEventHandler.TaskDesc> i = myTimedTasksToAdd.iterator();
        while (i.hasNext()) {
            TimerEventHandler.TaskDesc task = i.next();
            TimerEventHandler.getInstance().addTask(task);
        }
        // The list is emptied after every pass, so each queued task is added to the timer handler
        // only once.
        myTimedTasksToAdd.clear();

        // if level transition has ended and titles where requested, then show
        // Titles
        if (myTitlesRequested && (myCurrentLevel != LOADING_ROOM)) {
            // The outer test uses the live level, which may just have changed, while this test
            // uses the value cached on entry. The titles request is cleared either way.
            if (currentLevel != -1) {
                if (myAboutMenu == null) {
                    initAboutScreen();
                }
                pushScreen(myAboutMenu);

            }
            myTitlesRequested = false;

        }

        // Closing pops the top screen. If the in-game menu is on top after that, as when a message
        // box opened from it is closed, the in-game menu is popped too.
        if (myMenuEnded) {
            // should be invoked
            Platform.getFactory().getResourceManager().onGameReturningFromPause();

            popScreen();

            // to avoid situation when we go back to pause and come back to main menu again
            if (getBasicScreen() == myMenuInGame) {
                popScreen();
            }

            // No need in current screen anymore
            myCanvas.clearScreen();
            // sleep 10ms
            try {
                Thread.sleep(10);
            }
            catch (InterruptedException e) {
            }
            myMenuEnded = false;
        }

    }

    /**
     * Paints scene on buffer
     */
    @Override
    public final void paintOnBuffer(Graphics g) {
        // Clear the screen when drawing offsets are non zero
        if ((ScreenDrawingOffsetX != 0) || (ScreenDrawingOffsetY != 0)) {
            myCanvas.clearScreen();
        }

        Manager.renderScene(g,
        							myCurrentBackColor);

        // The rest runs only when the in-game menu or the yes-no box is on top. On first use it
        // sets INGAME_STRIPE_HEIGHT to a fifth of InternalHeight, e.g. 160 for 800, and writes
        // back the colour it read from the back buffer.
        BasicScreen currentScreen = getBasicScreen();
        BasicScreen toPaintScreen = null;
        
        if (currentScreen == myMenuInGame){
        	toPaintScreen = myMenuInGame;
        }
        else if (currentScreen == myYesnoMessageBox) {
            toPaintScreen = myYesnoMessageBox;
        }
        if (toPaintScreen != null) {
            int color = myBackBuffer.getColor();
            if (INGAME_STRIPE_HEIGHT < 0) {
                INGAME_STRIPE_HEIGHT = InternalHeight / 5;

            }

            myBackBuffer.setColor(color);
        }
    }

    /**
     * Backups all application context
     */
    private static final void backupGlobalContext() {
        // Copies lives, score and the three global arrays into the static backups, then saves the
        // persistent variables.
        myLivesBackup = AbstractCanvas.myLives;
        myScoreBackup = AbstractCanvas.myScore;

        System.arraycopy(Variables.global_intPersistent, 0, global_intPersistentBackup, 0, Variables.global_intPersistent.length);
        System.arraycopy(Variables.global_intCloud, 0, global_intCloudBackup, 0, Variables.global_intCloud.length);
        System.arraycopy(Variables.global_intVolatile, 0, global_intVolatileBackup, 0, Variables.global_intVolatile.length);
        Variables.savePersistentVariables();
    }

    /**
     * Restores application context
     */
    private static final void restoreGlobalContext() {
        // Counterpart used by the restart-level button. It writes the backups back, so a restart
        // returns to the values taken when play last left the loading room.
        AbstractCanvas.myLives = myLivesBackup;
        setScore(myScoreBackup);

        System.arraycopy(global_intPersistentBackup, 0, Variables.global_intPersistent, 0, Variables.global_intPersistent.length);
        System.arraycopy(global_intCloudBackup, 0, Variables.global_intCloud, 0, Variables.global_intCloud.length);
        System.arraycopy(global_intVolatileBackup, 0, Variables.global_intVolatile, 0, Variables.global_intVolatile.length);
    }

    /**
     * Schedules next level to load
     */
    public final void setNextLevel(
        int nextLevel,
        boolean supportMenus,
        boolean showAd) {
        // A request is accepted only while none is pending, except that -1 always replaces a
        // pending one. For example, with level 4 pending, a request for 5 is dropped, but a
        // request for -1 takes its place. myShowAd is updated only when the request is accepted.
        if ((myNextLevel == -2) || (-1 == nextLevel)) {
            myNextLevel = nextLevel;
            myShowAd = showAd;
        }
    }

    // main menu stuff

    /*
     * Removes screen objects for those menu items created in pause menu runtime
     */
    private final void cleanupMainMenuScreens() {
        myAboutMenu = null;
        myInstructionsMenu = null;
        myHighscores = null;
        myOptionsMenu = null;
        myYesnoMessageBox = null;
    }

    /**
     * Creates the titles screen
     */
    private final void initAboutScreen() {
        String[] aboutText = {"Love is in the air", "", "Help cupid hit the hearts", " and bring the two lovers ", "together", "", "Created by studio.example"};
        myAboutMenu = new TitlesScreen(0, 0, InternalWidth, InternalHeight, aboutText, getInstance(), Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), true);
    }

    /**
     * Callsback when main menu item is clicked
     */
    @Override
    public final void handleStateChange(
        MenuItem item,
        int event) {
        // While a question is set, its text decides what the buttons mean. For the exit question,
        // Yes exits the game. For the clear-state question, Yes resets the persistent variables
        // and requests level -1. No pops the box in both cases, and the stored text is cleared
        // after any item event in that state.
        if (ResourceManager.Strings[297].equals(myYesnoMessageBoxText)) {
            if (item == btnYes) {
                Actions.exitGame();
                popScreen();
            } else if (item == btnNo) {
                popScreen();
            }
            myYesnoMessageBoxText = null;
        } else if (ResourceManager.Strings[331].equals(myYesnoMessageBoxText)) {
            if (item == btnNo) {
                popScreen();
            } else if (item == btnYes) {
                Variables.resetPersistentVariables();
                Canvas.setNextLevel(-1, true, false);
            }
            myYesnoMessageBoxText = null;
        } else if (item == btnNewGam && event == 256) {
            setNextLevel(0, true, false);
        } else if (item == btnOptions && event == 256) {
            cgMusic.setUseFontInversing(true);
            cgSound.setUseFontInversing(true);
            pushScreen(myOptionsMenu);
        } else if (item == btnAbout && event == 256) {
            myAboutMenu.initRuntime();
            pushScreen(myAboutMenu);
        } else if (item == btnInstructions && event == 256) {
            myInstructionsMenu.initRuntime();
            pushScreen(myInstructionsMenu);
        } else if (item == btnHighscores && event == 256) {
            pushScreen(myHighscores);
        } else if (item == btnGetMoreGames && event == 256) {
        } else if (item == btnResume && event == 256) {
            hideInGameMenu();
        } else if (item == btnMainMenu && event == 256) {
            Platform.getFactory().getResourceManager().onGameReturningFromPause();
            setNextLevel(-1, true, false);
        } else if (item == btnRestartLevel && event == 256) {
            // A restart sets the flag, requests the current level again, and restores the globals
            // that were backed up on entry.
            myHasRestarted = true;
            // should be invoked
            Platform.getFactory().getResourceManager().onGameReturningFromPause();
            setNextLevel(myCurrentLevel, true, false);
            restoreGlobalContext();
        } else if (item == cgSound) {
            // Volume is the chosen index times 25, e.g. index 2 gives 50. Category 0 takes the
            // sound volume and category 1 the music volume, and a failure to store the
            // configuration is ignored.
            Configuration.setSoundsVolume(25 * cgSound.getIndex());
            Platform.getFactory().getResourceManager().setCategoryVolume(0, Configuration.getSoundsVolume());
            try {
                Configuration.storeConfiguration();
            }
            catch (Exception e) {
            }
        } else if (item == cgMusic) {
            Configuration.setMusicVolume(25 * cgMusic.getIndex());
            Platform.getFactory().getResourceManager().setCategoryVolume(1, Configuration.getMusicVolume());
            try {
                Configuration.storeConfiguration();
            }
            catch (Exception e) {
            }
        }else if (item == btnExitGame) {
            // The exit and clear-state buttons react to any event, not only 256, and open the same
            // yes-no box with different text.
            setYesNoMenuText(ResourceManager.Strings[297]);
            pushScreen(myYesnoMessageBox);
        } else if (item == btnClearState) {
            setYesNoMenuText(ResourceManager.Strings[331]);
            pushScreen(myYesnoMessageBox);
        } 
    }

    private final void setYesNoMenuText(
        String name) {
        // The box is built once, at 80 percent of the internal width, and reused. Each call clears
        // its items, adds the question text with fresh Yes and No buttons, and centres the box.
        // For example, a width of 480 gives a box 384 wide, placed at x 48 if its width stays 384.
        if (myYesnoMessageBox == null) {
            myYesnoMessageBox = new BasicMenu(0, 0, InternalWidth * 8 / 10, InternalHeight, 2, 1, 7, getInstance(),Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
        } else {
            myYesnoMessageBox.clearItems();
        }
        MenuItem textField = new MenuItem(name, 2, false, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
        myYesnoMessageBox.appendItem(textField);
        btnYes = registerButtonToMainMenu(myYesnoMessageBox, ResourceManager.Strings[308], 2, true);
        btnYes.setUseFontInversing(false);
        btnNo = registerButtonToMainMenu(myYesnoMessageBox,ResourceManager.Strings[309], 2, true);
        btnNo.setUseFontInversing(false);
        myYesnoMessageBox.enableBackground();
        myYesnoMessageBox.setY((InternalHeight - myYesnoMessageBox.getHeight()) / 2);
        myYesnoMessageBox.setX((InternalWidth - myYesnoMessageBox.getWidth()) / 2);
        // handleStateChange matches the stored text against the known questions when Yes or No is
        // pressed.
        myYesnoMessageBoxText = name;
    }

    /**
     * In-game menu
     */
    private final void initIngameMenu() {
        // Built once; later rooms only invalidate it. It starts a fifth of the height down and an
        // eighth of the width in, spans three quarters of the width, and is then centred. For
        // example, 480 by 800 gives x 60, width 360, stripe 160 and height 480. It needs cgMusic
        // and cgSound from initMenusCommonComponents.
        if (myMenuInGame != null) {
            myMenuInGame.invalidate();
        } else {
            if (INGAME_STRIPE_HEIGHT < 0) {
                INGAME_STRIPE_HEIGHT = InternalHeight / 5;
            }
            myMenuInGame = new BasicMenu(InternalWidth / 8, INGAME_STRIPE_HEIGHT, InternalWidth - InternalWidth / 4, InternalHeight - INGAME_STRIPE_HEIGHT * 2, 2, 1, 7, this,Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
            boolean flipFonts = false;
            btnResume = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[304], 2, flipFonts);
            myMenuInGame.appendItem(cgMusic);
            myMenuInGame.appendItem(cgSound);
            btnRestartLevel = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[305], 2, flipFonts);
            btnMainMenu = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[306], 2, flipFonts);
            btnExitGame = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[318], 2, flipFonts);
            myMenuInGame.enableBackground();
            myMenuInGame.setY((InternalHeight - myMenuInGame.getHeight()) / 2);
            myMenuInGame.setX((InternalWidth - myMenuInGame.getWidth()) / 2);
            myMenuInGame.setCommandListener(this);
        }
    }

    /**
     * Invisible menu
     */
    private final void initInvisibleMenu() {
        // Created once, hidden and with key suppression turned off; its left and right commands
        // both reach commandAction as cmdShowIngameMenu.
        if (myInvisibleMenu == null) {
            myInvisibleMenu = new BasicMenu(0, 0, InternalWidth, InternalHeight, 3, 2, 0,getInstance(),Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
            myInvisibleMenu.setLeftCommand(cmdShowIngameMenu);
            myInvisibleMenu.setRightCommand(cmdShowIngameMenu);
            myInvisibleMenu.setVisible(false);
            myInvisibleMenu.setSuppressKeys(false);
            myInvisibleMenu.setCommandListener(this);
        }
    }
    
    /*
     * Performs common operations from registering button to menu
     */
    private final MenuItem registerButtonToMainMenu(
        BasicMenu menu,
        String name,
        int layout,
        boolean isInverse) {
        MenuItem newItem;
        // Inverse buttons get a second, inverse menu font; the others pass null in its place.
        if (isInverse == false) {
            newItem = new MenuItem(name, layout, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
        } else {
            newItem = new MenuItem(name, layout,Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID),Render.getFactory().getFontManager().getFont(Font.MENU_INVERSE_FONT_ID));
        }
        newItem.setButtonListener(this);
        menu.appendItem(newItem);
        return newItem;
    }

    /**
     * Creates common menu components - two sound choicegroups (music and
     * sound) and the clear state button
     */
    @Override
    protected final void initMenusCommonComponents() {
        // Both selectors list five steps and take their index from the stored volume divided by
        // 25, e.g. 75 selects index 3; a value that is not a multiple of 25 rounds down.
        cgMusic = new ChoiceGroup(ResourceManager.Strings[307], 2,Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
        cgMusic.append("0");
        cgMusic.append("25");
        cgMusic.append("50");
        cgMusic.append("75");
        cgMusic.append("100");
        cgMusic.setIndex(Configuration.getMusicVolume() / 25);
        cgMusic.setButtonListener(this);

        cgSound = new ChoiceGroup(ResourceManager.Strings[310], 2,Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
        cgSound.append("0");
        cgSound.append("25");
        cgSound.append("50");
        cgSound.append("75");
        cgSound.append("100");
        cgSound.setIndex(Configuration.getSoundsVolume() / 25);
        cgSound.setButtonListener(this);

        btnClearState = new MenuItem(ResourceManager.Strings[331], 2,Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID),Render.getFactory().getFontManager().getFont(Font.MENU_INVERSE_FONT_ID));
        btnClearState.setButtonListener(this);
    }

    /**
     * Handles menu commands.
     */
    @Override
    public final void commandAction(
        Command cmd,
        Object context) {
        // Exit opens the same yes-no box as the exit button.
        if (cmd == cmdExit) {
            setYesNoMenuText(ResourceManager.Strings[297]);
            pushScreen(myYesnoMessageBox);
        } else if (cmd == cmdSelect || cmd == cmdChange) {
            // Select and Change expect the top screen to be a BasicMenu and click its hovered item
            // with event 256; with nothing hovered, they do nothing.
            BasicMenu menu = ((BasicMenu) getBasicScreen());
            MenuItem item = menu.getHoveredItem();
            if (item != null)
                item.handleClick(256);
        } else if (cmd == cmdBack) {
            // Back only sets myMenuEnded and saves the configuration, ignoring failures;
            // afterLogicRun does the popping.
            myMenuEnded = true;
            try {
                Configuration.storeConfiguration();
            }
            catch (Exception e) {
            }
        } else if (cmd == cmdShowIngameMenu) {
            // means ingame menu was called
            if (isIngameMenuAllowed() == true) {
                // Opening the menu notes whether the banner was shown, hides it, tells resources
                // the game is pausing, and resyncs both volume selectors from Configuration before
                // pushing the menu.
                if (myEnableIngameMenu) {
                    myShowBannerOnResume = Platform.getFactory().getAds().isBannerShown();
                    Platform.getFactory().getAds().hideBanner();
                    
                    // should be invoked
                    Platform.getFactory().getResourceManager().onGameEnteringPause();
                    if (cgSound != null) {
                        cgSound.setIndex(Configuration.getSoundsVolume() / 25);
                    }
                    if (cgMusic != null) {
                        cgMusic.setIndex(Configuration.getMusicVolume() / 25);
                    }
                    pushScreen(myMenuInGame);
                }
            }
        }
    }

    /*
     * Checks whether to show an in-game menu or not based on the current room
     * id. Returns false if room is part of the exceptions list.
     */
    private final boolean isIngameMenuAllowed() {
        // Scans the room list read from Variables; a match with myCurrentLevel disables the
        // in-game menu for that room.
        for (int i = 0;i < myRoomsWithDisableInGameMenu.length;i++) {
            if (myRoomsWithDisableInGameMenu[i] == myCurrentLevel) {
                return false;
            }
        }
        return true;
    }

    public void enableIngameMenu(
        boolean enable) {
        myEnableIngameMenu = enable;
    }

    public boolean isIngameMenuVisible() {
        // True only when the in-game menu exists and is the top screen, so a message box above it
        // makes this false.
        return (myMenuInGame != null) && (getBasicScreen() == myMenuInGame);
    }

    public void onExitGame() {
        myExitingGame = true;
    }
}
