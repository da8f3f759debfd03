package com.video.app.collection.sadvideo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import api.ApiClient;
import server.StubServer;

/**
 * Runs the app as its host would: the stub server from stubs/ (on a free port the settings are
 * pointed at), storage and providers as on a device, storage permission granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    static HttpServer server;

    public Application app;

    @Before
    public void startHost() throws Exception {
        if (server == null) {
            server = StubServer.start(0, new File("stubs/data"));
        }
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        if (!(base + "api/").equals(System.getProperty("api_base_url"))) {
            System.setProperty("api_base_url", base + "api/");
            newApiClient();
        }
        System.setProperty("database_url", base + "database.json");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // on a device the public Download folder is under the external storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
        // Robolectric starts no manifest <provider>: start the two the app uses, as the framework would
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field okDownload = OkDownload.class.getDeclaredField("singleton");
        okDownload.setAccessible(true);
        okDownload.set(null, null);
        startProvider(FileProvider.class, app.getPackageName());
        startProvider(OkDownloadProvider.class, app.getPackageName() + ".com.liulishuo.okdownload");
    }

    /** Points a setting at a port of this machine where nothing listens, as a lost connection would (until the next test). */
    static void unreachable(String setting) throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(setting, "http://localhost:" + closed.getLocalPort() + "/");
        }
        newApiClient();
    }

    /** Lets the app build its API client again from the setting. */
    static void newApiClient() throws Exception {
        Field client = ApiClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        client.set(null, null);
    }

    static void startProvider(Class<? extends android.content.ContentProvider> type, String authority) {
        Robolectric.buildContentProvider(type).create(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider(authority, PackageManager.GET_META_DATA)).get();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper, letting the app's clock and the network move on, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Lets the app's own delays of up to ms pass. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
