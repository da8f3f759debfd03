package app.model;

import android.database.Cursor;

/**
 * One row of the downloaded videos table.
 */
public class DownloadVideo extends HomeVideo {

    public DownloadVideo(Cursor cursor) {
        super(cursor);
    }
}
