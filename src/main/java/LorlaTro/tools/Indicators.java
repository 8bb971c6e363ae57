/*
 * Static accessors expose sprite, screen, time, random and platform values. Time, room and boolean
 * results are scaled by 2880, the precise-unit scale Defines.unPrecise uses, so booleans come back
 * as 2880 or 0. Sprite, screen and tilt values are passed through unscaled. Random values go
 * through ten slots: genRandomPrecision fills a slot and getRandomSlotRounded reads it back
 * rounded, so a slot reads 0 until it has been generated. The time methods measure from the
 * first-launch timestamp kept by the platform game object.
 */
package LorlaTro.tools;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;

import com.norrolio.platform.Platform;

import java.util.Random;
import java.util.TimeZone;

public final class Indicators {

	private static Random myRandom = null;
	/**
	 * Slot indexes must be 0 to 9; any other index throws ArrayIndexOutOfBoundsException.
	 */
	private static long[] myRandomSlots = new long[10];

	public static int genRandomPrecision(int theWhichSlot, long thePreciseFrom, long thePreciseTo) {
		// Each bound is widened by half a unit (1440) so that, after unPrecise rounds the value,
		// the end units get about a full unit's share like the inner ones. The return value is
		// always 0.
		myRandomSlots[theWhichSlot] = getRandomInteger(thePreciseFrom - 1440L, thePreciseTo + 1440L);
		return 0;
	}

	public static int genRandomPrecision(int theWhichSlot, long thePreciseTo) {
		// Same as the three-argument overload with a lower bound of 0.
		myRandomSlots[theWhichSlot] = getRandomInteger(-1440L, thePreciseTo + 1440L);
		return 0;
	}

	public static int getRandomSlotRounded(int theWhichSlot) {
		// Rounds to a whole unit and scales back to precise units; a stored 4000 gives
		// (5440/2880)=1, so 2880.
		return Defines.unPrecise(myRandomSlots[theWhichSlot]) * 2880;
	}

	public static long getRandomInteger(long from, long to) {
		// Equal bounds return from without drawing, which also avoids a modulo by zero.
		if (from != to) {
			if (myRandom == null) {
				myRandom = new Random();
			}			
			// The Random is created on first use. The offset is abs(nextInt) modulo the span,
			// added to from.
			from = from + (SuperMath.abs(myRandom.nextInt()) % (to - from));
		}
		return from;
	}

	public static int getTotalTimeElapsed(BasicCanvas theCanvas) {
		// Converts the canvas's total elapsed time into precise units.
		return theCanvas.myTotalTimeElapsed * 2880;
	}

	public static int getHoursElapsedFromFirstLaunch() {
		// The raw offset excludes daylight saving. The difference from the offset stored at first
		// launch shifts "now". For example, first launch at +1h and now at +3h adds 7200000 ms.
		final long myCurrentTimezoneOffsetFromUTC = TimeZone.getDefault().getRawOffset();
		final long myTimezoneOffsetFromFirstLaunch = myCurrentTimezoneOffsetFromUTC - Platform.getFactory().getGame().getFirstLaunchTimezoneOffsetFromUTC();
		final long myFirstLaunchTimestamp = Platform.getFactory().getGame().getFirstLaunchTimestamp();
		final long myTimestampNow = System.currentTimeMillis() + myTimezoneOffsetFromFirstLaunch;
		// Whole hours, truncated. The result is then scaled to precise units.
		int hours = (int) ((myTimestampNow - myFirstLaunchTimestamp) / (3600 * 1000));

		return hours * 2880;
	}

	public static int getMinutePartFromFirstLaunch() {
		final long myCurrentTimezoneOffsetFromUTC = TimeZone.getDefault().getRawOffset();
		final long myTimezoneOffsetFromFirstLaunch = myCurrentTimezoneOffsetFromUTC - Platform.getFactory().getGame().getFirstLaunchTimezoneOffsetFromUTC();
		final long myFirstLaunchTimestamp = Platform.getFactory().getGame().getFirstLaunchTimestamp();
		final long myTimestampNow = System.currentTimeMillis() + myTimezoneOffsetFromFirstLaunch;
		// Minutes within the current hour since the first launch
		int minutes = ((int) (SuperMath.abs(myTimestampNow - myFirstLaunchTimestamp) % (3600 * 1000)) / (60 * 1000));
		// Example: a difference of 5430000 ms (1h30m30s) leaves 1830000 within the hour, which
		// gives 30 minutes and returns 86400.
		return minutes * 2880;
	}

