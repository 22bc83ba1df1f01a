/*
 * Fetches a remote video into a local file on a worker thread. Back on the main thread it
 * dismisses the progress dialog, toasts the outcome, queues a media scan of the file and, in mode
 * 1, opens a share chooser for it. startDownload copies uri, file and downloadMode at once, so a
 * later click reassigning them does not redirect the running fetch.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches uri into file for the player's Download (mode 0) and Share (mode 1) buttons; the
 * listeners set uri, fileName and file before each start.
 */
public class VideoDownloader {
    public Context context;
    public Uri uri;
    public String fileName;
    public File file;
    public ProgressDialog progressDialog;
    /**
     * 1 saves then shares; any other value only saves.
     */
    public int downloadMode = 0;

    public VideoDownloader(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Downloading...");
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    /** Fetches off the main thread; the result is handled on it, in mode 1 by sharing the file. */
    public void startDownload() {
        final String url = uri.toString();
        final File target = file;
        final int mode = downloadMode;
        new Thread(() -> {
            boolean saved = fetch(url, target);
            // Toasts and the dialog belong to the UI thread, so the outcome is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                progressDialog.dismiss();
                if (!saved) {
                    Toast.makeText(context, "Download Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
                Toast.makeText(context, "Video Downloaded", Toast.LENGTH_SHORT).show();
                if (mode == 1) {
                    onAlreadyDownloaded();
                }
            });
        }).start();
    }

    /** A failed fetch leaves no partial file. */
    static boolean fetch(String url, File target) {
        target.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The input opens first, so an HTTP error such as 404, which makes getInputStream
            // throw, fails before the target file is created.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return true;
        } catch (IOException e) {
            // A malformed URL also lands here, since MalformedURLException is an IOException; the
            // result of delete is ignored.
            target.delete();
            return false;
        }
    }

    public void onAlreadyDownloaded() {
        share(context, file);
    }

    /** Shares a saved video through the FileProvider of the manifest, in a chooser. */
    public static void share(Context context, File file) {
        // The authority must match the provider declared in the manifest; FileProvider throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri content = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, content);
        // Lets the chosen app read the content Uri without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share Video"));
    }
}
