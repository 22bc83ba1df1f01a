/*
 * Launcher screen with one list. It starts on type 2 with VideoAdapter, btnVideos reloads that,
 * btnMoreVideos swaps in VideoAdapterAlt over type 1, and btnSaved opens the album. Every switch
 * rereads the asset and makes a fresh adapter, so scroll position and adapter state start over.
 */
package com.powerpixelphoto.videoforsocialmedia.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.powerpixelphoto.videoforsocialmedia.MyAPP;
import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import app.ads.VideoAdapter;
import app.ads.VideoAdapterAlt;

/**
 * The launcher: the video list of type 2, a switch to the list of type 1 and back, and the saved
 * videos.
 */
public class PPV_MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView videoList = findViewById(R.id.videoList);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        // getVideos throws on a missing or malformed asset, which here aborts the launcher's
        // creation.
        videoList.setAdapter(new VideoAdapter(this, MyAPP.getVideos(this, 2)));
        findViewById(R.id.btnVideos).setOnClickListener(v -> videoList.setAdapter(new VideoAdapter(this, MyAPP.getVideos(this, 2))));
        findViewById(R.id.btnMoreVideos).setOnClickListener(v -> videoList.setAdapter(new VideoAdapterAlt(this, MyAPP.getVideos(this, 1))));
        findViewById(R.id.btnSaved).setOnClickListener(v -> startActivity(new Intent(this, PPV_AlbumActivity.class)));
    }
}
