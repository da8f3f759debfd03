/*
 * Video player screen. onCreate reads the chosen video from intent extras and starts MoPub
 * initialisation. It builds the progress and download dialogs and starts playback by posting
 * VideoStartRunnable to the video layout. It then wires the like, share and download icons and
 * requests related videos for Globals.category. VideoPlayCallback fills the list with a
 * VideoAdapter and NativeAdHandler. When another item is chosen, VideoSelectListener rewrites this
 * activity's public video fields and restarts playback. Many public fields are shared state that
 * these helper classes read and write.
 */
package com.video.app.collection.sadvideo.activity;

import app.video.adapters.VideoAdapter;

import fullscreen.FullScreenInterstitial;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.ApiService;

import com.airbnb.lottie.LottieAnimationView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.video_view.UniversalMediaController;
import com.video.app.collection.sadvideo.video_view.UniversalVideoView;

import app.database.FavoriteDatabase;

import model.VideoItemList;

import util.Preferences;
import app.util.Globals;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DialogHandlerFactory;
import app.ads.NativeAdHandler;
import app.ads2.VideoCompletionListener;
import app.ads2.VideoDialogClickListener;
import app.ads2.VideoDownloadRunnable;
import app.ads2.VideoPlayAnimClickListener;
import app.ads2.VideoPlayClickListener;
import playback.VideoStartRunnable;

import listeners.DialogDismissListener;
import listeners.PlaySdkInitListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Plays one video described by intent extras and lists the videos of Globals.category below it.
 */
public class Video_Play_Activity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {
    /**
     * These are static, so they always point to the views of the most recently created instance.
     * The static pauseThenDownload uses them.
     */
    public static UniversalVideoView videoView;
    public static UniversalMediaController mediaController;

    /**
     * Because this is non-zero, onCreate sets this mode and starts the video at once. A value of 0
     * would set mode 1 without starting.
     */
    public int defaultMode = 1;
    public ImageView likeButton;
    public FavoriteDatabase likeStore;
    /**
     * These start from the intent extras. VideoSelectListener replaces them when another list item
     * is picked.
     */
    public String videoViews,videoDownloads, videoLiked;
    public ProgressDialog progressDialog;
    public View videoLayout;

    // CODE FOR INTERSTITIAL AD
    public MoPubInterstitial interstitial;
    // END OF CODE FOR INTERSTITIAL AD
    public Animation jumpAnimation, clickAnimation;
    /**
     * While true, back leaves fullscreen and returns to portrait instead of closing the screen.
     */
    public boolean fullscreen = false;
    public LinearLayout likeLayout;
    public String videoPath;
    public String imagePath;
    public ProgressBar progressBar;
    /**
     * These preferences come from the shared preferences file named "RATE".
     */
    public SharedPreferences preferences;
    public String videoTitle;
    public LottieAnimationView progressAnimation;
    public String videoId;
    /**
     * This counter is saved in Preferences under R.string.click and reloaded in onResume. Its parity
     * decides whether the next selection waits for an ad.
     */
    public int clickCount;
    public Dialog dialog;
    /**
     * This field may be null. showInterstitial then shows nothing when the MoPub interstitial is
     * not ready.
     */
    public FullScreenInterstitial fallbackAd;

    public ProgressBar downloadProgressBar;
    public CardView shareCard;
    public TextView titleView, downloadTitleText, downloadStatusText;
    public int position;

    /**
     * Handles the related-videos response. It also serves as the owner handle given to
     * NativeAdHandler, and its activity field lets helpers reach this screen.
     */
    public class VideoPlayCallback implements Callback<VideoItemList> {
        // the activity this callback belongs to
        public final Video_Play_Activity activity = Video_Play_Activity.this;
        private final RecyclerView recyclerView;

