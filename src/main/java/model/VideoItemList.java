package model;

import java.util.List;

/**
 * A video list answer of the API: status 1 means data, anything else means none.
 */
public class VideoItemList {
    public int status;
    public List<VideoData.VideoItem> data;

    public int getStatus() {
        return status;
    }

    public List<VideoData.VideoItem> getVideos() {
        return data;
    }

    public List<VideoData.VideoItem> getData() {
        return data;
    }

    public List<VideoData.VideoItem> getItems() {
        return data;
    }
}
