/*
 * Shows VideoItem thumbnails with view counts in a RecyclerView and turns every fifth row after
 * the first into a Facebook native ad slot. Opening a video goes through an interstitial. The
 * constructor initializes Audience Network and calls h_2.a with the app id, then initAds builds
 * both interstitials, and one NativeAd is created and loaded. These objects sit in public fields
 * that the listener classes read back. A thumbnail click goes to InterstitialClickListener, and
 * every path it takes ends by starting PPV_SwipeVideoActivity with type 2.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.powerpixelphoto.videoforsocialmedia.MoreApp.PPV_MoreAppActivity;
import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import d.d.b.b.a.g_2;
import d.d.b.b.a.h_2;
import app.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    public FragmentActivity activity;
    public LayoutInflater inflater;
    public List<VideoItem> videos;
    /**
     * Holds only the view inflated by the latest bindNativeAd call and is overwritten on each ad
     * bind.
     */
    public LinearLayout nativeAdView;
    /**
     * One NativeAd backs every ad row, so all ad slots show the same ad.
     */
    public NativeAd nativeAd;
    public int counter = 0;
    public int viewType = 1;
    /**
     * Read by InterstitialClickListener to choose the ad path and used again by
     * AdMobInterstitialCallback.
     */
    public g_2 adMobInterstitial;
    /**
     * Shown by InterstitialClickListener when loaded; FbInterstitialListener reloads it after
     * dismissal.
     */
    public InterstitialAd fbInterstitial;
    public  final String logTag = "Facebook logggg";

    public VideoAdapter(FragmentActivity activity, List<VideoItem> videos) {
        this.activity = activity;
        this.videos = videos;
        this.inflater = LayoutInflater.from(activity);
        AudienceNetworkAds.initialize(this.activity);
        h_2.a(activity, PPV_MoreAppActivity.admobAppId);
        // initAds runs after the SDK setup calls above, so both interstitials are created only
        // once those have been made.
        initAds();


        nativeAd = new NativeAd(activity, PPV_MoreAppActivity.fbNativeId);
        nativeAd.setAdListener(new FbNativeAdListener(this));
        // The load is not awaited. Rows bound before it finishes skip bindNativeAd until they are
        // bound again.
        nativeAd.loadAd();

    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.list_item_video, viewGroup, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int position) {

        // every fifth row except the first holds a native ad
        if (position % 5 == 0 && position != 0){
            // Example: with 12 items, positions 5 and 10 are ad slots and the rest show videos.
            // The VideoItem at an ad index is not displayed.
            videoViewHolder.itemLayout.setVisibility(View.GONE);
            videoViewHolder.nativeAdContainer.setVisibility(View.VISIBLE);
            // When the ad is not loaded yet, the container is made visible without content being
            // bound here.
            if (nativeAd.isAdLoaded()) {
                bindNativeAd(nativeAd, videoViewHolder.nativeAdContainer);
            }
        }else {
            videoViewHolder.itemLayout.setVisibility(View.VISIBLE);
            videoViewHolder.nativeAdContainer.setVisibility(View.GONE);
            d.b.a.c_2.a(activity).a(videos.get(position).getThumbnailUrl()).d().a(videoViewHolder.thumbnail);
            // getViewCount must be a numeric string, because Float.parseFloat throws otherwise.
            // Counts of 1000 and above use float division. Example: 1500 shows 1.5k, 12000 shows
            // 12.0k and 1234 shows 1.234k, while 999 keeps its original text.
            float viewCountInFloat = Float.parseFloat(videos.get(position).getViewCount());
            if (viewCountInFloat >= 1000) {
                videoViewHolder.viewCount.setText((viewCountInFloat / 1000) + "k");
            } else {
                videoViewHolder.viewCount.setText(videos.get(position).getViewCount());
            }
            // Created on each bind so a recycled holder opens the position it now shows.
            videoViewHolder.thumbnail.setOnClickListener(new InterstitialClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Holds both halves of list_item_video; their visibility is switched per row in
     * onBindViewHolder.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView viewCount;
        public FrameLayout itemLayout;
        public NativeAdLayout nativeAdContainer;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imgThumbList);
            viewCount = view.findViewById(R.id.txtViewCountList);
            itemLayout = view.findViewById(R.id.item_layout);
            nativeAdContainer = view.findViewById(R.id.native_ad_container);
        }

    }

    /**
     * unregisterView releases the shared ad from the view registered by an earlier bind. It is
     * registered again with the new view at the end, because one NativeAd serves every ad row.
     */
    public final void bindNativeAd(NativeAd nativeAd, NativeAdLayout nativeAdContainer) {
        nativeAd.unregisterView();
        // Inflated with attachToRoot false and added explicitly in place of the view of an earlier
        // bind; nativeAdView keeps only the most recently bound view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(nativeAdView);

        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        // The container is cleared before the AdOptionsView is inserted at index 0, leaving it the
        // only child.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action; its
        // text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable views. Media
        // and icon are passed to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Sets up adMobInterstitial through its a overloads with the unit id, a newly built
     * d_2.a_2().a() value and an AdMobInterstitialCallback. Then it creates the Facebook
     * interstitial. loadAd is requested before setAdListener attaches FbInterstitialListener.
     */
    public final void initAds() {
        adMobInterstitial = new g_2(activity);
        adMobInterstitial.a(PPV_MoreAppActivity.admobInterstitialId);
        adMobInterstitial.a(new d.d.b.b.a.d_2.a_2().a());
        adMobInterstitial.a(new AdMobInterstitialCallback(this));
        fbInterstitial = new InterstitialAd(activity, PPV_MoreAppActivity.fbInterstitialId);
        fbInterstitial.loadAd();
        fbInterstitial.setAdListener(new FbInterstitialListener(this));
    }
}
