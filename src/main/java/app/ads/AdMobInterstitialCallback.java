/*
 * Overrides a from b_2 for a VideoAdapter. It first passes a newly built d_2.a_2().a() value to
 * the adapter's adMobInterstitial. It then opens PPV_SwipeVideoActivity with type 2 at the
 * position held in MyAPP.selectedPosition.
 */
package app.ads;

import android.content.Intent;

import com.powerpixelphoto.videoforsocialmedia.MyAPP;
import com.powerpixelphoto.videoforsocialmedia.ui.PPV_SwipeVideoActivity;

public class AdMobInterstitialCallback extends d.d.b.b.a.b_2 {
    public final VideoAdapter adapter;

    public AdMobInterstitialCallback(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        adapter.adMobInterstitial.a(new d.d.b.b.a.d_2.a_2().a());

        Intent intent = new Intent(adapter.activity, PPV_SwipeVideoActivity.class);
        intent.putExtra("type",2);
        // The position comes from the static field that InterstitialClickListener sets before it
        // picks an ad path.
        intent.putExtra("pos", MyAPP.selectedPosition);
        adapter.activity.startActivity(intent);
    }
}
