/*
 * Grid of saved videos whose rows index the sorted list from savedVideos. The saved-video player
 * recomputes that list, so positions agree only while the folder is unchanged between the two
 * calls. After a deletion the whole list and adapter are rebuilt rather than updated in place.
 */
package com.powerpixelphoto.videoforsocialmedia.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import app.ads.CreationsAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The saved videos: a grid of the .mp4 files in the folder that the download listeners write to.
 */
public class PPV_AlbumActivity extends FragmentActivity {
    public RecyclerView albumGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        albumGrid = findViewById(R.id.albumGrid);
        albumGrid.setLayoutManager(new GridLayoutManager(this, 2));
        albumGrid.setAdapter(new CreationsAdapter(this, savedVideos(this)));
    }

    /** A new list and adapter: CreationsAdapter.deleteFile still reads the old list after this. */
    public void onVideoDeleted() {
        albumGrid.setAdapter(new CreationsAdapter(this, savedVideos(this)));
    }

    /** The saved .mp4 files by path; the saved-video player counts its "pos" in the same list. */
    public static ArrayList<File> savedVideos(Context context) {
        // The folder is the external storage directory with /storage/emulated/0/ and the
        // folder_name string appended beneath it.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/storage/emulated/0/" + context.getString(R.string.folder_name));
        ArrayList<File> files = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, giving an empty list;
        // the suffix match is case-sensitive.
        File[] found = folder.listFiles((dir, name) -> name.endsWith(".mp4"));
        if (found != null) {
            Collections.addAll(files, found);
        }
        // File order is by path name, so a.mp4 precedes b.mp4 and positions are stable across
        // calls.
        Collections.sort(files);
        return files;
    }
}
