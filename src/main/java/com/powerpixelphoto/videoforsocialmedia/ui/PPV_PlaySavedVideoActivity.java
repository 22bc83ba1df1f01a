/*
 * Rebuilds the saved list and plays the file at "pos", which defaults to 0; an empty folder or an
 * index past the end makes get throw.
 */
package com.powerpixelphoto.videoforsocialmedia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

/**
 * Plays the saved video at "pos" of the album's list.
 */
public class PPV_PlaySavedVideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_saved_video);
        VideoView videoView = findViewById(R.id.savedVideoView);
        videoView.setVideoPath(PPV_AlbumActivity.savedVideos(this).get(getIntent().getIntExtra("pos", 0)).getPath());
        videoView.start();
    }
}
