/*
 * Static entry points that game logic calls to act on sprites, levels, sounds, tinting and
 * platform services, mostly by forwarding to objects reached through Platform.getFactory(),
 * GameManager or BasicCanvas.Canvas. The badge and cloud queries share one set of static parameter
 * slots and two static result fields: each query fills mServiceParams[0], calls
 * execServiceRequest, and then reads the fields its callback wrote. Colour, room-size and cloud
 * values are kept multiplied by 2880, so the tint code clamps to 255 * 2880 and BasicSprite
 * divides by 2880 to build a packed colour. Level changes may pass through
 * BasicCanvas.LOADING_ROOM, which takes two setLevelAction calls to reach the requested level.
 */
package LorlaTro.tools;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.events.TimerEventHandler;

import com.norrolio.platform.Platform;
import com.norrolio.support.MemorySupport;
import com.norrolio.support.MutableString;

import platforms.base.PromotionsManager;
import platforms.base.ServiceManager;

public final class Actions
{
    /**
     * Replaces the sprite's animation with a promotion banner sized to the sprite's current pixel
     * size, and does nothing if no campaign, banner or animation is available.
     */
    public static void setCrossPromotionSkin(BasicSprite sprite)
    {
        int animId = -1;
        // The first group id serves as the sprite type id when the on-the-fly animation is
        // created.
        int spriteTypeId = sprite.myGroups[0];
        
        // Get the width/height of this sprite.
        int spritePixelWidth = sprite.myPhysicalSprite.getWidth();
        int spritePixelHeight = sprite.myPhysicalSprite.getHeight();
        
        int campaignId = Platform.getFactory().getPromotions().getNextCampaignId();
        
        // -1 marks that no campaign is available, so no banner is requested.
        if (campaignId != -1)
        {
            Object banner = Platform.getFactory().getPromotions().getBannerForCampaign(
                campaignId,
                spritePixelWidth,
                spritePixelHeight);
            
            if (banner != null)
            {
                // We got a banner.
                
                // Create the animation.
                animId = Platform.getFactory().getResourceManager().createOnTheFlyAnimationForSprite(
                        spriteTypeId,
                        spritePixelWidth,
                        spritePixelHeight,
                        banner);
            }
        }
        
        // animId stays -1 if the banner was null or the animation could not be created, and then
        // the sprite is left unchanged.
        if (animId != -1)
        {
            setAnimationSequence(GameManager.getInstance(), sprite, animId);
            // UserAux keeps the campaign id only when the banner animation was applied.
            sprite.UserAux = campaignId;
        }
    }
    
    /**
     * Writes FreezeState as 2 to freeze or as 4 to unfreeze, and writes the field only when it
     * differs from the new value.
     */
    public static final void freezeAll(boolean freeze)
    {
        if (freeze)
        {
            if (GameManager.getInstance().FreezeState != 2)
            {
                GameManager.getInstance().FreezeState = 2;
            }
        }
        else
        {
            if (GameManager.getInstance().FreezeState != 4)
            {
                GameManager.getInstance().FreezeState = 4;
            }
        }
    }

    public static final void openGameMissions()
    {
        Platform.getFactory().getPlayscape().openGameMissions();
    }

    public static final boolean displayPlayscapeOverlay()
    {
        return Platform.getFactory().getPlayscape().displayPlayscapeOverlay();
    }

    /**
     * The page string is recycled once it has been converted, so callers must not use it after
     * this call.
     */
    public static final void reportAnalyticsPageView(MutableString page)
    {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView(page.toString());
        MemorySupport.Strings.recycle(page);
    }

    /**
     * Steps run in this order: the canvas is told first, then accelerometer gestures are reset so
     * none fire during the exit, then the platform game exits.
     */
    public static final void exitGame()
    {
        // Tell the canvas that we're exiting.
        BasicCanvas.getInstance().onExitGame();
        
        // Make sure that no new gestures are triggered from the system during this exit procedure.
        Platform.getFactory().getAccelerometer().requestReset();
        
        // Good to go.
        Platform.getFactory().getGame().exitGame();
    }

    /**
     * Result and status written by the execServiceRequest callback; they are shared by every badge
     * and cloud query.
     */
    private static float mServiceReturnResult = 0.0f;
    private static int mServiceReturnStatusCode = 0;
    private final static Object mServiceMonitor = new Object();
    /**
     * Parameter slots reused by every service request; the queries in this class fill only slot 0
     * with a string.
     */
    private final static ServiceManager.ServiceParam[] mServiceParams
        = new ServiceManager.ServiceParam[] { new ServiceManager.ServiceParam(), new ServiceManager.ServiceParam() };

