/*
 * Shows a swipeable full-screen gallery of images fetched from the API, starting at the page index
 * passed in the intent, and lets the user download the image in view to save or share it. onCreate
 * sets up the layout, the MoPub SDK and a share dialog whose buttons hand off to listener objects
 * built from this activity and an index, then requests the image list. Only a successful response
 * builds the pager adapter and attaches the page listener. That listener keeps imageUrl and
 * imageId pointing at the page on screen, and downloadImage reads both fields when it starts.
 * downloadImage fetches the file with OkDownload into the app folder under Downloads, inserts a
 * row into tbl_download_image and then shares the file according to its mode.
 */
package com.video.app.collection.sadvideo.activity;

import adapter.ImagePagerAdapter;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import api.ApiClient;
import api.ApiService;

import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import callbacks.MoPubInitListener;
import callbacks.ShowAdRunnable;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.video.app.collection.sadvideo.R;

import app.database.FavoriteDatabase;

import app.ads.DialogHandlerFactory;

import androidx.appcompat.app.AppCompatActivity;

import fullscreen.FullScreenInterstitial;

import app.ads2.ImageFullScreenClickListener;
import app.ads2.ImageShareClickListener;
import app.ads2.ImageShareClickListener2;
import app.ads2.ShareIntentFactory;

import java.io.File;
import java.util.List;
import java.util.Map;

import model.ImageResponse;
import model.ImageData;

import progress.ProgressUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.Preferences;

public class Image_FullScreen extends AppCompatActivity {

