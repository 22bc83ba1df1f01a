/*
 * Holds ad unit identifiers as public static non-final strings, so any code can replace them
 * before an ad is requested.
 */
package com.powerpixelphoto.videoforsocialmedia.MoreApp;

/**
 * The ad ids that the video lists use.
 */
public class PPV_MoreAppActivity {
    public static String admobAppId = "ca-app-pub-3940256099942544~3347511713";
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String fbNativeId = "YOUR_PLACEMENT_ID";
    public static String fbInterstitialId = "YOUR_PLACEMENT_ID";
}