    public static final void unlockBadge(String badgeName)
    {
    	ServiceManager.ServiceParam.strParam(mServiceParams[0], badgeName);
        execServiceRequest(
        	0, 
			0,
			true);
    }

    /**
     * Returns true only when the service reported exactly 1.0f; if the callback has not written a
     * result, the reset value 0.0f makes this false.
     */
    public static final boolean isBadgeUnlocked(String badgeName)
    {
    	ServiceManager.ServiceParam.strParam(mServiceParams[0], badgeName);
        execServiceRequest(
			0, 
			1,
			true);
        
        if (mServiceReturnResult == 1.0f)
        	return true;
        else 
            return false;
    }

    public static final boolean isBadgeEnabled(String badgeName)
    {
    	ServiceManager.ServiceParam.strParam(mServiceParams[0], badgeName);
        execServiceRequest(
			0, 
			2,
			true);
        if (mServiceReturnResult == 1.0f)
        	return true;
        else 
            return false;
    }

    /**
     * The lookup key is the cloud variable's name, "@" and the version, so name "score" at version
     * 3 gives "score@3".
     */
    public static final void retrieveCloudValue(int globalVarId, int variableVersion)
    {
        final String key = Variables.CloudVarNames[globalVarId] + "@" + variableVersion;
        ServiceManager.ServiceParam.strParam(mServiceParams[0], key);
        execServiceRequest(
            0, 
            8,
            true);
        // Only status 1 updates the variable, so a failure or the preset status 2 leaves the
        // stored value unchanged.
        if (mServiceReturnStatusCode == 1)
        {
            // Success
            final int precisedValue = (int) (mServiceReturnResult * 2880.0f);
            // The float result is scaled by 2880 and truncated, so a result of 0.5f stores 1440 in
            // both the global array and the initial cloud value.
            Variables.global_intCloud[globalVarId] = precisedValue;
            Variables.setInitialCloudVar(key, precisedValue);
        }
    }

    /**
     * Presets the status to 2 and the result to 0.0f before sending, so a caller that reads them
     * without a callback having run sees those values.
     */
    private static void execServiceRequest(int service, int request, boolean runSync)
    {
        mServiceReturnStatusCode = 2;
        mServiceReturnResult = 0.0f;
        new Object();

        Platform.getFactory().getServiceManager().requestService(
            service,
            request,
            mServiceParams,
            new ServiceManager.Callback()
            {
                @Override
                public void resultReceived(int service, int request, float result, int statusCode)
                {
                    // The callback writes the shared static fields that the calling query reads
                    // after execServiceRequest returns.
                    mServiceReturnResult = result;
                    mServiceReturnStatusCode = statusCode;
                }
            },
            runSync);
    }    

    /**
     * Channels are given multiplied by 2880; without fade they apply at once, and with fade the
     * FadeModifier moves from the current tint to the targets over duration.
     */
    public static final void setTint(
        BasicSprite target,
        int red,
        int green,
        int blue,
        int alpha,
        boolean fade,
        long duration)
    {
        // Each channel is clamped to 0 through 734400, so red 800000 becomes 734400 and red -5
        // becomes 0.
        final int maxColor = 255 * 2880;
        
        // Make sure all parameters are within valid color ranges.
        red = (Math.max(0, Math.min(maxColor, red)));
        green = (Math.max(0, Math.min(maxColor, green)));
        blue = (Math.max(0, Math.min(maxColor, blue)));
        alpha = (Math.max(0, Math.min(maxColor, alpha)));

        // Setting the tint directly also stops any running fade, which would otherwise overwrite
        // these values on the next BasicSprite.update.
        if (!fade)
        {
            target.TintRed = red;
            target.TintGreen = green;
            target.TintBlue = blue;
            target.TintAlpha = alpha;
            target.recalcA8R8G8B8();
            
            // Deactivate any fade modifier.
            target.FadeModifier.deactivate();
        }
        else
        {
            // The current tint is passed as the start and the clamped arguments as the end;
            // BasicSprite.update copies the fading values back into the tint fields each frame.
            target.FadeModifier.activate(
                target.TintAlpha,
                target.TintRed,
                target.TintGreen,
                target.TintBlue,
                alpha,
                red,
                green,
                blue,
                duration);
        }
    }
    
    /**
     * Internal action implementations.
     */
    public static void setRoomSizeAction(int width, int height)
    {
        // The room size is stored scaled by 2880, so a width of 480 is stored as 1382400.
        BasicCanvas.Canvas.myCurrentRoomLogicalWidth = width*2880;
        BasicCanvas.Canvas.myCurrentRoomLogicalHeight = height*2880;
    }
    
