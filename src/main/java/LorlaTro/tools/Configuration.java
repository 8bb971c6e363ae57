/*
 * Keeps the settings in static fields and saves them as one 16-byte record under the storage key
 * "Configuration": four big-endian ints, in the order music volume, sound volume, last width, last
 * height. loadConfiguration reads them back in that same order, so both methods must change
 * together.
 */
package LorlaTro.tools;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.norrolio.platform.Platform;

/**
 * Player settings kept in the platform storage: music and sound volume (0 to 100) and the last
 * screen size in device pixels.
 */
public final class Configuration {

    private static int myMusicVolume = 100;
    private static int mySoundsVolume = 100;
    private static int myLastScreenWidth = 0;
    private static int myLastScreenHeight = 0;

    /**
     * Reads the stored settings; with none stored the current values stay.
     */
    public static void loadConfiguration() {
        byte[] data = Platform.getFactory().getStorage().getProperty("Configuration");
        if (data != null) {
            // A record shorter than 16 bytes makes getInt throw partway, after the earlier fields
            // are already overwritten.
            ByteBuffer in = ByteBuffer.wrap(data);
            myMusicVolume = in.getInt();
            mySoundsVolume = in.getInt();
            myLastScreenWidth = in.getInt();
            myLastScreenHeight = in.getInt();
        }
    }

    public static void storeConfiguration() throws IOException {
        // 16 bytes is exactly four ints; any new field needs a larger size here and a matching
        // read in loadConfiguration.
        Platform.getFactory().getStorage().setProperty("Configuration", ByteBuffer.allocate(16)
                .putInt(myMusicVolume).putInt(mySoundsVolume).putInt(myLastScreenWidth).putInt(myLastScreenHeight).array());
    }

    public static int getMusicVolume() {
        return myMusicVolume;
    }

    /**
     * The 0 to 100 range is not enforced; any int is kept and saved as given.
     */
    public static void setMusicVolume(int volume) {
        myMusicVolume = volume;
    }

    public static int getSoundsVolume() {
        return mySoundsVolume;
    }

    public static void setSoundsVolume(int volume) {
        mySoundsVolume = volume;
    }

    public static int getLastScreenWidth() {
        return myLastScreenWidth;
    }

    /**
     * Width and height stay 0 until set or loaded.
     */
    public static void setLastScreenWidth(int width) {
        myLastScreenWidth = width;
    }

    public static int getLastScreenHeight() {
        return myLastScreenHeight;
    }

    public static void setLastScreenHeight(int height) {
        myLastScreenHeight = height;
    }
}
