package platforms.Android;

import LorlaTro.tools.CollisionMap;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Debug;

import com.norrolio.platform.GLResourceManager;
import com.norrolio.platform.ImageDescriptor;
import com.norrolio.render.gl.GLAnimationDescriptor;
import com.norrolio.render.gl.GLRender;
import com.norrolio.render.gl.GLSubSpriteDesc;
import com.norrolio.render.gl.GLTexture;

import java.io.IOException;
import java.util.HashMap;

import norrolio.common.MonitoredWakeLock;

import platforms.Android.tools.AndroidTexture;

/**
 * Android resources: images as AndroidTextures from the assets, sounds as MediaPlayers over the
 * asset files "sounds/<file id>.mid" (type 2) or "sounds/<file id>.ogg", one player per slot.
 */
public class AndroidResourceManager extends GLResourceManager {

	/** Collision maps per sub-sprite, indexed by frame * 8 + transform. */
	private static final HashMap<GLSubSpriteDesc, CollisionMap[]> sSpritesCollisionMaps = new HashMap<GLSubSpriteDesc, CollisionMap[]>();

	private static MonitoredWakeLock sWakeLock;

	private Context mContext;

	public void initialize(Context context) {
		mContext = context;
		initialize();
	}

	/** Keeps the CPU awake; the lock is held once however often this is called. */
	public void acquireWakeLock() {
		// First use makes the lock from mContext, so initialize(Context) must have run.
		if (sWakeLock == null) {
			sWakeLock = new MonitoredWakeLock(mContext, "AndroidResourceManager");
			sWakeLock.setReferenceCounted(false);
		}
		sWakeLock.acquire();
	}

	/** Null when the map was not made yet. */
	public static CollisionMap getSpritesCollisionMap(GLSubSpriteDesc subSprite, int frame, int transform) {
		CollisionMap[] maps = sSpritesCollisionMaps.get(subSprite);
		// Index frame * 8 + transform, e.g. frame 2 with transform 3 is entry 19; a transform
		// outside 0..7 lands on another frame's entry.
		return maps == null ? null : maps[frame * 8 + transform];
	}

	public static void putSpritesCollisionMap(GLSubSpriteDesc subSprite, int frame, int transform, CollisionMap map) {
		CollisionMap[] maps = sSpritesCollisionMaps.get(subSprite);
		if (maps == null) {
			// Made on first put, sized for every frame of the sub-sprite with 8 transforms each.
			maps = new CollisionMap[subSprite.FramesUVMapping.length * 8];
			sSpritesCollisionMaps.put(subSprite, maps);
		}
		maps[frame * 8 + transform] = map;
	}

	@Override
	public void purgeSpritesCache() {
		sSpritesCollisionMaps.clear();
	}

	@Override
	protected long getNativeHeapFreeSize() {
		return Debug.getNativeHeapFreeSize();
	}

	/** The location is an asset path with one leading slash, e.g. "/fonts/3.png". */
	@Override
	protected GLTexture loadFromLocation(String location) throws IOException {
		return new AndroidTexture(location);
	}

	/**
	 * Makes a one-frame animation of the given sprite type showing the promotion banner stretched
	 * over width x height internal pixels; returns its id, or -1 when the banner cannot be read.
	 */
	@Override
	public int createOnTheFlyAnimationForSprite(int spriteTypeId, int width, int height, Object banner) {
		AndroidTexture texture;
		try {
			texture = new AndroidTexture((String)banner);
		} catch (IOException e) {
			return -1;
		}
		short imageId = nextImageId();
		// Registered and put in the image table under imageId before the sub-sprite refers to that
		// id.
		GLRender.getFactory().getTextureManager().registerTexture(texture);
		myImagesTable.put(imageId, new ImageDescriptor(texture, 0));
		GLSubSpriteDesc subSprite = new GLSubSpriteDesc(imageId, new int[] { 0 }, (short)0, (short)0, (short)width,
				(short)height, (short)0, (short)0, new short[][] { { 0, 0, 16384, 16384 } });
		int animationId = nextAnimationId();
		// The key is the animation id times 0x10000 plus the sprite type, e.g. animation 3 of type
		// 5 gives 0x30005.
		GLRender.getFactory().getGLDescriptors().createGLAnimationDescriptor(0x00010000 * animationId + spriteTypeId,
				new GLAnimationDescriptor(animationId, (short)0, (short)1, new GLSubSpriteDesc[] { subSprite }));
		return animationId;
	}

