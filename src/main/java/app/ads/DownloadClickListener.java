/*
 * Starts a download from a click without a progress dialog. It sets download mode 0 first, then
 * derives the file name and target path the same way DownloadCheckClickListener does. It only
 * shows an Already Downloaded toast when the file exists. Otherwise it shows a Start Downloading
 * toast and calls owner.startDownload, which uses the uri, fileName and file fields written here.
 */
package app.ads;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import java.io.File;

public class DownloadClickListener implements View.OnClickListener {
    public final VideoDownloader owner;
    public final String url;

    public DownloadClickListener(VideoDownloader owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 is set before the existence check, so it changes even when no download starts.
        owner.setDownloadMode(0);
        owner.uri = Uri.parse(url);
        owner.fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
        // Removes every run of characters outside letters, digits and underscore; for example,
        // my-clip.v2 becomes myclipv2 before .mp4 is added.
        owner.fileName = owner.fileName.replaceAll("\\W+", "");
        owner.fileName = owner.fileName + ".mp4";
        Log.e("video_url", url);
        Log.e("file_name", owner.fileName);
        String path = Environment.getExternalStorageDirectory().toString() + "/storage/emulated/0/" + owner.context.getString(R.string.folder_name) + "/" + owner.fileName;
        owner.file = new File(path);
        if (owner.file.exists()) {
            Toast.makeText(owner.context, "Already Downloaded", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.context, "Start Downloading", Toast.LENGTH_SHORT).show();
            owner.startDownload();
        }
    }
}
