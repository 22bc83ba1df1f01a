/*
 * Full-screen video pager: a vertical RecyclerView snapped page by page, filled from the list
 * named by "type" (default 2) and jumped to "pos" (default 0). One VideoDownloader per screen is
 * shared by every page's Download and Share listeners, so its uri, file and mode hold whatever the
 * last click set.
 */
package com.powerpixelphoto.videoforsocialmedia.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.powerpixelphoto.videoforsocialmedia.MyAPP;
import com.powerpixelvideo.tik.tok.videoforsocialmedia.R;

import app.ads.DownloadCheckClickListener;
import app.ads.DownloadClickListener;
import app.ads.VideoDownloader;
import app.model.VideoItem;

import java.util.List;

/**
 * The player: the videos of list "type" a page each, swiped vertically, from "pos"; each page plays
 * its video and offers Download and Share.
 */
public class PPV_SwipeVideoActivity extends FragmentActivity {
    public VideoDownloader downloader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_video);
        downloader = new VideoDownloader(this);
        RecyclerView pager = findViewById(R.id.videoPager);
        pager.setLayoutManager(new LinearLayoutManager(this));
        // Snapping makes each fling settle on a single page.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter(MyAPP.getVideos(this, getIntent().getIntExtra("type", 2))));
        // Jumps straight to the requested page without animating.
        pager.scrollToPosition(getIntent().getIntExtra("pos", 0));
    }

    class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<VideoItem> videos;

        PageAdapter(List<VideoItem> videos) {
            this.videos = videos;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_swipe_video, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String videoUrl = videos.get(position).getVideoUrl();
            VideoView videoView = holder.itemView.findViewById(R.id.videoView);
            // Every bind starts playback of its page's URL straight away.
            videoView.setVideoPath(videoUrl);
            videoView.start();
            // Fresh listeners on each bind carry this page's URL, so a recycled view never keeps
            // the previous page's target.
            holder.itemView.findViewById(R.id.btnDownload).setOnClickListener(new DownloadClickListener(downloader, videoUrl));
            // Share fetches first when needed and then shares; a video already saved is shared
            // without a new request.
            holder.itemView.findViewById(R.id.btnShare).setOnClickListener(new DownloadCheckClickListener(downloader, videoUrl));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