	/** Sounds stop with the game; the callers' resumeAll, or the next level's start, brings them back. */
	@Override
	public void onGameEnteringPause() {
		pauseAll();
	}

	@Override
	public void onGameReturningFromPause() {
	}

	/** Returns 6 (its pixels are charged) when the slot got a player, -1 when the file cannot be played. */
	@Override
	protected int specificBindSlot(int soundId, int soundCategory, int slot) {
		int[] descriptor = mySoundDescriptors[soundId];
		// Type 2 plays from ".mid", every other type from ".ogg", e.g. file id 7 of type 2 is
		// "sounds/7.mid".
		String file = "sounds/" + descriptor[SOUND_FILE_ID] + (descriptor[SOUND_TYPE] == 2 ? ".mid" : ".ogg");
		MediaPlayer player = new MediaPlayer();
		try {
			AssetFileDescriptor fd = mContext.getAssets().openFd(file);
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			// The descriptor is only needed until setDataSource returns.
			fd.close();
			player.prepare();
		} catch (Exception e) {
			// On failure the player is released and the slot keeps what it held.
			player.release();
			return -1;
		}
		// Only a prepared player is stored.
		myPlayers[slot] = player;
		return 6;
	}

	/** Returns -8 when the slot held a player, whose pixels are then given back. */
	@Override
	protected int specificUnBindSlot(int slot) {
		MediaPlayer player = (MediaPlayer)myPlayers[slot];
		if (player == null) {
			// An empty slot gives nothing back.
			return 0;
		}
		player.release();
		myPlayers[slot] = null;
		return -8;
	}

	/** Purging a slot unloads it, so its pixels are given back too. */
	@Override
	protected void specificPurge(int slot) {
		unloadSlot(slot);
	}

	@Override
	protected void specificSeek(int slot, int seekTime) {
		((MediaPlayer)myPlayers[slot]).seekTo(seekTime);
	}

	/** Volume 0 to 100. */
	@Override
	protected void specificSetVolume(int slot, int volume) {
		((MediaPlayer)myPlayers[slot]).setVolume(volume / 100f, volume / 100f);
	}

	/** A seek past the end wraps around, as a looping sound would have. */
	@Override
	protected void specificStart(int slot, int seekTime, boolean loop) {
		MediaPlayer player = (MediaPlayer)myPlayers[slot];
		int length = player.getDuration();
		player.setLooping(loop);
		// E.g. a seek of 9500 ms in a 4000 ms sound starts at 1500; a duration of 0 or less leaves
		// the seek as given.
		player.seekTo(length > 0 ? seekTime % length : seekTime);
		player.start();
	}

	/** Stops by pausing and rewinding, so the player can start again without being prepared anew. */
	@Override
	protected void specificStop(int slot) {
		specificPause(slot);
		((MediaPlayer)myPlayers[slot]).seekTo(0);
	}

	@Override
	protected void specificPause(int slot) {
		MediaPlayer player = (MediaPlayer)myPlayers[slot];
		// Only a playing player is paused; one that was never started cannot be.
		if (player.isPlaying()) {
			player.pause();
		}
	}

	@Override
	protected int specificGetCurrentSeekTime(int slot) {
		return ((MediaPlayer)myPlayers[slot]).getCurrentPosition();
	}

	@Override
	protected int specificGetLengthMillis(int slot) {
		return ((MediaPlayer)myPlayers[slot]).getDuration();
	}
}
