/*
 * Pooled game object that groups a movable sprite, a physical sprite and a canvas manager, any of
 * which may be null depending on which factory built it. Instances come from
 * MemorySupport.Game.BasicSprites; each factory calls init() to give the reused instance a new
 * UID, and resetToNew returns it to a default, opaque and unlinked state. update advances physics
 * and then any active fade, copying the fade's values into the tint fields and repacking A8R8G8B8.
 * The link map records one BasicSpriteLink per group id through the onAddedToGroup, onCopy and
 * onRemove callbacks.
 */
package LorlaTro.tools;

import LorlaTro.tools.modifier.FadeModifier;

import com.norrolio.render.MovableSprite;
import com.norrolio.runtime.BasicSpriteLink;
import com.norrolio.runtime.IntBasicSpriteLinkMap;
import com.norrolio.support.MemorySupport;

public final class BasicSprite implements IUpdatable
{
    public MovableSprite myMovableSprite;
    public PhysicalSprite myPhysicalSprite;
    public CanvasManager myCanvasManager;
    /**
     * Group ids the sprite belongs to; the first entry doubles as the sprite type id in
     * Actions.setCrossPromotionSkin.
     */
    public short[] myGroups;
    /**
     * Unique id that is reassigned on each init and also used as the hash code.
     */
    public int myUID;

    private int mySpriteTypeId = -1;
    private int myInitialAnimId = -1;
    private boolean myIsStatic = false;
    /**
     * When true, update skips both the physics step and the fade.
     */
    private boolean myIsFrozen = false;
    
    public boolean IsDying = false;
    public boolean IsAttached = false;
    public boolean isJustBorn = false;
    public boolean isOnRemovalList = false;
    public boolean isOnRemovalEventList = false;
    
    public FadeModifier FadeModifier = new FadeModifier();
    /**
     * Colour channels kept multiplied by 2880, so fully opaque is 255 * 2880 = 734400.
     */
    public int TintAlpha, TintRed, TintGreen, TintBlue;
    public int A8R8G8B8;
    
    /**
     * Caller-defined value; reset sets it to -1, and Actions.setCrossPromotionSkin stores a
     * campaign id in it.
     */
    public int UserAux;

    public IntBasicSpriteLinkMap Links = new IntBasicSpriteLinkMap(MemorySupport.IntMemory);
    
    /**
     * These fields are set before initAssets runs because it reads the sprite type id, initial
     * animation, static flag and canvas manager from the instance.
     */
    public static BasicSprite CreateAnimatable(
        short[] groups,
        int spriteTypeId,
        int initialAnimId,
        int bbWidth,
        int bbHeight,
        int offsetX,
        int offsetY,
        int posX,
        int posY,
        int posZ,
        int[] shapes,
        boolean isStatic)
    {
        BasicSprite returnValue = MemorySupport.Game.BasicSprites.get();

        returnValue.init();

        returnValue.myGroups = groups;
        
        CanvasManager canvasManager = null;
        // A canvas manager is created only when shapes are given; otherwise the physical sprite
        // gets a null manager.
        if (shapes != null)
        {
            canvasManager = MemorySupport.Game.CanvasManagers.get();
            canvasManager.initCanvasManager(returnValue, shapes);
        }

        returnValue.myPhysicalSprite = MemorySupport.Game.PhysicalSprites.get();

        MovableSprite movable = MemorySupport.Game.MovableSprites.get();
        returnValue.myCanvasManager = canvasManager;
        returnValue.myMovableSprite = movable;
        
        returnValue.myInitialAnimId = initialAnimId;
        returnValue.myIsStatic = isStatic;
        returnValue.mySpriteTypeId = spriteTypeId;

        // isInitAd is false here, so the given position is used and velocity, acceleration and
        // transform start at zero.
        initAssets(returnValue, posX, posY, posZ, bbWidth, bbHeight, offsetX, offsetY, false);

        return returnValue;
    }
    
    /**
     * With isInitAd true, the position arguments are ignored and the existing physics state is
     * carried over through reinitialisation.
     */
    public static void initAssets(
        BasicSprite instance,
        int posX,
        int posY,
        int posZ,
        int bbWidth, int bbHeight,
        int hotSpotX, int hotSpotY,
        boolean isInitAd)
    {
        instance.myMovableSprite.initMovableSprite(
            instance.mySpriteTypeId,
            instance.myInitialAnimId,
            instance);
        
        MovableSprite movable = instance.myMovableSprite;
        
        // Defaults when just creating
        int velX = 0;
        int velY = 0;
        int accX = 0;
        int accY = 0;
        int _posX = posX;
        int _posY = posY;
        int _posZ = posZ;
        int transform = 0;

        // The old values are read before initPhysicalSprite runs and are written back after it.
        if (isInitAd)
        {
            // Physics retained
            velX = instance.myPhysicalSprite.getVelocityX();
            velY = instance.myPhysicalSprite.getVelocityY();
            accX = instance.myPhysicalSprite.getAccelerationX();
            accY = instance.myPhysicalSprite.getAccelerationY();
            _posX = instance.myPhysicalSprite.getLogicalX();
            _posY = instance.myPhysicalSprite.getLogicalY();
            _posZ = instance.myPhysicalSprite.getLogicalZ();
            transform = instance.myPhysicalSprite.getTransformation();
        }
        
        instance.myPhysicalSprite.initPhysicalSprite(movable, bbWidth, bbHeight, hotSpotX, hotSpotY, instance.myCanvasManager, instance.myIsStatic);

        instance.myPhysicalSprite.setPositionPrecise(_posX, _posY);
        instance.myPhysicalSprite.setLogicalZ(_posZ);
        instance.myPhysicalSprite.setVelocity(velX, velY);
        instance.myPhysicalSprite.setAcceleration(accX, accY);
        instance.myPhysicalSprite.setTransform(transform);
    }
    
