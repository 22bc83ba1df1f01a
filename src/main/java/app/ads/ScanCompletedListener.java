/*
 * Media scan callback that writes each scanned path to the log at info level, tagged scanned_path;
 * the content Uri it is passed is ignored.
 */
package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Told by the media scan that CreationsAdapter.deleteFile asks for.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CreationsAdapter adapter;

    public ScanCompletedListener(CreationsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("scanned_path", path);
    }
}
