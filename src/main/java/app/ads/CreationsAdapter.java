/*
 * Lists saved video files for PPV_AlbumActivity in a RecyclerView. Each row inflates
 * mycreation_items and loads the file into its thumbnail through the c_2 chain. Each row also gets
 * delete, share and open listeners that carry this adapter and the row position. deleteFile
 * removes a file from disk, tells the activity through onVideoDeleted, and asks for a media scan
 * of the removed path in two ways. The adapter keeps the caller's list rather than a copy, and
 * listeners read it by index.
 */
package app.ads;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.powerpixelphoto.videoforsocialmedia.ui.PPV_AlbumActivity;
import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import java.io.File;
import java.util.ArrayList;

public class CreationsAdapter extends RecyclerView.Adapter<CreationsAdapter.CreationViewHolder> {
    public PPV_AlbumActivity activity;
    /**
     * Indexed by the positions captured in the row listeners, so entries must not shift between
     * bind and click.
     */
    public ArrayList<File> files;
    public LayoutInflater inflater;

    public CreationsAdapter(PPV_AlbumActivity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.mycreation_items, viewGroup, false);
        return new CreationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CreationViewHolder creationViewHolder, final int position) {
        // All three listeners are created anew on every bind, so a recycled holder always acts on
        // the row it currently shows.
        d.b.a.c_2.a(activity).a(files.get(position)).d().a(creationViewHolder.thumbnail);

        creationViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));

        creationViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));

        creationViewHolder.cardView.setOnClickListener(new SavedVideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class CreationViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView thumbnail;
        public ImageView deleteButton;
        public ImageView shareButton;

        public CreationViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view1);
            thumbnail = itemView.findViewById(R.id.iv_creationimage);
            deleteButton = itemView.findViewById(R.id.imgDelete);
            shareButton = itemView.findViewById(R.id.imgShare);
        }
    }

    /**
     * Does nothing when the file at position no longer exists. A failed delete only shows a toast,
     * and onVideoDeleted runs only after a successful delete. The list entry is not removed here,
     * so the path of the deleted file can still be read for the scans below.
     */
    public final void deleteFile(int position) {
        if (files.get(position).exists()) {
            if (files.get(position).delete()) {
                Toast.makeText(activity, "Video Deleted", Toast.LENGTH_SHORT).show();
                activity.onVideoDeleted();
                // The broadcast and the scanFile call both name the removed file.
                // ScanCompletedListener receives the result of the scanFile request.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(files.get(position)));
                activity.sendBroadcast(intent);
                String[] paths = new String[]{files.get(position).getAbsolutePath()};
                MediaScannerConnection.scanFile(activity, paths, null, new ScanCompletedListener(this));
            } else {
                Toast.makeText(activity, "Video Not Deleted", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
