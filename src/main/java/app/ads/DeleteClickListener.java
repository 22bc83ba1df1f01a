/*
 * Row delete button handler: hands the adapter the position fixed when the listener was made, and
 * ignores the clicked view.
 */
package app.ads;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final CreationsAdapter adapter;
    public final int position;

    public DeleteClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.deleteFile(position);
    }
}