    /**
     * Page index used when the intent carries no "Position" extra.
     */
    public static final int DEFAULT_POSITION = 0;
    public FullScreenInterstitial fallbackAd;
    public ImagePagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * Null until a successful response arrives. The page listener that reads it is attached only
     * after it is set, so its callbacks always find a list.
     */
    public List<ImageData.ImageItem> images;
    /**
     * imageUrl and imageId start from the intent extras and are overwritten by onPageScrolled as
     * the user swipes. downloadImage reads both when it is called, so they name the page in view
     * at that moment.
     */
    public String imageUrl;
    public String imageId;
    /**
     * Start page read from the intent, applied to the pager once the adapter is set.
     */
    public int position;
    public Dialog shareDialog;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public MoPubInterstitial interstitialAd;
    public RelativeLayout shareButtonLayout;
    public FavoriteDatabase databaseHelper;
    public FrameLayout nativeAdContainer;
    public ImageView whatsappShareButton;
    public ImageView messengerShareButton;
    public ImageView instagramShareButton;
    public ImageView moreShareButton;
    public ImageView downloadButton;
    public ImageView cancelButton;
    /**
     * These three download views are looked up in downloadImage, not in onCreate. They stay null
     * until the first download gets past the permission check.
     */
    public RelativeLayout downloadProgressLayout;
    public TextView downloadStatusText;
    public ProgressBar downloadProgressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);

        RelativeLayout backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new ImageFullScreenClickListener(this, 0));

        shareButtonLayout = findViewById(R.id.imgShare);
        databaseHelper = new FavoriteDatabase(this);

        progressDialog = new ProgressDialog(this);
        // Handed to DialogHandlerFactory by the page listener below.
        progressDialog.setMessage("Show Ads...");

        imageUrl = getIntent().getStringExtra("ImageURL");
        imageId = getIntent().getStringExtra("ImageID");

        MoPubInitListener mopubSdkListener = new MoPubInitListener(this);

        // Uses the id stored under "first_p_banner", which Splash_Activity writes from the fetched
        // ad ids.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(Preferences.getString(this, "first_p_banner")).build();

        MoPub.initializeSdk(this, sdkConfiguration, mopubSdkListener);


        position = getIntent().getIntExtra("Position", DEFAULT_POSITION);
        viewPager = findViewById(R.id.view_pager);
        progressBar = findViewById(R.id.progess);

        // Built once here and reused for every share. Its buttons belong to the dialog's own
        // layout, so they are looked up with shareDialog.findViewById rather than the activity's.
        shareDialog = new Dialog(Image_FullScreen.this, R.style.Theme_AppCompat_Dialog_MinWidth);
        shareDialog.setContentView(R.layout.share_layout);
        shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and touches outside the dialog do not dismiss it.
        shareDialog.setCancelable(false);
        whatsappShareButton = shareDialog.findViewById(R.id.lout_share_videowith_whatsapp);
        messengerShareButton = shareDialog.findViewById(R.id.lout_share_videowith_messenger);
        instagramShareButton = shareDialog.findViewById(R.id.lout_share_videowith_imsatgram);
        nativeAdContainer = shareDialog.findViewById(R.id.google_native_lay1);
        CardView googleNativeAdLayout = shareDialog.findViewById(R.id.ads_native);
        moreShareButton = shareDialog.findViewById(R.id.lout_share_videowith_more);
        downloadButton = shareDialog.findViewById(R.id.lout_video_donwload);
        cancelButton = shareDialog.findViewById(R.id.dia_cancel);


        // Each listener gets this activity plus an index. One listener class serves several
        // buttons, which it tells apart by that index.
        whatsappShareButton.setOnClickListener(new ImageShareClickListener2(this, 0));
        messengerShareButton.setOnClickListener(new ImageFullScreenClickListener(this, 1));
        instagramShareButton.setOnClickListener(new ImageShareClickListener(this, 0));
        moreShareButton.setOnClickListener(new ImageShareClickListener2(this, 1));
        downloadButton.setOnClickListener(new ImageFullScreenClickListener(this, 2));
        cancelButton.setOnClickListener(new ImageShareClickListener(this, 1));


        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        // enqueue runs the request off the main thread. Retrofit on Android delivers the callbacks
        // on the main thread, so they can touch views directly.
        Call<ImageResponse> call = apiService.getImages(getString(R.string.token), String.valueOf(32));

        call.enqueue(new Callback<ImageResponse>() {

            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {

                // A null body or any status other than 1 counts as no data. On a network error
                // onFailure hides the progress bar and shows the same toast.
                if (response.body() != null && response.body().getStatus() == 1) {
                    // images keeps the list so onPageScrolled can map a page index to its URL and
                    // id. The adapter gets its list from a separate getImages call on the same
                    // body.
                    images = response.body().getImages();
                    progressBar.setVisibility(View.GONE);

                    pagerAdapter = new ImagePagerAdapter(Image_FullScreen.this, response.body().getImages());
                    viewPager.setCurrentItem(position);
                    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // Every ninth page shows the ad dialog
                            if (position % 9 == 0 && position != 0) {
                                // Example: settling on index 9 or 18 posts ShowAdRunnable 1500 ms
                                // later on the returned handler. Index 0 needs its own exclusion
                                // because 0 % 9 is also 0.
                                Handler handler = DialogHandlerFactory.showDialogAndCreateHandler(progressDialog);
                                handler.postDelayed(new ShowAdRunnable(Image_FullScreen.this), 1500);
                            }
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // During a swipe, position is the leftmost page on screen. Because
                            // this fires repeatedly while dragging, both fields keep following the
                            // page until it settles.
                            imageUrl =  images.get(position).getUrl();
                            imageId = String.valueOf(images.get(position).getId());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // The listener is attached before the adapter, so it is already in place when
                    // the pages first lay out. Calling setCurrentItem after setAdapter is what
                    // moves the pager to the start page.
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(position);


                } else {
                    Toast.makeText(Image_FullScreen.this, "No data found", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Image_FullScreen.this, "No data found", Toast.LENGTH_SHORT).show();
            }
        });

        // Registered outside the callback, so this button responds while the list is still loading
        // and also after loading failed.
        shareButtonLayout.setOnClickListener(new ImageShareClickListener2(this, 2));


    }

    /**
     * shareMode selects what follows a finished download. 1–3 share to one specific installed app, 4
     * opens a chooser, and 5 opens a chooser and shows a "Download Complete" toast. Any other
     * value only records the row.
     */
    public final void downloadImage(int shareMode) {

        // Check for write external storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 storage permission is granted at install, so the check only runs from M
            // onward.
            // Without it this tap only asks; the user taps again once it is granted.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Image_FullScreen.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
        }

        // Create the directory if it doesn't exist
        File directory = new File(Environment.getExternalStorageDirectory(), getApplication().getString(R.string.app_name));
        // This folder sits at the external storage root, named after the app. The download itself
        // goes to a separate folder under Downloads, which is built below.
        directory.mkdirs();
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Show progress UI
        downloadProgressLayout = findViewById(R.id.rlout_download_progress);
        downloadStatusText = findViewById(R.id.txt_download_status);
        downloadProgressLayout.setVisibility(View.VISIBLE);
        downloadProgressBar = findViewById(R.id.download_progressbar);

        // Target folder under Downloads
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name));
        // The download task takes the parent folder as a file Uri and the file name separately.
        Uri folderUri = Uri.fromFile(folder);

        // Example: imageId "57" gives "57IMG.jpg". taskEnd rebuilds the same name to find the
        // file. A null imageId yields "nullIMG.jpg" through string concatenation.
        String fileName = imageId + "IMG.jpg";
        // The image being downloaded, kept for its end: the user may swipe on meanwhile.
        final String downloadId = imageId;

        // Download the image into the app folder under Downloads
        DownloadTask downloadTask = new DownloadTask(imageUrl, folderUri, 0, 4096, 16384, 65536, 2000, true, 16, null, fileName, false, false, null, null, null);

        // enqueue returns at once. The callbacks below report the download's progress and its end.
        downloadTask.enqueue(new DownloadListener4WithSpeed() {

            @Override
            public void taskStart(DownloadTask task) {
            }

            // Total length of the download, raw and formatted
            public long totalLength;
            public String totalLengthKb;

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // When resuming from a breakpoint, getTotalOffset is the amount already saved, so
                // the bar starts there rather than at zero.
                totalLength = info.getTotalLength();
                // The true flag makes humanReadableBytes use powers of 1000. For example,
                // 2,500,000 bytes shows as about 2.5 MB.
                totalLengthKb = Util.humanReadableBytes(totalLength, true);
                ProgressUtil.updateProgress(downloadProgressBar, info.getTotalOffset(), totalLength);
            }

            // Show download progress
            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
                String downloadedKb = Util.humanReadableBytes(currentOffset, true);
                // Example: 1,200,000 of 2,500,000 bytes gives a label like "1.2 MB/2.5 MB". The
                // bar is scaled against totalLength from infoReady.
                String progressLabel = downloadedKb + "/" + totalLengthKb;
                downloadStatusText.setText(progressLabel);
                ProgressUtil.updateProgress(downloadProgressBar, currentOffset, totalLength);
            }

            // Handle download completion
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {

                // A download that ended with an error or was cancelled is neither recorded nor
                // shared.
                if (cause != EndCause.COMPLETED) {
                    downloadProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(Image_FullScreen.this, "Download Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The image recorded and shared is the one the download started with, even if
                // the user has swiped to another since.
                String imageId = String.valueOf(downloadId);
                // task.getUrl() is the remote image URL, so the row records where the image came
                // from, not the local file path.
                String imgpath = task.getUrl();

                // One row holding imageid and imagepath is inserted for each completed download,
                // before any sharing is attempted.
                SQLiteDatabase db = databaseHelper.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put("imageid", imageId);
                values.put("imagepath", imgpath);

                db.insert("tbl_download_image", null, values);

                // Each app-specific branch first checks that its target package is installed. If
                // it is not, only a toast is shown, but the downloaded file and the inserted row
                // are kept.
                if (shareMode == 1) {
                    if (Image_FullScreen.this.isAppInstalled("com.whatsapp")) {
                        // Rebuilds the Downloads/app name/fileName path the task wrote to, so the
                        // share points at the file just saved.
                        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                                Image_FullScreen.this.getString(R.string.app_name) + "/" + fileName;
                        File imageFile = new File(imagePath);
                        // getUriForFile turns the file into a content Uri under an authority equal
                        // to the package name. The library throws if no provider with that
                        // authority covers this path.
                        Uri imageUri = FileProvider.getUriForFile(Image_FullScreen.this.getApplicationContext(), Image_FullScreen.this.getPackageName(), imageFile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        // Lets the receiving app read the content Uri without any storage
                        // permission of its own.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                        // A store link to this app goes along as text beside the image.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + Image_FullScreen.this.getPackageName());

                        shareIntent.setPackage("com.whatsapp");
                        Image_FullScreen.this.startActivity(shareIntent);
                    } else {
                        Toast.makeText(Image_FullScreen.this.getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                    }
                } else if (shareMode == 2) {

                    if (Image_FullScreen.this.isAppInstalled("com.facebook.orca")) {
                        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                                Image_FullScreen.this.getString(R.string.app_name) + "/" + fileName;
                        File imageFile = new File(imagePath);
                        Uri imageUri = FileProvider.getUriForFile(Image_FullScreen.this.getApplicationContext(), Image_FullScreen.this.getPackageName(), imageFile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + Image_FullScreen.this.getPackageName());

                        shareIntent.setPackage("com.facebook.orca");
                        Image_FullScreen.this.startActivity(shareIntent);
                    } else {
                        Toast.makeText(Image_FullScreen.this.getApplicationContext(), "Please Install Messenger", Toast.LENGTH_SHORT).show();
                    }

                } else if (shareMode == 3) {
                    if (Image_FullScreen.this.isAppInstalled("com.instagram.android")) {
                        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                                Image_FullScreen.this.getString(R.string.app_name) + "/" + fileName;
                        File imageFile = new File(imagePath);
                        Uri imageUri = FileProvider.getUriForFile(Image_FullScreen.this.getApplicationContext(), Image_FullScreen.this.getPackageName(), imageFile);
                        // Unlike modes 1 and 2, this branch builds the send intent through
                        // ShareIntentFactory instead of setting its type, stream and flags by
                        // hand.
                        Intent shareIntent = ShareIntentFactory.createShareIntent(Intent.ACTION_SEND, "image/*", Intent.EXTRA_STREAM, imageUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + Image_FullScreen.this.getPackageName());
                        shareIntent.setPackage("com.instagram.android");
                        Image_FullScreen.this.startActivity(shareIntent);
                    } else {
                        Toast.makeText(Image_FullScreen.this.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                    }

                } else if (shareMode == 4) {
                    String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                            Image_FullScreen.this.getString(R.string.app_name) + "/" + fileName;
                    File imageFile = new File(imagePath);
                    Uri imageUri = FileProvider.getUriForFile(Image_FullScreen.this.getApplicationContext(), Image_FullScreen.this.getPackageName(), imageFile);
                    Intent shareIntent = ShareIntentFactory.createShareIntent(Intent.ACTION_SEND, "image/*", Intent.EXTRA_STREAM, imageUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + Image_FullScreen.this.getPackageName());
                    // Without setPackage, the chooser lists every app that accepts this image
                    // share.
                    Image_FullScreen.this.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else if (shareMode == 5) {

                    String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                            Image_FullScreen.this.getString(R.string.app_name) + "/" + fileName;
                    File imageFile = new File(imagePath);
                    Uri imageUri = FileProvider.getUriForFile(Image_FullScreen.this.getApplicationContext(), Image_FullScreen.this.getPackageName(), imageFile);
                    Intent shareIntent = ShareIntentFactory.createShareIntent(Intent.ACTION_SEND, "image/*", Intent.EXTRA_STREAM, imageUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + Image_FullScreen.this.getPackageName());
                    Image_FullScreen.this.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    Toast.makeText(Image_FullScreen.this.getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                }
                // Runs after every branch, including unmatched values of shareMode, so the progress
                // layout is always hidden on completion.
                downloadProgressLayout.setVisibility(View.GONE);
            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long increaseBytes, SpeedCalculator taskSpeed) {

            }

            @Override
            public void connectStart(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int currentRetryTimes, Map<String, List<String>> requestProperties) {

            }

            @Override
            public void blockEnd(DownloadTask task, int responseCode, BlockInfo blockInfo, SpeedCalculator taskSpeed) {

            }

        });

    }

    /**
     * Returns true only when the package manager finds the named package. A NameNotFoundException
     * means it is not installed. GET_META_DATA only widens the info returned, which is discarded
     * here.
     */
    public final boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the toolbar Up button as Back. super is still called afterwards for every item,
        // including home.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onStart() {
        super.onStart();




    }

}
