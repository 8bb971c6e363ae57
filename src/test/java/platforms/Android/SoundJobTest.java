package platforms.Android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import LorlaTro.BasicCanvas;
import LorlaTro.menus.ChoiceGroup;
import LorlaTro.tools.Actions;

/**
 * Sound and music in the running game: the content's sounds (Int2D[157], sounds/<n>.mid) play on
 * MediaPlayers, stop when the activity pauses and come back, the looping music, when it resumes;
 * the in-game menu's music choice sets the music category's volume.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundJobTest {

    /** Reads the sound slots. */
    private static class Slots extends AndroidResourceManager {
        static MediaPlayer player(int soundId) {
            for (int i = 0; i < myPlayers.length; i++) {
                // Only the low 16 bits of a slot's id are compared with the sound id; the first
                // match wins, and null means no player.
                if (myPlayers[i] != null && (myPlayerConcreteUniqueIds[i] & 0xffff) == soundId) return (MediaPlayer) myPlayers[i];
            }
            return null;
        }
    }

    @Test
    public void musicLoopsStopsWithTheGameResumesWithItAndFollowsItsVolume() throws Exception {
        // The host's media player knows no file length: a quarter second, as the content's notes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        GameHost host = GameHost.start();
        assertTrue(host.runUntil(() -> BasicCanvas.Canvas.myCurrentLevel == 2, 20000));

        host.betweenFrames(() -> {
            // Sound 1 is started looping and sound 0 not.
            Actions.playSoundAction(1, 190, 1, true);
            Actions.playSoundAction(0, 190, 0, false);
        });
        MediaPlayer music = Slots.player(1);
        assertTrue(music.isPlaying() && music.isLooping());
        // Both content sounds are of the MIDI kind, one playing at a time: the effect does not cut the music.
        assertFalse(Slots.player(0).isPlaying());

        host.controller.pause();
        // The pause releases the music's player, so its slot is empty.
        assertNull(Slots.player(1));
        assertFalse(Actions.isSound(1, 1, true));

        host.controller.resume();
        MediaPlayer resumed = Slots.player(1);
        // The resume starts a new player rather than reusing the old one.
        assertNotSame(music, resumed);
        assertTrue(resumed.isPlaying() && resumed.isLooping());
        assertTrue(Actions.isSound(1, 1, true));

        Field field = BasicCanvas.class.getDeclaredField("cgMusic");
        field.setAccessible(true);
        ChoiceGroup choice = (ChoiceGroup) field.get(BasicCanvas.Canvas);
        host.betweenFrames(() -> {
            choice.setIndex(2);
            // The handler call applies the choice, as the menu does after a tap.
            BasicCanvas.Canvas.handleStateChange(choice, 256);
        });
        // Index 2 is 50, the third of the 25-step volumes, so the player's volume is 0.5.
        assertEquals(0.5f, shadowOf(resumed).getLeftVolume(), 0f);
    }
}