	public static int getSecondPartFromFirstLaunch() {
		{
			final long myCurrentTimezoneOffsetFromUTC = TimeZone.getDefault().getRawOffset();
			final long myTimezoneOffsetFromFirstLaunch = myCurrentTimezoneOffsetFromUTC - Platform.getFactory().getGame().getFirstLaunchTimezoneOffsetFromUTC();
			final long myFirstLaunchTimestamp = Platform.getFactory().getGame().getFirstLaunchTimestamp();
			final long myTimestampNow = System.currentTimeMillis() + myTimezoneOffsetFromFirstLaunch;
			// Seconds within the current hour since the first launch
			int secondPart = ((int) (SuperMath.abs(myTimestampNow - myFirstLaunchTimestamp) % (3600 * 1000))) / 1000;
			// With that same 5430000 ms, the result is 1830 seconds into the hour, not seconds
			// within the minute, so it returns 5270400.
			return secondPart * 2880;
		}
	}

	public static int getSpritePositionX(BasicSprite theSprite) {
		// Reads the sprite's MovableObject. For static objects getLogicalX adds the screen
		// position, so the value is in world coordinates.
		return theSprite.myPhysicalSprite.getLogicalX();
	}

	public static int getSpritePositionY(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.getLogicalY();
	}

	public static int getSpritePositionZ(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.getLogicalZ();
	}

	public static int getSpriteAccelerationY(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.getAccelerationY();
	}

	public static int getSpriteAccelerationX(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.getAccelerationX();
	}

	public static int getSpriteVelocityX(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.getVelocityX();
	}

	public static int getSpriteVelocityY(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.getVelocityY();
	}

	public static int getSpriteWidth(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.getLogicalWidth();
	}

	public static int getSpriteHeight(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.getLogicalHeight();
	}

	public static long getSpriteDistance(BasicSprite sprite1, BasicSprite sprite2) {
		MovableObject s1 = sprite1.myPhysicalSprite;
		MovableObject s2 = sprite2.myPhysicalSprite;
		int x1 = s1.getLogicalX();
		int x2 = s2.getLogicalX();
		int y1 = s1.getLogicalY();
		int y2 = s2.getLogicalY();

		// Squares are computed in long to avoid int overflow
		int dx = x2 - x1;
		int dy = y2 - y1;
		long x2prime = dx;
		x2prime = x2prime * dx;
		long y2prime = dy;
		y2prime = y2prime * dy;

		// Passes the sum of squared logical deltas to SuperMath.lsqrt.
		return SuperMath.lsqrt((x2prime + y2prime));
	}

	public static int getSpriteAnimationId(BasicSprite theSprite) {
		return theSprite.myPhysicalSprite.myMovableSprite.getCurrentAnimation();
	}

	public static int getScreenPositionX() {
		return GameManager.getUpdatedScreenPositionX();
	}

	public static int getScreenPositionY() {
		return GameManager.getUpdatedScreenPositionY();
	}

	public static int getCanvasWidth(BasicCanvas theCanvas) {
		// Returns the fixed logical width, the same constant Defines uses; the canvas argument is
		// ignored.
		return 1382400;
	}

	public static int getCanvasHeight(BasicCanvas theCanvas) {
		return 2304000;
	}

	public static String getGameId() {
		return "norrolio.Generic_Android.Dino_Jump";
	}

	public static String getPromotionUrl(BasicSprite bs) {
		String r;
		// A null sprite, a negative UserAux or a null campaign URL each give "". Otherwise UserAux
		// is the campaign key.
		if (bs == null) {
			r = "";
		} else if (bs.UserAux < 0) {
			r = "";
		} else {
			String s = Platform.getFactory().getPromotions().getCampaignUrl(bs.UserAux);
			r = s != null ? s : "";
		}
		return r;
	}

	public static String getPromotionId(BasicSprite bs) {
		String r;
		if (bs == null) {
			r = "";
		} else if (bs.UserAux < 0) {
			r = "";
		} else {
			// Same rules as getPromotionUrl, but for the campaign id.
			String s = Platform.getFactory().getPromotions().getCampaignId(bs.UserAux);
			r = s != null ? s : "";
		}
		return r;
	}

	public static int getCurrentRoomNumber(BasicCanvas theCanvas) {
		// Offsets the level by 2 before scaling. For example, level 2 gives 0 and level 5 gives
		// 8640.
		return (theCanvas.myCurrentLevel - 2) * 2880;
	}

	public static int isInterstitialsLoaded(String id) {
		// Reports the ad state as 2880 or 0, like the other boolean getters.
		return Platform.getFactory().getAds().isInterstitialsLoaded(id) ? 2880 : 0;
	}

	public static int tiltX() {
		return Platform.getFactory().getAccelerometer().getTiltX();
	}

	public static int isAmazon() {
		return Platform.getFactory().getGame().isAmazon() ? 2880 : 0;
	}

}
