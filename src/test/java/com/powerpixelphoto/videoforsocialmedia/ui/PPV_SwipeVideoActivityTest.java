/*
 * Robolectric tests of the player: the page at pos plays its URL, Download saves the served bytes
 * once, Share fetches under the progress dialog and then shares, and a failed fetch leaves a toast
 * and no file. Tests with a ContentServer see list URLs rewritten to it; without one they keep the
 * asset's default prefix.
 */
package com.powerpixelphoto.videoforsocialmedia.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.powerpixelphoto.videoforsocialmedia.ContentServer;
import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import app.ads.DownloadClickListener;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PPV_SwipeVideoActivityTest {
    @Test
    public void pageAtPosPlaysThatVideoOfTheList() {
        VideoView video = page(start(1, 3), 3).findViewById(R.id.videoView);
        // Page 3 of list 1 carries v3.mp4, and binding has already started it.
        assertEquals("http://localhost:8000/v3.mp4", shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void downloadSavesTheServedVideoOnce() throws Exception {
        try (ContentServer server = new ContentServer()) {
            View download = page(start(2, 0), 0).findViewById(R.id.btnDownload);
            download.performClick();
            // This toast shows at click time, before the fetch finishes.
            assertEquals("Start Downloading", ShadowToast.getTextOfLatestToast());
            ContentServer.await(() -> "Video Downloaded".equals(ShadowToast.getTextOfLatestToast()));
            // The saved copy must match the served stub byte for byte; the name the listener gives
            // v1.mp4 is v1mp4.mp4.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/videos/v1.mp4")), Files.readAllBytes(saved("v1mp4.mp4").toPath()));

            // Taking the request count here lets the second click prove it made no request.
            int requests = server.requests.get();
            download.performClick();
            assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
            assertEquals(requests, server.requests.get());
        }
    }

    @Test
    public void shareFetchesUnderTheProgressDialogThenSharesAndASavedVideoAtOnce() throws Exception {
        try (ContentServer server = new ContentServer()) {
            PPV_SwipeVideoActivity activity = start(2, 1);
            View share = page(activity, 1).findViewById(R.id.btnShare);
            share.performClick();
            // The dialog belongs to the screen's single downloader and is showing right after the
            // click.
            ProgressDialog dialog = activity.downloader.progressDialog;
            assertTrue(dialog.isShowing());
            // Dismissal runs in the same posted step that starts the chooser in mode 1, so waiting
            // for it suffices.
            ContentServer.await(() -> !dialog.isShowing());
            assertSharedFile(activity, saved("v2mp4.mp4"));

            int requests = server.requests.get();
            share.performClick();
            // Each check consumes one started activity, so this one sees only the second click's
            // chooser.
            assertSharedFile(activity, saved("v2mp4.mp4"));
            assertEquals(requests, server.requests.get());
        }
    }

    @Test
    public void failedFetchToastsAndLeavesNoFile() throws Exception {
        try (ContentServer server = new ContentServer()) {
            PPV_SwipeVideoActivity activity = start(2, 0);
            // Calling the listener directly aims it at a path the server answers with 404.
            new DownloadClickListener(activity.downloader, server.base + "missing.mp4").onClick(null);
            ContentServer.await(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
            // fetch removes the failed target, so no file under the derived name remains.
            assertFalse(saved("missingmp4.mp4").exists());
        }
    }

    /** The chooser that the share starts holds the file as a content Uri that reads the file. */
    static void assertSharedFile(android.app.Activity activity, File file) throws Exception {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // successive starts.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Reading through the content resolver proves the provider maps the Uri back to this very
        // file.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    private static File saved(String fileName) {
        // Mirrors the folder savedVideos builds.
        return new File(Environment.getExternalStorageDirectory() + "/storage/emulated/0/VideoForSocialMedia/" + fileName);
    }

    private static PPV_SwipeVideoActivity start(int type, int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPV_SwipeVideoActivity.class);
        // setup drives the activity through create, start and resume, so its pages are bound.
        return Robolectric.buildActivity(PPV_SwipeVideoActivity.class, intent.putExtra("type", type).putExtra("pos", pos)).setup().get();
    }

    private static View page(PPV_SwipeVideoActivity activity, int position) {
        RecyclerView pager = activity.findViewById(R.id.videoPager);
        // Null, and so a NullPointerException, for a page not laid out.
        return pager.findViewHolderForAdapterPosition(position).itemView;
    }
}
