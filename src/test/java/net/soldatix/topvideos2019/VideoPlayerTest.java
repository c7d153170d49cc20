/*
 * Robolectric tests that start the VideoPlayer activity with different intents and check which raw
 * video its VideoView is given and that playback is set to loop. Each test builds a fresh activity
 * through play and reads the shadow's recorded URI.
 */
package net.soldatix.topvideos2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Prefix for raw-resource URIs; appending a resource id gives the exact string the view's URI
     * is compared against.
     */
    String base = "android.resource://net.soldatix.topvideos2019/";

    /**
     * setup() runs the activity through creation to resumed, so the layout exists and the video
     * URI is already set when the shadow is read.
     */
    ShadowVideoView play(Intent intent) {
        return shadowOf((VideoView) Robolectric.buildActivity(VideoPlayer.class, intent).setup().get()
                .findViewById(R.id.videoPlayer));
    }

    @Test
    public void playsChosenVideoOnALoop() {
        ShadowVideoView video = play(new Intent().putExtra("yourIntName", 3));
        assertEquals(base + R.raw.vid4, video.getVideoURIString());
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Nothing prepares real media here, so the recorded listener is called by hand with a new
        // player to see whether it turns looping on.
        video.getOnPreparedListener().onPrepared(mediaPlayer);
        assertTrue(mediaPlayer.isLooping());
    }

    @Test
    public void launcherPlaysFirstVideoAndOutOfRangePlaysKitkat() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.soldatix.topvideos2019");
        assertEquals(VideoPlayer.class.getName(), launch.getComponent().getClassName());
        // The launcher intent carries no index extra, and the first video, th, is expected.
        assertEquals(base + R.raw.th, play(launch).getVideoURIString());
        // 9 and 42 are both past the last index and are expected to fall back to kitkat.
        for (int index : new int[] {9, 42}) {
            assertEquals(base + R.raw.kitkat, play(new Intent().putExtra("yourIntName", index)).getVideoURIString());
        }
    }
}
