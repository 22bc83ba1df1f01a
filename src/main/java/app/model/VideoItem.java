/*
 * Immutable holder of one list entry's three strings; nothing is validated, so nulls pass through.
 */
package app.model;

/**
 * One video of a list: its thumbnail and video URLs, and its view count as the data file gives it.
 */
public class VideoItem {
    private final String thumbnailUrl;
    private final String videoUrl;
    /**
     * Kept as text so counts such as 1.5k display exactly as written.
     */
    private final String viewCount;

    public VideoItem(String thumbnailUrl, String videoUrl, String viewCount) {
        this.thumbnailUrl = thumbnailUrl;
        this.videoUrl = videoUrl;
        this.viewCount = viewCount;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewCount() {
        return viewCount;
    }
}
