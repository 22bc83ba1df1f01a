/*
 * Robolectric tests of the album: setup writes two .mp4 files and one other file into the folder
 * savedVideos reads, then checks that rows delete, share and open the player at the matching file.
 */
package com.powerpixelphoto.videoforsocialmedia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PPV_AlbumActivityTest {
    private File first;
    private File second;
    private PPV_AlbumActivity activity;
    private RecyclerView grid;

    @Before
    public void twoSavedVideosAndAnotherFile() throws Exception {
        // Must equal the path savedVideos builds with the folder_name resource, here
        // VideoForSocialMedia.
        File folder = new File(Environment.getExternalStorageDirectory() + "/storage/emulated/0/VideoForSocialMedia");
        folder.mkdirs();
        first = new File(folder, "a.mp4");
        second = new File(folder, "b.mp4");
        Files.write(first.toPath(), new byte[]{1});
        Files.write(second.toPath(), new byte[]{2});
        // The .txt file proves non-.mp4 files are left out, hence two rows, not three.
        Files.write(new File(folder, "notes.txt").toPath(), new byte[]{3});
        activity = Robolectric.buildActivity(PPV_AlbumActivity.class).setup().get();
        grid = activity.findViewById(R.id.albumGrid);
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void deleteRemovesTheFileAndItsRowAndScansThePath() {
        row(0).findViewById(R.id.imgDelete).performClick();
        // Deletion happens synchronously inside the click.
        assertFalse(first.exists());
        assertEquals("Video Deleted", ShadowToast.getTextOfLatestToast());
        // Rows are relaid out only when the main looper runs, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(first.getAbsolutePath()));
    }

    @Test
    public void shareStartsAChooserWithTheFile() throws Exception {
        // Row 1 is b.mp4, because savedVideos sorts by path.
        row(1).findViewById(R.id.imgShare).performClick();
        PPV_SwipeVideoActivityTest.assertSharedFile(activity, second);
    }

    @Test
    public void tapPlaysThatFile() {
        row(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PPV_PlaySavedVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
        // The player rereads the list and plays the file at that index, proving both sides count
        // the same sorted list.
        PPV_PlaySavedVideoActivity player = Robolectric.buildActivity(PPV_PlaySavedVideoActivity.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.savedVideoView);
        assertEquals(second.getPath(), shadowOf(video).getVideoPath());
    }

    private View row(int position) {
        // Only rows already laid out have a holder; for any other position this throws
        // NullPointerException.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
