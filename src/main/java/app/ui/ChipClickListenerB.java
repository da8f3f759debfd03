/*
 * Handles a tap on one of two category chips of a HomeFragment. It follows the same connection
 * check, the same skip when Globals.category already matches, and the same load, reset and
 * highlight order as the other chip listeners, with its own codes and views.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import app.util.Globals;
import utils.NetworkUtils;
import android.widget.Toast;

public final class ChipClickListenerB implements View.OnClickListener {

    public final int index;

    public final HomeFragment host;

    public ChipClickListenerB(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 uses code "3" and the gujarati* views. Every other index falls to default with
        // code "4" and the marathi* views.
        switch (index){
            case 0:                 if (NetworkUtils.isConnected(host.activity)){
                if (Globals.category.matches(String.valueOf(3))){

                }else {
                    host.loadVideos(String.valueOf(3));
                    host.resetCategoryStyles();
                    host.gujaratiImg.setVisibility(View.VISIBLE);
                    host.gujaratiCard.setCardBackgroundColor(Color.BLACK);
                    host.gujaratiLabel.setTextColor(Color.parseColor("#FFFFFF"));
                }
            } else {
                Toast.makeText(host.activity,"No Internet Connection", Toast.LENGTH_SHORT).show();
            }
                break;
            default:         if (NetworkUtils.isConnected(host.activity)){
                // The if body is empty, so when Globals.category is exactly "4" the tap changes
                // nothing, no toast included.
                if (Globals.category.matches(String.valueOf(4))){
                }else {
                    // loadVideos runs before the reset and the highlight, so the list load is
                    // started even if a later view update throws.
                    host.loadVideos(String.valueOf(4));
                    host.resetCategoryStyles();
                    host.marathiImg.setVisibility(View.VISIBLE);
                    host.marathiCard.setCardBackgroundColor(Color.BLACK);
                    host.marathiLabel.setTextColor(Color.parseColor("#FFFFFF"));

                }
            } else {
                Toast.makeText(host.activity,"No Internet Connection", Toast.LENGTH_SHORT).show();
            }
                break;
        }
    }


}
