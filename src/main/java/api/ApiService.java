/*
 * Declares the Retrofit endpoints, each a path relative to the base URL. Every call sends the
 * token and app_id as query parameters, and both video calls also filter by category.
 */
package api;

import model.ImageResponse;
import model.VideoItemList;
import models.TextResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's HTTP API, relative to the base URL.
 */
public interface ApiService {

    @GET("videos")
    Call<VideoItemList> getVideos(@Query("token") String token, @Query("app_id") String appId, @Query("category") String category);

    /**
     * The search text is sent as the q query parameter, which Retrofit URL-encodes.
     */
    @GET("videos/search")
    Call<VideoItemList> searchVideos(@Query("token") String token, @Query("q") String query, @Query("app_id") String appId, @Query("category") String category);

    @GET("text_status")
    Call<TextResponse> getTextStatus(@Query("token") String token, @Query("app_id") String appId);

    @GET("images")
    Call<ImageResponse> getImages(@Query("token") String token, @Query("app_id") String appId);
}