        VideoPlayCallback(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public void onResponse(Call<VideoItemList> call, final Response<VideoItemList> response) {
            // A null body or a status other than 1 does nothing here: no adapter is set and the
            // progress bar stays as it is.
            if (response.body() != null) {
                if (response.body().getStatus() == 1) {
                    progressBar.setVisibility(View.GONE);
                    // NativeAdHandler gets this callback and the same response, so items tapped
                    // later are read from the list being shown.
                    VideoAdapter adapter = new VideoAdapter(Video_Play_Activity.this, response.body().getData(),
                            new NativeAdHandler(this, response));
                    recyclerView.setAdapter(adapter);
                }
            }
        }

        // A network failure hides the progress bar and tells the user.
        @Override
        public void onFailure(Call<VideoItemList> call, Throwable t) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(Video_Play_Activity.this, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    // Pauses a playing video, shows the progress dialog and runs the action a second later
    public static void pauseThenDownload(Video_Play_Activity activity, int action) {
        // Pausing only when playing avoids acting on a stopped player. videoView is the static
        // field, so onCreate must have run at least once.
        if (videoView.isVideoPlaying()) {
            videoView.pauseVideo();
        }
        // The action value is passed unchanged to VideoDownloadRunnable, which runs once the
        // one-second delay ends.
        DialogHandlerFactory.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new VideoDownloadRunnable(activity, action), 1000L);
    }

    /**
     * The MoPub interstitial is shown first, and fallbackAd is the fallback. interstitial
     * must be assigned before this call. A null helper means nothing is shown.
     */
    public final void showInterstitial() {

        if (interstitial.isReady()) {
            interstitial.show();
        } else {
            if (fallbackAd != null) {
                fallbackAd.show(Video_Play_Activity.this);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // In fullscreen, the first back press only leaves fullscreen. A second press closes the
        // screen.
        if (this.fullscreen) {
            videoView.setFullscreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.fullscreen = false;
            return;
        }
        // The player is closed after super.onBackPressed() has run.
        super.onBackPressed();
        videoView.closePlayer(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // OR-ing in the flag keeps any window flags already set and adds fullscreen.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_video_play);
        PlaySdkInitListener initListener = new PlaySdkInitListener(this);
        SdkConfiguration config = new SdkConfiguration.Builder(Preferences.getString(this, "first_p_banner")).build();
        MoPub.initializeSdk(this, config, initListener);
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        progressBar = findViewById(R.id.pp);
        getPreferences(Context.MODE_PRIVATE);
        preferences = getSharedPreferences("RATE", Context.MODE_PRIVATE);
        likeStore = new FavoriteDatabase(getApplicationContext());

        RecyclerView recyclerView = findViewById(R.id.recyclerview_random);
        // Stored in a field because pauseThenDownload and VideoSelectListener show this dialog.
        progressDialog = new ProgressDialog(Video_Play_Activity.this);
        progressDialog.setMessage("Show Ads...");
        // The download dialog: VideoDownloadRunnable shows it, DownloadCallback fills it.
        dialog = new Dialog(Video_Play_Activity.this);
        dialog.setContentView(R.layout.dialog_download);
        downloadProgressBar = dialog.findViewById(R.id.download_progressbar);
        downloadStatusText = dialog.findViewById(R.id.txt_download_status);
        downloadTitleText = dialog.findViewById(R.id.txt_download_title);
        shareCard = dialog.findViewById(R.id.card_share);
        progressAnimation = findViewById(R.id.video_progress);
        LinearLayout linearLayout = findViewById(R.id.liner);
        likeLayout = findViewById(R.id.lout_like_lay);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so each of these fields may be null if
        // the caller omitted it.
        videoId = intent.getStringExtra("VideoID");
        videoPath = intent.getStringExtra("VideoPath");
        imagePath = intent.getStringExtra("ImagePath");
        videoTitle = intent.getStringExtra("VideoTitle");
        videoViews = intent.getStringExtra("VideoView");
        videoDownloads = intent.getStringExtra("VideoDownload");
        videoLiked = intent.getStringExtra("Videoliked");

        // A grid with span count 1 lays the related videos out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Nested scrolling is off, so the list does not scroll on its own inside the enclosing
        // scroll view.
        recyclerView.setNestedScrollingEnabled(false);

        titleView = findViewById(R.id.txt_title);
        TextView viewsVideo = findViewById(R.id.txt_view);

        videoLayout = findViewById(R.id.videolaout);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        // The media controller starts hidden and is attached to the player below.
        mediaController.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);

        // Posting defers the start until the layout's message queue runs it, after onCreate has
        // finished setting up the player.
        videoLayout.post(new VideoStartRunnable(this, videoPath));
        titleView.setText(videoTitle);

        // video play default mode
        if (defaultMode != 0) {
            videoView.setVideoMode(defaultMode);
            videoView.startVideo();
        } else {
            videoView.setVideoMode(1);
        }

        int unsetMode = 0;
        // A Globals.mode of 0 is treated as unset and replaced with 1. Any other value is kept.
        if (Globals.mode == unsetMode) {
            Globals.mode = 1;
        }

        jumpAnimation = AnimationUtils.loadAnimation(Video_Play_Activity.this, R.anim.jump);
        TextView totalDownload = findViewById(R.id.txt_download);
        likeButton = findViewById(R.id.lout_like);
        RelativeLayout shareLayout = findViewById(R.id.lout_share);

        // The like icon shows whether videoId is stored in FavoriteDatabase.
        if (likeStore.isFavorite(videoId)) {
            likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {

            likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        likeButton.setOnClickListener(new DialogDismissListener(this));


        // This activity is registered as the player's callback, so the
        // UniversalVideoView.VideoViewCallback methods receive player events.
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setVideoViewCallback(this);
        titleView.setText(videoTitle);

        ImageView downloadShareIcon = findViewById(R.id.download_share);
        ImageView whatsappIcon = findViewById(R.id.whatsapp_share);
        ImageView facebookIcon = findViewById(R.id.facebook_share);
        ImageView instagramIcon = findViewById(R.id.instagram_share);
        ImageView shareIcon = findViewById(R.id.fabshare);

        // Each share listener gets this activity, its icon and, for two of the classes, a 0 or 1
        // flag that the listener itself interprets.
        shareIcon.setOnClickListener(new VideoPlayClickListener(this, shareIcon, 0));
        instagramIcon.setOnClickListener(new VideoDialogClickListener(this, instagramIcon, 0));
        downloadShareIcon.setOnClickListener(new VideoPlayAnimClickListener(this, downloadShareIcon));
        facebookIcon.setOnClickListener(new VideoPlayClickListener(this, facebookIcon, 1));
        whatsappIcon.setOnClickListener(new VideoDialogClickListener(this, whatsappIcon, 1));

        // Globals.category is a shared global that is read at request time.
        Call<VideoItemList> call = ApiClient.getVideoClient().create(ApiService.class).getVideos(getString(R.string.token), getString(R.string.App_Id), Globals.category);
        Log.v("Constatnt.category+____", String.valueOf(Globals.category));
        // The request runs asynchronously, and VideoPlayCallback fills recyclerView when it
        // returns.
        call.enqueue(new VideoPlayCallback(recyclerView));
    }


    public void onDestroy() {
        super.onDestroy();
        // This screen's own player: the static videoView may belong to a newer player screen.
        ((UniversalVideoView) findViewById(R.id.videoView)).closePlayer(true);

    }


    /**
     * Returns true if PackageManager finds the package and false when it throws
     * NameNotFoundException.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();

        try {

            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;

        } catch (PackageManager.NameNotFoundException e) {

            return false;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // clickCount is reloaded each time the screen resumes, so the parity saved by
        // VideoSelectListener decides whether the next selection waits for an ad.
        clickCount = Preferences.getInt(Video_Play_Activity.this, getString(R.string.click));


    }

    @Override
    public void onStart() {
        super.onStart();
    }


}
