package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.app.collection.sadvideo.activity.Video_List;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.database.FavoriteDatabase;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The five-tab video screen, on a screen tall enough to lay out every row of a list. */
@Config(qualifiers = "h2000dp")
public abstract class TabsTestCase extends AppTestCase {

    @After
    public void releaseGlide() {
        Glide.tearDown();
    }

    /** Opens the screen and waits for the Home tab's first list. */
    public static Video_List openVideoList() throws InterruptedException {
        Video_List activity = launch(Video_List.class);
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static <T> T page(Video_List activity, int position) {
        return (T) activity.fragmentListAdapter.fragments.get(position);
    }

    /** Taps an icon of the bottom bar, lets the pager scroll to the page and the page load. */
    public static void tab(Video_List activity, int iconId) throws InterruptedException {
        activity.findViewById(iconId).performClick();
        advance(1000);
        settle();
    }

    /** Lets every API call under way answer and its callback run on the main thread. */
    public static void settle() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    /** The titles the list shows, top to bottom. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.txt_title)).getText().toString());
        }
        return titles;
    }

    /** A finished download as the player records it: the file and its tbl_download_video row. */
    public static File seedDownload(String id, String title, String views, String downloads, String liked) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/" + id + "VID.mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("video " + id).getBytes(StandardCharsets.UTF_8));
        ContentValues values = new ContentValues();
        values.put("videoid", id);
        values.put("videopath", file.getPath());
        values.put("imagepath", base() + "/media/thumb1.png");
        values.put("views", views);
        values.put("download", downloads);
        values.put("liked", liked);
        values.put("videotitle", title);
        new FavoriteDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("tbl_download_video", null, values);
        return file;
    }

    /** The server's address, as "{base}" in stubs/data is served. */
    public static String base() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The eight extras the player gets for a video of stubs/data/videos.json (key, value ...). */
    public static String[] videoExtras(String id) throws IOException {
        for (JsonElement element : new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/data/videos.json")),
                StandardCharsets.UTF_8).replace("{base}", base())).getAsJsonArray()) {
            JsonObject video = element.getAsJsonObject();
            if (video.get("id").getAsString().equals(id)) {
                return new String[]{"VideoID", id, "VideoPath", video.get("videoPath").getAsString(),
                        "ImagePath", video.get("imagePath").getAsString(), "VideoTitle", video.get("title").getAsString(),
                        "VideoTag", video.get("category").getAsString(), "VideoView", video.get("views").getAsString(),
                        "VideoDownload", video.get("downloads").getAsString(), "Videoliked", video.get("liked").getAsString()};
            }
        }
        throw new AssertionError("no video " + id);
    }

    /** Checks that the player was started with these extras (key, value, key, value ...). */
    public static void assertPlayerStarted(Intent intent, String... extras) {
        assertNotNull("no screen started", intent);
        assertEquals(Video_Play_Activity.class.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }
}
