package app.model;

import android.database.Cursor;

/**
 * One stored video row, read from the cursor's current row by column name. The id is the
 * videoid column; a column that the table lacks (liked for favourites, tag for downloads)
 * gives null.
 */
public class HomeVideo {
    public final String id, title, tag, likes;
    public final String videoPath, path, imagePath, thumbnail, views, viewCount, downloads, downloadCount;

    public HomeVideo(Cursor cursor) {
        id = column(cursor, "videoid");
        title = column(cursor, "videotitle");
        tag = column(cursor, "tag");
        likes = column(cursor, "liked");
        videoPath = path = column(cursor, "videopath");
        imagePath = thumbnail = column(cursor, "imagepath");
        views = viewCount = column(cursor, "views");
        downloads = downloadCount = column(cursor, "download");
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index < 0 ? null : cursor.getString(index);
    }
}