    public static void setScoreAction(int score)
    {
        BasicCanvas.setScore(score);
    }

    /**
     * Takes a task from the pool and queues it on myTimedTasksToAdd rather than starting it
     * directly.
     */
    public static void addTimedTask(int taskId, BasicSprite sprite, int time, boolean guarentee)
    {
        TimerEventHandler.TaskDesc task = TimerEventHandler.TaskPool.get();
        task.TaskId = taskId;
        task.Sprite = sprite;
        task.Time = time;
        task.GuarenteePrecision = guarentee;
        BasicCanvas.Canvas.myTimedTasksToAdd.pushBack(task);
    }

    /**
     * From the loading room this moves to myLevelToLoad and ignores level; otherwise levels below
     * 2 are entered directly and others first go to the loading room.
     */
    public static void setLevelAction(int level)
    {
        // Example: from level 1 a request for 5 stores 5 and goes to LOADING_ROOM, and the next
        // call, made while in the loading room, switches to level 5.
        if (BasicCanvas.Canvas.myCurrentLevel == BasicCanvas.LOADING_ROOM)
        {
            // Leaving the loading room for the requested level
            BasicCanvas.Canvas.myCurrentLevel = BasicCanvas.Canvas.myLevelToLoad;
        }
        else
        {
            // Remember the requested level; levels from 2 up go through the loading room
            BasicCanvas.Canvas.myLevelToLoad = level;
            // This is not updated in the loading-room branch, so levelChanged then receives the
            // level played before the loading room.
            BasicCanvas.Canvas.myLevelWeCameFrom = BasicCanvas.Canvas.myCurrentLevel;
            
            if (level < 2)
                BasicCanvas.Canvas.myCurrentLevel = level;
            else
                BasicCanvas.Canvas.myCurrentLevel = BasicCanvas.LOADING_ROOM;
        }

        // The banner ad is hidden and the last campaign is reset on every level change, including
        // the move out of the loading room.
        Platform.getFactory().getAds().hideBanner();

        PromotionsManager.resetLastCampaign();

        BasicCanvas.Canvas.levelChanged(BasicCanvas.Canvas.myCurrentLevel, BasicCanvas.Canvas.myLevelWeCameFrom);
    }

    public static final void openUrlAction(MutableString url)
    {
        Platform.getFactory().getAPIs().openUrl(url.toString());
        // The URL string is recycled after use, so the caller must not keep using it.
        MemorySupport.Strings.recycle(url);
    }
    
    public static void preloadSoundAction(int soundId, int category)
    {
        Platform.getFactory().getResourceManager().loadSound(soundId, category, false);
    }

    /**
     * Sounds are identified by the sprite type id in the upper 16 bits and the sound id in the
     * lower bits, matching playSoundAction.
     */
    public static void stopSound(int soundId, int spriteTypeId, int category)
    {
        // soundId must fit in 16 bits to stay apart from the type id; soundId 5 with spriteTypeId
        // 3 gives 3 * 65536 + 5 = 196613.
        int uniqueId = soundId;
        uniqueId |= spriteTypeId << 16; // shift to upper word.
        
        Platform.getFactory().getResourceManager().stopSound(uniqueId, category);
    }

    public static void stopSoundCategory(int category)
    {
        Platform.getFactory().getResourceManager().stopSoundCategory(category);
    }

    public static void stopAllSounds()
    {
        Platform.getFactory().getResourceManager().stopAllSounds();
    }

    public static boolean isSound(int soundId, int category, boolean playing)
    {
        return Platform.getFactory().getResourceManager().isSound(soundId, category, playing);
    }

    public static void playSoundAction(int soundId, int spriteTypeId, int soundCategory, boolean loop)
    {
        // Packs the id the same way as stopSound, so that a sound started here can be stopped
        // there with the same arguments.
        Platform.getFactory().getResourceManager().playSound((spriteTypeId << 16) | soundId, soundCategory, loop, 0);
    }

    public static void setWorldPositionX(GameManager manager, int x)
    {
        manager.setWorldPositionX(x);
    }

    public static void setWorldPositionY(GameManager manager, int y)
    {
        manager.setWorldPositionY(y);
    }

    public static void setAccelerationX(BasicSprite sprite, int x)
    {
        sprite.myPhysicalSprite.setAccelerationX(x);
    }

    public static void setAccelerationY(BasicSprite sprite, int y)
    {
        sprite.myPhysicalSprite.setAccelerationY(y);
    }

    public static void setAcceleration(BasicSprite sprite, int x, int y)
    {
        sprite.myPhysicalSprite.setAcceleration(x, y);
    }

