/*
 * Handles a tap on one of three category chips of a HomeFragment, with the index given at
 * construction choosing the category code and the views it acts on. Without a connection only a
 * toast appears. If Globals.category already matches that code, nothing happens. Otherwise
 * host.loadVideos gets the code, host.resetCategoryStyles runs, and the chip's image, card and
 * label are then highlighted.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import app.util.Globals;
import utils.NetworkUtils;
import android.widget.Toast;

public final class ChipClickListenerA implements View.OnClickListener {

    public final int index;

    public final HomeFragment host;

    public ChipClickListenerA(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 uses code "1" and the hindi* views, and index 1 uses code "9" and the punjabi*
        // views. Any other index, negative ones included, falls to default with code "6" and the
        // maliyalam* views.
        switch (index){
            case 0:         if (NetworkUtils.isConnected(host.activity)){
                // String.matches must match the whole string and needs a non-null
                // Globals.category, so "1" takes this empty branch while "10" loads again.
                if (Globals.category.matches(String.valueOf(1))){

                }else {
                    host.loadVideos(String.valueOf(1));
                    // The highlight is written after resetCategoryStyles, so these three settings
                    // are the last writes to this chip's views in this tap.
                    host.resetCategoryStyles();
                    host.hindiImg.setVisibility(View.VISIBLE);
                    host.hindiCard.setCardBackgroundColor(Color.BLACK);
                    // parseColor("#FFFFFF") is opaque white, which gives white text on the black
                    // card.
                    host.hindiLabel.setTextColor(Color.parseColor("#FFFFFF"));
                }
            } else {
                Toast.makeText(host.activity,"No Internet Connection", Toast.LENGTH_SHORT).show();
            }
                break;
            case 1:                 if (NetworkUtils.isConnected(host.activity)){
                if (Globals.category.matches(String.valueOf(9))){

                }else {
                    host.loadVideos(String.valueOf(9));
                    host.resetCategoryStyles();
                    host.punjabiImg.setVisibility(View.VISIBLE);
                    host.punjabiCard.setCardBackgroundColor(Color.BLACK);
                    host.punjabiLabel.setTextColor(Color.parseColor("#FFFFFF"));
                }
            } else {
                Toast.makeText(host.activity,"No Internet Connection", Toast.LENGTH_SHORT).show();
            }
                break;
            default:                if (NetworkUtils.isConnected(host.activity)) {

                    if (Globals.category.matches(String.valueOf(6))){
                    }else {
                        host.loadVideos(String.valueOf(6));
                        host.resetCategoryStyles();
                        host.maliyalamImg.setVisibility(View.VISIBLE);
                        host.maliyalamCard.setCardBackgroundColor(Color.BLACK);
                        host.maliyalamLabel.setTextColor(Color.parseColor("#FFFFFF"));

                    }

                } else {
                    Toast.makeText(host.activity,"No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


}
