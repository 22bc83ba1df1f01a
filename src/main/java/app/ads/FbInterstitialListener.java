/*
 * Listens for Facebook interstitial events on behalf of VideoAdapter, and only dismissal triggers
 * any action. On dismissal it requests the next ad on the adapter's fbInterstitial and opens
 * PPV_SwipeVideoActivity with type 2 at MyAPP.selectedPosition, the position saved by
 * InterstitialClickListener. Load, error, display, click and impression events are ignored.
 * Whether a later click shows an ad is decided by that listener's isAdLoaded check.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.powerpixelphoto.videoforsocialmedia.MyAPP;
import com.powerpixelphoto.videoforsocialmedia.ui.PPV_SwipeVideoActivity;

public class FbInterstitialListener implements InterstitialAdListener {
    public final VideoAdapter adapter;

    public FbInterstitialListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The same InterstitialAd object serves every thumbnail click, so the next ad is requested
        // before navigating away.
        adapter.fbInterstitial.loadAd();
        Intent intent = new Intent(adapter.activity, PPV_SwipeVideoActivity.class);
        intent.putExtra("type",2);
        intent.putExtra("pos", MyAPP.selectedPosition);
        adapter.activity.startActivity(intent);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
