/*
 * Opens PPV_PlaySavedVideoActivity for a saved video row, passing the row index as pos. The index
 * is captured when CreationsAdapter binds the row, so it points into that adapter's files list as
 * it was then.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.powerpixelphoto.videoforsocialmedia.ui.PPV_PlaySavedVideoActivity;

public class SavedVideoClickListener implements View.OnClickListener {
    public final int position;
    public final CreationsAdapter adapter;

    public SavedVideoClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, PPV_PlaySavedVideoActivity.class);
        intent.putExtra("pos", position);
        adapter.activity.startActivity(intent);
    }
}
