/*
 * Handles a tap on one of three category chips of a HomeFragment. The index picks a category code
 * and a set of views. A tap with no connection only shows a toast, and a tap on the category
 * already held in Globals.category does nothing. Any other tap loads that code's videos, resets
 * the category styles, then highlights this chip.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import app.util.Globals;
import utils.NetworkUtils;
import android.widget.Toast;

public final class ChipClickListenerC implements View.OnClickListener {

    public final int index;

    public final HomeFragment host;

    public ChipClickListenerC(HomeFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 uses code "2" and the english* views, and index 1 uses code "7" and the kannada*
        // views. Any other index goes to default with code "8" and the bhojpuri* views.
        switch (index){
            case 0:                if (NetworkUtils.isConnected(host.activity)){
                if (Globals.category.matches(String.valueOf(2))){

                }else {
                    host.loadVideos(String.valueOf(2));
                    host.resetCategoryStyles();
                    host.englishImg.setVisibility(View.VISIBLE);
                    host.englishCard.setCardBackgroundColor(Color.BLACK);
                    host.englishLabel.setTextColor(Color.parseColor("#FFFFFF"));

                }
            } else {
                Toast.makeText(host.activity,"No Internet Connection", Toast.LENGTH_SHORT).show();
            }
                break;
            case 1:                if (NetworkUtils.isConnected(host.activity)){
                if (Globals.category.matches(String.valueOf(7))){

                }else {
                    host.loadVideos(String.valueOf(7));
                    host.resetCategoryStyles();
                    host.kannadaImg.setVisibility(View.VISIBLE);
                    host.kannadaCard.setCardBackgroundColor(Color.BLACK);
                    host.kannadaLabel.setTextColor(Color.parseColor("#FFFFFF"));
                }
            } else {
                Toast.makeText(host.activity,"No Internet Connection", Toast.LENGTH_SHORT).show();
            }
                break;
            default:             if (NetworkUtils.isConnected(host.activity)){
                // Whole-string match: with Globals.category "8" this empty branch is taken, and
                // "18" falls through to a reload.
                if (Globals.category.matches(String.valueOf(8))){

                }else {
                    host.loadVideos(String.valueOf(8));
                    host.resetCategoryStyles();
                    host.bhojpuriImg.setVisibility(View.VISIBLE);
                    host.bhojpuriCard.setCardBackgroundColor(Color.BLACK);
                    host.bhojpuriLabel.setTextColor(Color.parseColor("#FFFFFF"));
                }
            } else {
                Toast.makeText(host.activity,"No Internet Connection", Toast.LENGTH_SHORT).show();
            }
                break;
        }
    }


}
