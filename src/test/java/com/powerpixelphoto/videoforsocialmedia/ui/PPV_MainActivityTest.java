/*
 * Robolectric tests of the launcher. One reads the type 2 list from a local content server and
 * checks thumbnails, view counts and the native ad row at position 5. The other follows thumbnail
 * taps to the player through each interstitial path, then switches to the type 1 list and opens
 * the album. assertOpensPlayer also checks that exactly one activity was started per tap.
 */
package com.powerpixelphoto.videoforsocialmedia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.powerpixelphoto.videoforsocialmedia.ContentServer;
import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.VideoAdapter;
import app.ads.VideoAdapterAlt;
import d.d.b.b.a.g_2;

@RunWith(RobolectricTestRunner.class)
public class PPV_MainActivityTest {
    @Test
    public void launcherListShowsThumbnailsCountsAndTheAdRow() throws Exception {
        // The server comes first because the list URLs are rewritten to it when the activity reads
        // the asset.
        try (ContentServer server = new ContentServer()) {
            PPV_MainActivity activity = Robolectric.buildActivity(PPV_MainActivity.class).setup().get();
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // Confirms the manifest declares this activity as the launcher.
            assertEquals(PPV_MainActivity.class.getName(), launch.getComponent().getClassName());
            RecyclerView list = activity.findViewById(R.id.videoList);
            assertTrue(list.getAdapter() instanceof VideoAdapter);

            ImageView thumbnail = row(list, 0).findViewById(R.id.imgThumbList);
            // Thumbnails arrive asynchronously over HTTP, so the main looper is pumped until the
            // image is set.
            ContentServer.await(() -> thumbnail.getDrawable() != null);
            assertNotNull(thumbnail.getDrawable());
            // Counts show as the asset's text, unformatted.
            assertEquals("850", ((TextView) row(list, 0).findViewById(R.id.txtViewCountList)).getText().toString());
            assertEquals("1.5k", ((TextView) row(list, 1).findViewById(R.id.txtViewCountList)).getText().toString());

            // Row 5 lies off screen until scrolled to, and idling lets the layout run so its
            // holder exists.
            list.scrollToPosition(5);
            shadowOf(Looper.getMainLooper()).idle();
            View adRow = row(list, 5);
            // At this position the video layout is hidden and the native ad container shown with
            // the ad's title.
            assertEquals(View.GONE, adRow.findViewById(R.id.item_layout).getVisibility());
            assertEquals(View.VISIBLE, adRow.findViewById(R.id.native_ad_container).getVisibility());
            assertEquals("Advertiser", ((TextView) adRow.findViewById(R.id.native_ad_title)).getText().toString());
            assertOneAdViewWhenRebound(list);
        }
    }

    @Test
    public void tapOnAThumbnailOpensThePlayerThroughEachAdOrAtOnce() {
        // No server here: the taps only need rows, not loaded thumbnails.
        PPV_MainActivity activity = Robolectric.buildActivity(PPV_MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.videoList);
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();

        // The AdMob interstitial loads at start; its close callback opens the player.
        tap(list, 1);
        assertOpensPlayer(activity, 2, 1);
        // Without it the Audience Network one shows, and its dismissal opens the player.
        adapter.adMobInterstitial = new g_2(activity);
        tap(list, 0);
        assertOpensPlayer(activity, 2, 0);
        // With no ad loaded the player opens at once.
        adapter.adMobInterstitial = new g_2(activity);
        adapter.fbInterstitial = new InterstitialAd(activity, "none");
        tap(list, 1);
        assertOpensPlayer(activity, 2, 1);

        // Switching lists replaces the adapter, so the ad row and taps are checked again against
        // VideoAdapterAlt.
        activity.findViewById(R.id.btnMoreVideos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getAdapter() instanceof VideoAdapterAlt);
        list.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertOneAdViewWhenRebound(list);
        // Back to the top so row 1 is laid out before tapping it.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list, 1);
        assertOpensPlayer(activity, 1, 1);

        activity.findViewById(R.id.btnSaved).performClick();
        assertEquals(PPV_AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertOneAdViewWhenRebound(RecyclerView list) {
        // A partial rebind with a payload reuses the row's views; exactly one child shows the ad
        // view is replaced, not appended, on each bind.
        list.getAdapter().notifyItemChanged(5, "rebind");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) row(list, 5).findViewById(R.id.native_ad_container)).getChildCount());
    }

    private static void tap(RecyclerView list, int position) {
        // Clicks the thumbnail, not the row itself.
        row(list, position).findViewById(R.id.imgThumbList).performClick();
    }

    private static void assertOpensPlayer(PPV_MainActivity activity, int type, int pos) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PPV_SwipeVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", 0));
        assertEquals(pos, intent.getIntExtra("pos", -1));
        // No second start may follow, so a tap opens the player exactly once.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
