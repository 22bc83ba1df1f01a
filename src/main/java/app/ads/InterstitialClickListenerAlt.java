/*
 * Handles a thumbnail click in VideoAdapterAlt by saving the row position in
 * MyAPP.selectedPosition. It then uses the adMobInterstitial path when b returns true, a loaded
 * Facebook interstitial next, or else opens PPV_SwipeVideoActivity with type 1 directly. The Alt
 * ad callbacks open the same activity afterwards using the saved position.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.powerpixelphoto.videoforsocialmedia.MyAPP;
import com.powerpixelphoto.videoforsocialmedia.ui.PPV_SwipeVideoActivity;

public class InterstitialClickListenerAlt implements View.OnClickListener {
    public final VideoAdapterAlt adapter;
    public final int position;

    public InterstitialClickListenerAlt(VideoAdapterAlt adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Must be set first, because AdMobInterstitialCallbackAlt and FbInterstitialListenerAlt
        // take the position only from here.
        MyAPP.selectedPosition = position;
        if (adapter.adMobInterstitial.b()) {
            adapter.adMobInterstitial.c();
        } else if(adapter.fbInterstitial.isAdLoaded()){
            adapter.fbInterstitial.show();
        } else {
            Intent intent = new Intent(adapter.activity, PPV_SwipeVideoActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("pos", MyAPP.selectedPosition);
            adapter.activity.startActivity(intent);
        }
    }
}
