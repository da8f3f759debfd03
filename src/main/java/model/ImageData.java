package model;

/**
 * Holder of the image item of the API's image list.
 */
public class ImageData {

    /**
     * One image: its id and the URL of the picture.
     */
    public static class ImageItem {
        public String id, url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getImageUrl() {
            return url;
        }
    }
}
