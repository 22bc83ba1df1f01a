/*
 * Overrides a from b_2 for a VideoAdapterAlt. It hands a fresh d_2.a_2().a() value to the
 * adapter's adMobInterstitial, then starts PPV_SwipeVideoActivity with type 1 at
 * MyAPP.selectedPosition.
 */
package app.ads;

import android.content.Intent;

import com.powerpixelphoto.videoforsocialmedia.MyAPP;
import com.powerpixelphoto.videoforsocialmedia.ui.PPV_SwipeVideoActivity;

public class AdMobInterstitialCallbackAlt extends d.d.b.b.a.b_2 {
    public final VideoAdapterAlt adapter;

    public AdMobInterstitialCallbackAlt(VideoAdapterAlt adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        adapter.adMobInterstitial.a(new d.d.b.b.a.d_2.a_2().a());

        Intent intent = new Intent(adapter.activity, PPV_SwipeVideoActivity.class);
        intent.putExtra("type",1);
        // Uses type 1 here, where VideoAdapter's callback uses type 2. The position is the one
        // InterstitialClickListenerAlt stored.
        intent.putExtra("pos", MyAPP.selectedPosition);
        adapter.activity.startActivity(intent);
    }
}