    public static BasicSprite CreateController(short[] groups)
    {
        BasicSprite returnValue = MemorySupport.Game.BasicSprites.get();

        returnValue.init();

        returnValue.myMovableSprite = null;
        returnValue.myCanvasManager = null;

        returnValue.myGroups = groups;
        
        // With no physical sprite, update does nothing for a controller.
        returnValue.myPhysicalSprite = null;
        return returnValue;
    }
    
    public static BasicSprite CreateOnlyCanvas(
        short[] groups, int bbWidth, int bbHeight, int offsetX, int offsetY,
        int posX, int posY, int posZ, int[] shapes, boolean isStatic)
    {
        BasicSprite returnValue = MemorySupport.Game.BasicSprites.get();

        returnValue.init();

        returnValue.myGroups = groups;
        
        CanvasManager canvasManager = MemorySupport.Game.CanvasManagers.get();
        // Unlike CreateAnimatable, shapes is used without a null check here.
        canvasManager.initCanvasManager(returnValue, shapes);
        
        returnValue.myPhysicalSprite = MemorySupport.Game.PhysicalSprites.get();

        returnValue.myPhysicalSprite.initPhysicalSprite(bbWidth, bbHeight, offsetX, offsetY, canvasManager, isStatic);

        returnValue.myMovableSprite = null;
        returnValue.myCanvasManager = canvasManager;
        
        returnValue.myPhysicalSprite.setPositionPrecise(posX, posY);
        returnValue.myPhysicalSprite.setLogicalZ(posZ);
        returnValue.myPhysicalSprite.setVelocityX(0);
        returnValue.myPhysicalSprite.setVelocityY(0);

        return returnValue;
    }

    /**
     * Constructor. Assigns a fresh unique id.
     */
    public BasicSprite()
    {
        // Pooled instances are also given a new id by each factory through init.
        init();
    }

    public void init()
    {
        // Pre-increments the shared counter, so each call yields a value one higher than the last.
        myUID = ++Defines.SpriteCounter;
    }

    /**
     * Determines if the current instance is a member of the specified group.
     * 
     * @param groupId The id of the group to search
     * @return boolean
     */
    public final boolean isInGroup(short groupId)
    {
        // Determine if this group Id is in the array.
        for (int i = 0; i < myGroups.length; i++)
        {
            // Linear scan over myGroups, which must be non-null; after resetToNew it is null until
            // a factory sets it again.
            if (myGroups[i] == groupId)
                return true;
        }

        // Not member of group.
        return false;
    }

    /**
     * An implementation of the updatable interface's update method.
     */
    @Override
    public final void update(long elapsedTime)
    {
        // A controller, with no physical sprite, or a frozen sprite skips both the movement and
        // the fade.
        if (myPhysicalSprite != null && !myIsFrozen)
        {
            myPhysicalSprite.update(elapsedTime);

            // The tint fields follow the fade only while it is active; once it stops, the last
            // copied values remain.
            if (FadeModifier.isActive())
            {
                // Update the fade
                FadeModifier.update(elapsedTime);
             
                // Sync the master alpha / red / green / blue values.
                TintAlpha = FadeModifier.getCurrentAlpha();
                TintRed = FadeModifier.getCurrentRed();
                TintGreen = FadeModifier.getCurrentGreen();
                TintBlue = FadeModifier.getCurrentBlue();
                
                // Force an update of the A8R8G8B8 value.
                recalcA8R8G8B8();
            }
        }
    }
    
    public boolean isFrozen()
    {
        return myIsFrozen;
    }

    public void setFrozen(boolean value)
    {
        myIsFrozen = value;
    }

    public void recalcA8R8G8B8()
    {
        // Each channel is divided by 2880 and masked to 8 bits, with alpha in the top byte; 734400
        // gives 255, and four such channels give 0xFFFFFFFF.
        A8R8G8B8 = ((TintAlpha/2880) & 0xFF) << 24
                       | ((TintRed/2880) & 0xFF) << 16
                           | ((TintGreen/2880) & 0xFF) << 8
                                   | ((TintBlue/2880) & 0xFF);
    }

    /**
     * Our definition of the hashcode.
     */
    @Override
    public int hashCode()
    {
        // The hash depends on myUID, which init and resetToNew change, so a sprite must not be
        // reset while it is a key in a hash structure.
        return myUID;
    }

    public void resetToNew()
    {
        // Holds this fixed value until a factory calls init again.
        myUID = -858993460/*0xCCCCCCCC*/;

        IsDying = false;
        IsAttached = false;
        isJustBorn = true;
        isOnRemovalList = false;
        isOnRemovalEventList = false;
        myGroups = null;
        myMovableSprite = null;
        myCanvasManager = null;
        myPhysicalSprite = null;
        // Clears the group links and stops any fade so that a reused instance has no state left
        // from its previous use.
        UserAux = -1;
        
        myIsFrozen = false;
        
        Links.clear();
        
        FadeModifier.deactivate();
        
        // Make opaque
        TintAlpha = TintBlue = TintGreen = TintRed = 255 * 2880;
        // All channels are set to 734400, so the packed colour becomes opaque white, 0xFFFFFFFF.
        recalcA8R8G8B8();
    }
    
    /**
     * Stores the link under its group id, replacing any earlier link for that group; onCopy does
     * the same.
     */
    public void onAddedToGroup(BasicSpriteLink link, int groupId)
    {
        Links.put(groupId, link);
    }

    public void onCopy(BasicSpriteLink link, int groupId)
    {
        Links.put(groupId, link);
    }

    public void onRemove(int groupId)
    {
        Links.remove(groupId);
    }
}
