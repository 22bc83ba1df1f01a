/*
 * Runs the launcher, player and album screens end to end with native graphics, so drawing the
 * window yields real pixels for the two screenshots. It starts no ContentServer of its own, only
 * borrows its await, and makes no assertions. With nothing serving at the default prefix the waits
 * just time out, and the screenshots are still written.
 */
package com.powerpixelphoto.videoforsocialmedia.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.powerpixelphoto.videoforsocialmedia.ContentServer;
import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The app's run in Robolectric (README), with the content server of stubs/ on port 8000: starts the
 * launcher through the manifest's launch intent, saves target/start.png once the thumbnails have
 * arrived, downloads the first video from the player, then saves the saved videos as
 * target/album.png. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so this follows whichever activity the manifest
        // marks as launcher; asSubclass fails fast if it is not an Activity.
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        RecyclerView list = main.findViewById(R.id.videoList);
        View firstRow = list.findViewHolderForAdapterPosition(0).itemView;
        ImageView thumbnail = firstRow.findViewById(R.id.imgThumbList);
        ContentServer.await(() -> thumbnail.getDrawable() != null);
        save(main, "start.png");

        thumbnail.performClick();
        // The player is built from the intent the thumbnail tap started.
        PPV_SwipeVideoActivity player = Robolectric.buildActivity(PPV_SwipeVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView pager = player.findViewById(R.id.videoPager);
        pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDownload).performClick();
        ContentServer.await(() -> "Video Downloaded".equals(ShadowToast.getTextOfLatestToast()));
        // downloader.file still names the target of this download, so the saved path is printed.
        System.out.println("Saved: " + player.downloader.file);

        main.findViewById(R.id.btnSaved).performClick();
        save(Robolectric.buildActivity(PPV_AlbumActivity.class, shadowOf(main).getNextStartedActivity()).setup().get(), "album.png");
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sizes come from Robolectric's layout; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
