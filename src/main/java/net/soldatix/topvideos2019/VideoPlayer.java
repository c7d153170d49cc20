/*
 * Plays one video bundled in the app's raw resources, chosen by an integer passed in the launching
 * Intent. The index picks a resource id, which is appended to an android.resource URI and handed
 * to the VideoView, which loops the video once it is prepared.
 */
package net.soldatix.topvideos2019;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoPlayer extends Activity {


    Uri videoUri;
    VideoView videoView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player);

        Intent intent = getIntent();
        // With no extra in the Intent the index is 0, so the first video plays.
        int videoIndex = intent.getIntExtra("yourIntName",0 );
        VideoView videoView = findViewById(R.id.videoPlayer);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        String videoPath = "android.resource://"+this.getPackageName()+"/";
        int rawID = this.getResources().getIdentifier("kitkat", "raw", this.getPackageName());
        // Indexes 0 through 8 pick fixed resources; 9 and any other value, negatives included, use
        // the id looked up by name above.
        switch (videoIndex)
        {
            case 0: videoUri = Uri.parse(videoPath + R.raw.th); break;
            case 1: videoUri = Uri.parse(videoPath + R.raw.vid2); break;
            case 2: videoUri = Uri.parse(videoPath + R.raw.vid3); break;
            case 3: videoUri = Uri.parse(videoPath + R.raw.vid4); break;
            case 4: videoUri = Uri.parse(videoPath + R.raw.vid5); break;
            case 5: videoUri = Uri.parse(videoPath + R.raw.vid6); break;
            case 6: videoUri = Uri.parse(videoPath + R.raw.vid7); break;
            case 7: videoUri = Uri.parse(videoPath + R.raw.vid8); break;
            case 8: videoUri = Uri.parse(videoPath + R.raw.vid9); break;
            case 9: videoUri = Uri.parse(videoPath + rawID); break;

            default: videoUri = Uri.parse(videoPath + rawID);
        }


        videoView.setMediaController(null);
        videoView.stopPlayback();
        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer)
            {
                // Looping restarts the video at its end, so it repeats until the activity leaves.
                mediaPlayer.setLooping(true);
            }
        });

    }
}
