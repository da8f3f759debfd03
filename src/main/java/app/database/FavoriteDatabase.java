/*
 * Opens the SQLite file videos.db at version 1, which holds three tables. Favourites key videoid
 * as UNIQUE, so adding a video again replaces its row; the two download tables have no such
 * constraint. Presence checks go through exists, which counts matching rows. The list readers map
 * each cursor row, by column name, to a HomeVideo or DownloadVideo.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.model.DownloadVideo;
import app.model.HomeVideo;

/**
 * The app's database: liked videos (favourites), downloaded videos and downloaded images. Videos
 * and images are matched by their API id (videoid, imageid).
 */
public class FavoriteDatabase extends SQLiteOpenHelper {

    public FavoriteDatabase(Context context) {
        super(context, "videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Favourites have a tag column but no liked column, and downloaded videos the reverse, so
        // HomeVideo gives null for whichever column is missing.
        db.execSQL("CREATE TABLE favourites (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT UNIQUE, videopath TEXT, imagepath TEXT, views TEXT, download TEXT, tag TEXT, videotitle TEXT)");
        db.execSQL("CREATE TABLE tbl_download_video (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT, videopath TEXT, imagepath TEXT, views TEXT, download TEXT, liked TEXT, videotitle TEXT)");
        db.execSQL("CREATE TABLE tbl_download_image (id INTEGER PRIMARY KEY AUTOINCREMENT, imageid TEXT, imagepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String id) {
        return exists("favourites", "videoid", id);
    }

    /**
     * Stores the video as a favourite; a video that is already one is replaced.
     */
    public void addFavorite(String id, String path, String thumbnail, String views, String downloads, String tag, String title) {
        ContentValues values = new ContentValues();
        values.put("videoid", id);
        values.put("videopath", path);
        values.put("imagepath", thumbnail);
        values.put("views", views);
        values.put("download", downloads);
        values.put("tag", tag);
        values.put("videotitle", title);
        // On a duplicate videoid, SQLite deletes the old row and inserts a new one with a fresh
        // AUTOINCREMENT id. For example, a favourite stored as id 3 and re-added after id 6
        // becomes id 7 and is listed first.
        getWritableDatabase().insertWithOnConflict("favourites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavorite(String id) {
        // The id is bound as a parameter; an id with no matching row deletes nothing.
        getWritableDatabase().execSQL("DELETE FROM favourites WHERE videoid = ?", new Object[]{id});
    }

    /**
     * All favourites, newest first.
     */
    public ArrayList<HomeVideo> getFavouriteVideos() {
        ArrayList<HomeVideo> videos = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so descending id order puts the most recently inserted row
        // first.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM favourites ORDER BY id DESC", null);
        while (cursor.moveToNext()) {
            videos.add(new HomeVideo(cursor));
        }
        cursor.close();
        return videos;
    }

    /**
     * All downloaded videos, newest first.
     */
    public ArrayList<DownloadVideo> getDownloadVideos() {
        ArrayList<DownloadVideo> videos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM tbl_download_video ORDER BY id DESC", null);
        while (cursor.moveToNext()) {
            videos.add(new DownloadVideo(cursor));
        }
        cursor.close();
        return videos;
    }

    public boolean isVideoDownloaded(String id) {
        return exists("tbl_download_video", "videoid", id);
    }

    public boolean isVideoSaved(String id) {
        // Same check as isVideoDownloaded; the two names are interchangeable.
        return isVideoDownloaded(id);
    }

    public boolean isImageDownloaded(String id) {
        return exists("tbl_download_image", "imageid", id);
    }

    public boolean isImageSaved(String id) {
        return isImageDownloaded(id);
    }

    /** A null id matches no row. */
    private boolean exists(String table, String column, String id) {
        // queryNumEntries counts rows where the column equals the bound id, and any count above
        // zero means present. For example, exists("favourites", "videoid", "42") is true if one or
        // more rows have videoid 42. The column name is concatenated into the selection, and the
        // callers pass only fixed names.
        return id != null && DatabaseUtils.queryNumEntries(getReadableDatabase(), table, column + " = ?", new String[]{id}) > 0;
    }
}
