package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client on the base URL of the setting api_base_url (a System property),
 * built on first use. Answers are delivered on the main thread.
 */
public final class ApiClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            String baseUrl = System.getProperty("api_base_url");
            if (baseUrl == null) {
                throw new IllegalStateException("The setting api_base_url is not set");
            }
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    public static Retrofit getVideoClient() {
        return getClient();
    }

    public static Retrofit getTextClient() {
        return getClient();
    }
}