    public static void setBackgroundColor(int newColor)
    {
        BasicCanvas.Canvas.myCurrentBackColor = newColor;
    }
    
    public static void setVisibility(BasicSprite sprite, boolean visibility)
    {
        sprite.myPhysicalSprite.setVisibility(visibility);
    }

    /**
     * The sprite is re-sorted only when its logical Z actually changes, which avoids reordering
     * the list when the value is unchanged.
     */
    public static void setPositionZ(GameManager manager, BasicSprite sprite, int logicalZ, boolean overlay)
    {
        boolean logicalChanged = false;
        
        if (sprite.myPhysicalSprite.getLogicalZ() != logicalZ)
        {
            logicalChanged = true;
            sprite.myPhysicalSprite.setLogicalZ(logicalZ);
        }
        
        if (logicalChanged)
            manager.replaceSpriteInSortedList(sprite, overlay);
    }

    public static void setPositionY(BasicSprite sprite, int y)
    {
        sprite.myPhysicalSprite.setPositionPrecise(sprite.myPhysicalSprite.getLogicalX(), y);
    }

    public static void setPositionX(BasicSprite sprite, int x)
    {
        sprite.myPhysicalSprite.setPositionPrecise(x, sprite.myPhysicalSprite.getLogicalY());
    }

    public static void move(BasicSprite sprite, int x, int y)
    {
        sprite.myPhysicalSprite.movePrecise(x, y);
    }

    public static void setPosition(BasicSprite sprite, int x, int y)
    {
        sprite.myPhysicalSprite.setPositionPrecise(x, y);
    }

    public static void setVelocityY(BasicSprite sprite, int velY)
    {
        sprite.myPhysicalSprite.setVelocityY(velY);
    }

    public static void setVelocityX(BasicSprite sprite, int velX)
    {
        sprite.myPhysicalSprite.setVelocityX(velX);
    }

    public static void setVelocity(BasicSprite sprite, int x, int y)
    {
        sprite.myPhysicalSprite.setVelocity(x, y);
    }
    
    public static final void setAngle(BasicSprite sprite, int angle)
    {
        // The angle is passed through SuperMath.moduluAngle before storing, while
        // setAngularVelocity stores its value as given.
        sprite.myPhysicalSprite.Angle = SuperMath.moduluAngle(angle);
    }
    
    public static final void setAngularVelocity(BasicSprite sprite, int value)
    {
        sprite.myPhysicalSprite.AngularVelocity = value;
    }

    public static final void setScale(BasicSprite sprite, int xScale, int yScale)
    {
        sprite.myPhysicalSprite.XScale = xScale;
        sprite.myPhysicalSprite.YScale = yScale;
    }
    
    public static final void setScaleSpeed(BasicSprite sprite, int xSpeed, int ySpeed)
    {
        sprite.myPhysicalSprite.XScaleSpeed = xSpeed;
        sprite.myPhysicalSprite.YScaleSpeed = ySpeed;
    }

    /**
     * Queues the sprite for removal instead of removing it at once, and queues a destroyed event
     * only when postDestroyEvent is true.
     */
    public static void destroySpriteDrawing(GameManager manager, BasicSprite sprite, boolean postDestroyEvent)
    {
        BasicCanvas canvas = BasicCanvas.Canvas;
        manager.addToRemoveQueue(sprite);

        if (postDestroyEvent)
        {
            manager.addToDestroyedEventQueue(sprite);
        }
    }

    /**
     * Passes true for run-once and lets the caller choose whether the animation can be
     * interrupted, whereas setAnimationSequence passes false for both.
     */
    public static void setAnimationSequenceRunOnce(
        GameManager manager, BasicSprite sprite, int sequence, boolean interruptable)
    {
        manager.setAnimation(sprite, sequence, true, interruptable);
    }

    public static void setAnimationSequence(GameManager manager, BasicSprite sprite, int sequence)
    {
        manager.setAnimation(sprite, sequence, false, false);
    }

    public static void purchase(String productId)
    {
        Platform.getFactory().getBilling().purchase(productId);
    }
    
    public static void socialNetworkShare(MutableString urlText, MutableString url,
                                                    MutableString imageUrl, MutableString postText, boolean useDialog,
                                                    boolean showLoginIfNotLoggedIn)
    {
        Platform.getFactory().getSocialNetworkManager().share(urlText.toString(),
        													  url.toString(),
                                                              imageUrl.toString(),
                                                              postText.toString(),
                                                              useDialog,
                                                              showLoginIfNotLoggedIn);
    }
}
