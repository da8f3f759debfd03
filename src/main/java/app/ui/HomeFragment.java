/*
 * Shows the video list for one of eight language categories, with native ads mixed into the rows,
 * above a row of category cards for switching between them. onCreateView starts the ad SDK, sets
 * up the list, loads category 1 and wires up the eight cards. Tapping a card restyles all cards,
 * saves its id in shared preferences and calls loadVideos again. The chosen id is kept in the
 * static Globals.category: loadVideos writes it, its callbacks compare against it to drop stale
 * replies, and the search screen reads it. HomeInterstitialListener and
 * HomeInterstitialLoadCallback reach into the public interstitialAd and fallbackAd fields.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.video.app.collection.sadvideo.R;

import fullscreen.FullScreenInterstitial;
import app.ads.FacebookBinderBuilder;
import app.ads.FacebookBinderFactory;
import app.ads.GooglePlayBinderBuild;
import app.ads.GooglePlayBinderBuilder;
import app.ads.GooglePlayBinderFactory;
import app.ads.MopubBinderBuilder;
import app.ads.MopubBinderFactory;
import app.ads.TaskDispatcher;
import api.ApiClient;
import api.ApiService;
import app.init.MoPubInitListener;
import model.VideoItemList;
import util.Preferences;
import app.util.Globals;
import app.video.adapters.VideoListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are public so the ad listener and load callback classes in this package can read and
 * replace them. For example, HomeInterstitialListener reloads interstitialAd after a dismissal,
 * and HomeInterstitialLoadCallback sets fallbackAd.
 */
public class HomeFragment extends Fragment {
    public Activity activity;
    /**
     * Created in onCreate, with the host activity as its Context and a fixed message.
     */
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * HomeInterstitialListener reloads this each time the interstitial is dismissed, so it must
     * already be set when that listener fires.
     */
    public MoPubInterstitial interstitialAd;
    /**
     * Holds the latest fallback interstitial: set when HomeInterstitialLoadCallback gets a loaded
     * ad, and set back to null after a failed load.
     */
    public FullScreenInterstitial fallbackAd;
    public View rootView;

    /**
     * Opened in onCreateView and read in onResume, so onResume relies on onCreateView having run
     * first, which the fragment lifecycle ensures.
     */
    public SharedPreferences preferences;

    /**
     * Category id from the last card tap, 1 to 8, read back in onResume; it is 1 when no tap has
     * been saved yet.
     */
    public int selectedLanguage;

    /**
     * Each of the eight categories has a label, an icon and a card, styled together. Selected
     * means visible icon, black card and white text; unselected is the look set by
     * resetCategoryStyles.
     */
    public TextView hindiLabel, englishLabel, gujaratiLabel, punjabiLabel, kannadaLabel, marathiLabel, maliyalamLabel, bhojpuriLabel;

    public ImageView hindiImg, englishImg, gujaratiImg, punjabiImg, kannadaImg, marathiImg, maliyalamImg, bhojpuriImg;

