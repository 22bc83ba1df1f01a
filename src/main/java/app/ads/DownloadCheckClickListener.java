/*
 * Handles a download click by deriving a file name from the last segment of url and building a
 * target path under the folder named by R.string.folder_name. If that file exists, it calls
 * owner.onAlreadyDownloaded. Otherwise it sets download mode 1, calls startDownload and shows
 * owner.progressDialog. Results go into the owner's shared fields uri, fileName and file.
 */
package app.ads;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import java.io.File;

public class DownloadCheckClickListener implements View.OnClickListener {
    public final VideoDownloader owner;
    public final String url;

    public DownloadCheckClickListener(VideoDownloader owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.uri = Uri.parse(url);
        // Example: a url ending in /abc-12.mp4?x=1 yields abc-12.mp4?x=1. Stripping non-word
        // characters leaves abc12mp4x1, which becomes abc12mp4x1.mp4. A url ending in a slash
        // gives just .mp4.
        owner.fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
        owner.fileName = owner.fileName.replaceAll("\\W+", "");
        owner.fileName = owner.fileName + ".mp4";
        Log.e("video_url", url);
        Log.e("file_name", owner.fileName);
        String path = Environment.getExternalStorageDirectory().toString() + "/storage/emulated/0/" + owner.context.getString(R.string.folder_name) + "/" + owner.fileName;
        owner.file = new File(path);
        // Existence is judged by the reduced name alone, so two urls that reduce to the same name
        // count as one download.
        if (owner.file.exists()) {
            owner.onAlreadyDownloaded();
        } else {
            owner.setDownloadMode(1);
            owner.startDownload();
            owner.progressDialog.show();
        }
    }
}
