/*
 * Receives events for the NativeAd owned by VideoAdapterAlt, and all callbacks are empty except
 * onAdLoaded. onAdLoaded compares the reported ad with adapter.nativeAd. Ad rows call isAdLoaded
 * themselves when bound.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FbNativeAdListenerAlt implements NativeAdListener {
    public final VideoAdapterAlt adapter;

    public FbNativeAdListenerAlt(VideoAdapterAlt adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (adapter.nativeAd != null && adapter.nativeAd != ad) {
            return;
        }

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
