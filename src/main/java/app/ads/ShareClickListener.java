/*
 * Row share handler: at click time it takes the file at its fixed position in the adapter's list
 * and shares it from the adapter's activity.
 */
package app.ads;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final CreationsAdapter adapter;
    public final int position;

    public ShareClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoDownloader.share(adapter.activity, adapter.files.get(position));
    }
}
