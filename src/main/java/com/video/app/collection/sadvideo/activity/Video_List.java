/*
 * Main screen that hosts five fragments in a ViewPager2, with a bottom bar of five icons and a
 * title. A user can reach a page in two ways. Tapping an icon runs onClick, which sets the page
 * and the icon/title state. Swiping fires onPageSelected, which applies the same state for the new
 * position. The order in which fragments are added (0 Home, 1 Trending, 2 Favourite, 3 Download, 4
 * Search) must match the positions used in onClick, onPageSelected and onBackPressed. Back from
 * any page except the first returns to page 0.
 */
package com.video.app.collection.sadvideo.activity;

import app.video.adapters.FragmentListAdapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import clicks.NavigationClickListener;

import com.video.app.collection.sadvideo.R;

import app.ui.DownloadFragment;
import app.ui.FavouriteFragment;
import app.ui.HomeFragment;
import app.ui.SearchFragment;
import app.ui.SecondaryVideoFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import listeners.DialogDismissListener;

public class Video_List extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * This field holds the adapter that feeds the fragment list to viewPager.
     */
    public FragmentListAdapter fragmentListAdapter;
    public TextView title;
    public ViewPager2 viewPager;

    /**
     * Each icon has a selected and an unselected drawable. Exactly one icon is shown as selected,
     * the one for the current page.
     */
    public ImageView homeImg;
    public ImageView trendImg;
    public ImageView favImg;
    public ImageView downloadImg;
    public ImageView searchImg;

    /**
     * Back on the first page leaves the screen. On any other page it returns to page 0
     * instead of leaving.
     */
    public void onBackPressed() {

        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();

        } else {
            viewPager.setCurrentItem(0);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        // All five icons must be found before their listeners are set. Each one routes to onClick
        // and is told apart by its view id.
        viewPager = findViewById(R.id.view_pager);
        homeImg = findViewById(R.id.imgHome);
        trendImg = findViewById(R.id.imgtranding);
        favImg = findViewById(R.id.imgFav);
        downloadImg = findViewById(R.id.imgDown);
        searchImg = findViewById(R.id.imgSearch);


        homeImg.setOnClickListener(this);
        trendImg.setOnClickListener(this);
        favImg.setOnClickListener(this);
        downloadImg.setOnClickListener(this);
        searchImg.setOnClickListener(this);

        // This dialog is created with its message but is not shown or stored anywhere in this
        // method.
        ProgressDialog dialog = new ProgressDialog(Video_List.this);
        dialog.setMessage("Show Ads...");


        // List order sets page indices: adding, removing or reordering fragments here shifts every
        // position case below.
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // Each fragment receives this activity in its constructor.
        fragmentList.add(new HomeFragment(this));
        fragmentList.add(new SecondaryVideoFragment(this));
        fragmentList.add(new FavouriteFragment(this));
        fragmentList.add(new DownloadFragment(this));
        fragmentList.add(new SearchFragment(this));

        fragmentListAdapter = new FragmentListAdapter(this, fragmentList);

        RelativeLayout backButton = findViewById(R.id.lout_navigation);
        // The navigation layout and the menu layout each get their own listener classes, which
        // receive this activity.
        backButton.setOnClickListener(new NavigationClickListener(this));

        final RelativeLayout shareButton = findViewById(R.id.lout_menu_item);
        View progress = findViewById(R.id.progess);
        // The bar starts in the page 0 state, with Home selected and the rest unselected, matching
        // the pager's first page.
        homeImg.setImageResource(R.drawable.ic_home_sel);
        favImg.setImageResource(R.drawable.ic_favorite_unsel);
        trendImg.setImageResource(R.drawable.ic_trading_unsel);
        downloadImg.setImageResource(R.drawable.ic_download_usel);
        searchImg.setImageResource(R.drawable.ic_search_unsel);


        shareButton.setOnClickListener(new DialogDismissListener(this));

        // One page on each side of the current one is kept created, so a neighbouring fragment is
        // ready before the user swipes to it.
        viewPager.setOffscreenPageLimit(1);
        // The transformer leaves every page view unchanged. Pages move with the default slide and
        // no extra effect.
        viewPager.setPageTransformer(new EmptyPageTransformer());
        viewPager.setAdapter(fragmentListAdapter);
        title = findViewById(R.id.txt_action_title);


        // onPageSelected fires on swipes and also when onClick calls setCurrentItem and the page
        // changes, so both paths end in the same icon and title state.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Positions outside 0–4 fall through every branch and leave the bar unchanged.
                if (position == 0) {
                    homeImg.setImageResource(R.drawable.ic_home_sel);
                    favImg.setImageResource(R.drawable.ic_favorite_unsel);
                    trendImg.setImageResource(R.drawable.ic_trading_unsel);
                    downloadImg.setImageResource(R.drawable.ic_download_usel);
                    searchImg.setImageResource(R.drawable.ic_search_unsel);
                    title.setText("Home");
                } else if (position == 1) {
                    homeImg.setImageResource(R.drawable.ic_home_unsel);
                    favImg.setImageResource(R.drawable.ic_favorite_unsel);
                    trendImg.setImageResource(R.drawable.ic_trading_sel);
                    downloadImg.setImageResource(R.drawable.ic_download_usel);
                    searchImg.setImageResource(R.drawable.ic_search_unsel);
                    title.setText("Trending");
                } else if (position == 2) {
                    homeImg.setImageResource(R.drawable.ic_home_unsel);
                    favImg.setImageResource(R.drawable.ic_favorite_sel);
                    trendImg.setImageResource(R.drawable.ic_trading_unsel);
                    downloadImg.setImageResource(R.drawable.ic_download_usel);
                    searchImg.setImageResource(R.drawable.ic_search_unsel);
                    title.setText("Favourite");
                } else if (position == 3) {
                    homeImg.setImageResource(R.drawable.ic_home_unsel);
                    favImg.setImageResource(R.drawable.ic_favorite_unsel);
                    trendImg.setImageResource(R.drawable.ic_trading_unsel);
                    downloadImg.setImageResource(R.drawable.ic_download_sel);
                    searchImg.setImageResource(R.drawable.ic_search_unsel);
                    title.setText("Download");
                } else if (position == 4) {
                    homeImg.setImageResource(R.drawable.ic_home_unsel);
                    favImg.setImageResource(R.drawable.ic_favorite_unsel);
                    trendImg.setImageResource(R.drawable.ic_trading_unsel);
                    downloadImg.setImageResource(R.drawable.ic_download_usel);
                    searchImg.setImageResource(R.drawable.ic_search_sel);
                    title.setText("Search");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onClick(View v) {
        // Only the five icon ids are handled. A click on any other view that uses this listener
        // does nothing.
        switch (v.getId()) {
            case R.id.imgHome:
                // Here the page is set before the icons. The other cases set the page after.
                // Either way, onPageSelected applies the same state again.
                viewPager.setCurrentItem(0);
                homeImg.setImageResource(R.drawable.ic_home_sel);
                favImg.setImageResource(R.drawable.ic_favorite_unsel);
                trendImg.setImageResource(R.drawable.ic_trading_unsel);
                downloadImg.setImageResource(R.drawable.ic_download_usel);
                searchImg.setImageResource(R.drawable.ic_search_unsel);
                title.setText("Home");
                break;

            case R.id.imgtranding:
                homeImg.setImageResource(R.drawable.ic_home_unsel);
                favImg.setImageResource(R.drawable.ic_favorite_unsel);
                trendImg.setImageResource(R.drawable.ic_trading_sel);
                downloadImg.setImageResource(R.drawable.ic_download_usel);
                searchImg.setImageResource(R.drawable.ic_search_unsel);
                viewPager.setCurrentItem(1);
                title.setText("Trending");
                break;

            case R.id.imgFav:
                homeImg.setImageResource(R.drawable.ic_home_unsel);
                favImg.setImageResource(R.drawable.ic_favorite_sel);
                trendImg.setImageResource(R.drawable.ic_trading_unsel);
                downloadImg.setImageResource(R.drawable.ic_download_usel);
                searchImg.setImageResource(R.drawable.ic_search_unsel);
                viewPager.setCurrentItem(2);
                title.setText("Favourite");
                break;

            case R.id.imgDown:
                homeImg.setImageResource(R.drawable.ic_home_unsel);
                favImg.setImageResource(R.drawable.ic_favorite_unsel);
                trendImg.setImageResource(R.drawable.ic_trading_unsel);
                downloadImg.setImageResource(R.drawable.ic_download_sel);
                searchImg.setImageResource(R.drawable.ic_search_unsel);
                viewPager.setCurrentItem(3);
                title.setText("Download");
                break;

            case R.id.imgSearch:
                homeImg.setImageResource(R.drawable.ic_home_unsel);
                favImg.setImageResource(R.drawable.ic_favorite_unsel);
                trendImg.setImageResource(R.drawable.ic_trading_unsel);
                downloadImg.setImageResource(R.drawable.ic_download_usel);
                searchImg.setImageResource(R.drawable.ic_search_sel);
                viewPager.setCurrentItem(4);
                title.setText("Search");
                break;
        }
    }


    /**
     * This page transformer does nothing and leaves pages exactly as ViewPager2 lays them out.
     */
    public static class EmptyPageTransformer implements ViewPager2.PageTransformer {
        public EmptyPageTransformer() {
        }

        public void transformPage(@NonNull View view, float position) {
        }
    }

}
