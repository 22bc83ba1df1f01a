/*
 * Application class holding the last tapped row and building video lists from a bundled JSON asset
 * whose top-level keys are list types.
 */
package com.powerpixelphoto.videoforsocialmedia;

import android.app.Application;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.VideoItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class MyAPP extends Application {
    /** The row tapped last: the ad callbacks open the player at it. */
    public static int selectedPosition;

    /**
     * The video list of the given type from assets/videos.json. Its URLs are on the content server
     * http://localhost:8000/; the system property videos.server, where set, names another one.
     */
    public static List<VideoItem> getVideos(Context context, int type) {
        try (InputStream in = context.getAssets().open("videos.json")) {
            // Delimiting at the start of input makes next() return the whole stream as one token.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // With the property unset the default prefix replaces itself, leaving the URLs
            // unchanged.
            json = json.replace("http://localhost:8000/", System.getProperty("videos.server", "http://localhost:8000/"));
            // The key is the type as text: type 2 reads the array under "2"; a missing key throws
            // JSONException.
            JSONArray items = new JSONObject(json).getJSONArray(String.valueOf(type));
            List<VideoItem> videos = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                videos.add(new VideoItem(item.getString("thumbnail"), item.getString("video"), item.getString("views")));
            }
            return videos;
        } catch (IOException | JSONException e) {
            // Wrapped unchecked, so a missing or malformed asset crashes the calling onCreate
            // rather than yielding an empty list.
            throw new IllegalStateException("videos.json", e);
        }
    }
}
