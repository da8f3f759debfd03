package model;

/**
 * Holder of the video item that every video list of the API carries.
 */
public class VideoData {

    /**
     * One video as the API sends it. Every value is kept as a String; the getters of one field
     * are the names the callers use for it.
     */
    public static class VideoItem {
        public String id, title, videoPath, imagePath, views, downloads, liked, category;

        public String getId() {
            return id;
        }

        public String getVideoId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getPath() {
            return videoPath;
        }

        public String getVideoUrl() {
            return videoPath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getThumbnail() {
            return imagePath;
        }

        public String getViews() {
            return views;
        }

        public String getViewCount() {
            return views;
        }

        public String getDownloads() {
            return downloads;
        }

        public String getDownloadCount() {
            return downloads;
        }

        public String getVideoDownload() {
            return downloads;
        }

        public String getLiked() {
            return liked;
        }

        public String getVideoLiked() {
            return liked;
        }

        public String getCategory() {
            return category;
        }

        public String getTag() {
            return category;
        }

        public String getVideoTag() {
            return category;
        }
    }
}
