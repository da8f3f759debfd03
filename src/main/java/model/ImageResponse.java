package model;

import java.util.ArrayList;

/**
 * The image list answer of the API: status 1 means data, anything else means none.
 */
public class ImageResponse {
    public int status;
    public ArrayList<ImageData.ImageItem> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<ImageData.ImageItem> getImages() {
        return data;
    }
}
