// Stand-in for Audience Network's interstitial listener.
package com.facebook.ads;

/**
 * Declares all six callbacks itself, whereas Audience Network's interface inherits four of them
 * from AdListener.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