    public CardView hindiCard, englishCard, gujaratiCard, punjabiCard, kannadaCard, marathiCard, maliyalamCard, bhojpuriCard;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The host activity is held directly and used as the Context for the dialog, preferences,
     * layout managers and ad calls. onCreate sets it again from the host, so a fragment that the
     * system re-creates through the no-argument constructor has it too.
     */
    public HomeFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * The framework uses this no-argument constructor when it re-creates the fragment; activity is
     * then filled in by onCreate.
     */
    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached. In onCreate it is attached, and
        // the result replaces any activity passed to the constructor.
        activity = requireActivity();
        // The dialog needs a Context, so it is built here, after activity has been set.
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Show Ads...");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hom, container, false);
        // Starts the ad SDK with the ad unit id stored under the preference key "first_p_banner".
        // Completion is reported to a MoPubInitListener that is given this fragment.
        MoPub.initializeSdk(this.activity,
                new SdkConfiguration.Builder(Preferences.getString(this.activity, "first_p_banner")).build(),
                new MoPubInitListener(this));
        progressBar = rootView.findViewById(R.id.progrss_home);
        recyclerView = rootView.findViewById(R.id.recyclerview_home);
        // A vertical linear list with the default item animations, not taking part in nested
        // scrolling with a scrolling parent.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // The preference file name and the int key written by the card taps are the same string
        // resource.
        preferences = activity.getSharedPreferences(
                getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE);

        Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.jump);

        // The log shows Globals.category as earlier screens left it, before loadVideos overwrites
        // it with "1". The first load is always category 1, whatever id was saved, and the Hindi
        // card is styled below to match.
        Log.v("Home_Fragment++____", Globals.category + "");
        loadVideos(String.valueOf(1));

        // Each category's card, icon and label are looked up here. resetCategoryStyles and the tap
        // listeners below need all twenty-four views, so neither may run before this point.
        hindiCard = rootView.findViewById(R.id.lout_hindi);
        hindiImg = rootView.findViewById(R.id.hindicir);
        hindiLabel = rootView.findViewById(R.id.hinditext);

        englishCard = rootView.findViewById(R.id.lout_english);
        englishImg = rootView.findViewById(R.id.englishcir);
        englishLabel = rootView.findViewById(R.id.englishtext);

        gujaratiCard = rootView.findViewById(R.id.lout_gujarati);
        gujaratiImg = rootView.findViewById(R.id.gujaraticir);
        gujaratiLabel = rootView.findViewById(R.id.gujaratitext);

        punjabiCard = rootView.findViewById(R.id.lout_punjabi);
        punjabiImg = rootView.findViewById(R.id.punjabicir);
        punjabiLabel = rootView.findViewById(R.id.punjabitext);

        kannadaCard = rootView.findViewById(R.id.lout_kannada);
        kannadaImg = rootView.findViewById(R.id.kannadacir);
        kannadaLabel = rootView.findViewById(R.id.kannadatext);

        marathiCard = rootView.findViewById(R.id.lout_marathi);
        marathiImg = rootView.findViewById(R.id.marathicir);
        marathiLabel = rootView.findViewById(R.id.marathitext);

        maliyalamCard = rootView.findViewById(R.id.lout_maliyalam);
        maliyalamImg = rootView.findViewById(R.id.maliyalamcir);
        maliyalamLabel = rootView.findViewById(R.id.maliyalamtext);

        bhojpuriCard = rootView.findViewById(R.id.lout_bhojpuri);
        bhojpuriImg = rootView.findViewById(R.id.bhojpuricir);
        bhojpuriLabel = rootView.findViewById(R.id.bhojpuritext);

        // Gives the Hindi card the selected look, matching the category 1 load above.
        hindiImg.setVisibility(View.VISIBLE);
        hindiCard.setCardBackgroundColor(Color.BLACK);
        hindiLabel.setTextColor(Color.parseColor("#FFFFFF"));


        // Every card listener takes these steps in this order: first clear all cards with
        // resetCategoryStyles, then style its own card as selected, so the reset does not undo the
        // highlight. The ids are Hindi 1, English 2, Gujarati 3, Punjabi 4, Kannada 5, Marathi 6,
        // Malayalam 7 and Bhojpuri 8.
        hindiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCategoryStyles();
                String categoryName = "Hindi";
                String category = String.valueOf(1);
                // Written here and again inside loadVideos; search requests read this value.
                Globals.category = category;
                Log.v("Category++++++", categoryName + "");
                SharedPreferences.Editor editor = preferences.edit();
                // The id is saved as an int under the same string as the file name. apply writes
                // it in the background, and onResume reads it back into selectedLanguage.
                editor.putInt(getString(R.string.preference_file_key_VIDEO), 1);
                editor.apply();
                hindiImg.setVisibility(View.VISIBLE);
                hindiCard.setCardBackgroundColor(Color.BLACK);
                hindiLabel.setTextColor(Color.parseColor("#FFFFFF"));
                // Starts a new request; loadVideos then drops any reply to an earlier tap that is
                // still in flight.
                loadVideos(category);
            }
        });

        // Category id 2, same steps as the Hindi card.
        englishCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCategoryStyles();
                String categoryName = "English";
                String category = String.valueOf(2);
                Globals.category = category;
                Log.v("Category++++++", categoryName + "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(getString(R.string.preference_file_key_VIDEO), 2);
                editor.apply();
                englishImg.setVisibility(View.VISIBLE);
                englishCard.setCardBackgroundColor(Color.BLACK);
                englishLabel.setTextColor(Color.parseColor("#FFFFFF"));
                loadVideos(category);
            }
        });

        // Category id 3, same steps as the Hindi card.
        gujaratiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCategoryStyles();
                String categoryName = "Gujarati";
                String category = String.valueOf(3);
                Globals.category = category;
                Log.v("Category++++++", categoryName + "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(getString(R.string.preference_file_key_VIDEO), 3);
                editor.apply();
                gujaratiImg.setVisibility(View.VISIBLE);
                gujaratiCard.setCardBackgroundColor(Color.BLACK);
                gujaratiLabel.setTextColor(Color.parseColor("#FFFFFF"));
                loadVideos(category);
            }
        });

        // Category id 4, same steps as the Hindi card.
        punjabiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCategoryStyles();
                String categoryName = "Punjabi";
                String category = String.valueOf(4);
                Globals.category = category;
                Log.v("Category++++++", categoryName + "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(getString(R.string.preference_file_key_VIDEO), 4);
                editor.apply();
                punjabiImg.setVisibility(View.VISIBLE);
                punjabiCard.setCardBackgroundColor(Color.BLACK);
                punjabiLabel.setTextColor(Color.parseColor("#FFFFFF"));
                loadVideos(category);
            }
        });

        // Category id 5, same steps as the Hindi card.
        kannadaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCategoryStyles();
                String categoryName = "Kannada";
                String category = String.valueOf(5);
                Globals.category = category;
                Log.v("Category++++++", categoryName + "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(getString(R.string.preference_file_key_VIDEO), 5);
                editor.apply();
                kannadaImg.setVisibility(View.VISIBLE);
                kannadaCard.setCardBackgroundColor(Color.BLACK);
                kannadaLabel.setTextColor(Color.parseColor("#FFFFFF"));
                loadVideos(category);
            }
        });

        // Category id 6, same steps as the Hindi card.
        marathiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCategoryStyles();
                String categoryName = "Marathi";
                String category = String.valueOf(6);
                Globals.category = category;
                Log.v("Category++++++", categoryName + "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(getString(R.string.preference_file_key_VIDEO), 6);
                editor.apply();
                marathiImg.setVisibility(View.VISIBLE);
                marathiCard.setCardBackgroundColor(Color.BLACK);
                marathiLabel.setTextColor(Color.parseColor("#FFFFFF"));
                loadVideos(category);
            }
        });

        // Category id 7, same steps as the Hindi card.
        maliyalamCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCategoryStyles();
                String categoryName = "Malayalam";
                String category = String.valueOf(7);
                Globals.category = category;
                Log.v("Category++++++", categoryName + "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(getString(R.string.preference_file_key_VIDEO), 7);
                editor.apply();
                maliyalamImg.setVisibility(View.VISIBLE);
                maliyalamCard.setCardBackgroundColor(Color.BLACK);
                maliyalamLabel.setTextColor(Color.parseColor("#FFFFFF"));
                loadVideos(category);
            }
        });

        // Category id 8, same steps as the Hindi card.
        bhojpuriCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCategoryStyles();
                String categoryName = "Bhojpuri";
                String category = String.valueOf(8);
                Globals.category = category;
                Log.v("Category++++++", categoryName + "");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(getString(R.string.preference_file_key_VIDEO), 8);
                editor.apply();
                bhojpuriImg.setVisibility(View.VISIBLE);
                bhojpuriCard.setCardBackgroundColor(Color.BLACK);
                bhojpuriLabel.setTextColor(Color.parseColor("#FFFFFF"));
                loadVideos(category);
            }
        });



        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to 1 when nothing has been saved. preferences is set in onCreateView, which
        // runs before onResume.
        selectedLanguage = preferences.getInt(getString(R.string.preference_file_key_VIDEO), 1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fetches the videos for one category id, "1" to "8", and rebuilds the list with native ads
     * mixed in. Globals.category is set first, so later search requests use the same category. The
     * progress bar shown here is hidden on a response with a body and status 1 and on a network
     * failure; on an empty body or any other status it stays visible. A reply for a category that
     * is no longer the chosen one is dropped.
     */
    public void loadVideos(String category) {
        Globals.category = category;
        progressBar.setVisibility(View.VISIBLE);
        // The token and app id come from string resources, and the category id is the string
        // passed in. Retrofit on Android delivers the callback on the main thread, so the callback
        // may touch views directly.
        ApiClient.getClient().create(ApiService.class).getVideos(
                        getString(R.string.token), getString(R.string.App_Id), category)
                .enqueue(new Callback<VideoItemList>() {
                    @Override
                    public void onResponse(Call<VideoItemList> call, final Response<VideoItemList> response) {
                        // Stale reply check, by value. After taps on Hindi then English,
                        // Globals.category is "2", so a late reply to the "1" request compares "1"
                        // with "2" and returns without touching the list or the progress bar.
                        if (!category.equals(Globals.category)) return;
                        // Retrofit gives a null body for a non-success HTTP status, and only
                        // status 1 in the body counts as success here.
                        if (response.body() != null && response.body().getStatus() == 1) {
                            progressBar.setVisibility(View.GONE);
                            // The dispatcher is given the fragment's callback and the response, so item
                            // clicks can reach the loaded videos.
                            VideoListAdapter videoAdapter = new VideoListAdapter(getActivity(), response.body().getVideos(), new TaskDispatcher(new VideoFragmentCallback(), response));
                            // The ad adapter wraps the video adapter and places ad rows among the
                            // video rows, so its positions do not match positions in the video
                            // list.
                            MoPubRecyclerAdapter adapter = new MoPubRecyclerAdapter(activity, videoAdapter);
                            // Each renderer gets a view binder made by the app.ads helpers from an
                            // ad layout and the ids of views inside that layout.
                            FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(FacebookBinderBuilder.buildFacebookBinder(FacebookBinderFactory.createFacebookBinderBuilder(R.layout.fb_native_ad_unit, R.id.native_title, R.id.native_text, R.id.native_media_view, R.id.native_icon), R.id.native_cta, R.id.native_privacy_information_icon_layout, R.id.native_ad_sponsored_label));
                            GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(GooglePlayBinderBuild.buildGooglePlayBinder(GooglePlayBinderBuilder.configureGooglePlayBinder(GooglePlayBinderFactory.createGooglePlayBinderBuilder(R.layout.ad_unified, R.id.native_media_layout, R.id.ad_app_icon, R.id.ad_headline, R.id.ad_body), R.id.ad_call_to_action, R.id.native_privacy_information_icon_image, R.id.ad_app_icon, R.id.ad_headline), R.id.ad_body, R.id.ad_call_to_action));
                            MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(MopubBinderBuilder.buildMopubBinder(MopubBinderFactory.createMopubBinderBuilder(R.layout.mopubnative, R.id.mopub_native_ad_title, R.id.mopub_native_ad_text, R.id.mopub_native_ad_main_imageview, R.id.mopub_native_ad_icon), R.id.mopub_native_ad_cta, R.id.mopub_native_ad_privacy, R.id.mopub_ad_sponsored_label));

                            // Renderers are registered before loadAds, so each ad that arrives has
                            // a renderer to draw it.
                            adapter.registerAdRenderer(googlePlayServicesAdRenderer);
                            adapter.registerAdRenderer(facebookAdRenderer);
                            adapter.registerAdRenderer(moPubStaticNativeAdRenderer);

                            // The native ad unit id is read from the preference key
                            // "third_p_native".
                            adapter.loadAds(Preferences.getString(activity, "third_p_native"));
                            // Setting a new adapter replaces the whole list from the previous
                            // category.
                            recyclerView.setAdapter(adapter);
                        } else {
                            // The progress bar is left visible on this path.
                            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A network failure hides the progress bar and shows the "No Data Found" toast.
                    @Override
                    public void onFailure(Call<VideoItemList> call, Throwable t) {
                        // The same check keeps a failed old request from hiding the progress bar
                        // or showing a toast while a newer request is still loading.
                        if (!category.equals(Globals.category)) return;
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Puts all eight cards in the unselected look: icon gone, #F4F4F4 card background and black
     * text. It reads the view fields found in onCreateView, so it may only be called after that.
     */
    public final void resetCategoryStyles() {
        hindiImg.setVisibility(View.GONE);
        hindiCard.setCardBackgroundColor(Color.parseColor("#F4F4F4"));
        hindiLabel.setTextColor(Color.parseColor("#000000"));

        englishImg.setVisibility(View.GONE);
        englishCard.setCardBackgroundColor(Color.parseColor("#F4F4F4"));
        englishLabel.setTextColor(Color.parseColor("#000000"));

        gujaratiImg.setVisibility(View.GONE);
        gujaratiCard.setCardBackgroundColor(Color.parseColor("#F4F4F4"));
        gujaratiLabel.setTextColor(Color.parseColor("#000000"));

        punjabiImg.setVisibility(View.GONE);
        punjabiCard.setCardBackgroundColor(Color.parseColor("#F4F4F4"));
        punjabiLabel.setTextColor(Color.parseColor("#000000"));

        kannadaImg.setVisibility(View.GONE);
        kannadaCard.setCardBackgroundColor(Color.parseColor("#F4F4F4"));
        kannadaLabel.setTextColor(Color.parseColor("#000000"));

        marathiImg.setVisibility(View.GONE);
        marathiCard.setCardBackgroundColor(Color.parseColor("#F4F4F4"));
        marathiLabel.setTextColor(Color.parseColor("#000000"));

        maliyalamImg.setVisibility(View.GONE);
        maliyalamCard.setCardBackgroundColor(Color.parseColor("#F4F4F4"));
        maliyalamLabel.setTextColor(Color.parseColor("#000000"));

        bhojpuriImg.setVisibility(View.GONE);
        bhojpuriCard.setCardBackgroundColor(Color.parseColor("#F4F4F4"));
        bhojpuriLabel.setTextColor(Color.parseColor("#000000"));
    }

    /** Hands this fragment to the list's click dispatcher (TaskDispatcher kind 6). */
    public class VideoFragmentCallback { public final HomeFragment fragment = HomeFragment.this; }

}
