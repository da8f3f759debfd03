/*
 * Lists text statuses in a RecyclerView, each row showing the text with a copy button and a share
 * button. Both buttons get a StatusActionListener that holds this adapter and the row position, so
 * the listener reads the text and activity from here at click time. The action code picks copy (0)
 * or share (1).
 */
package app.video.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.collection.sadvideo.R;

import java.util.List;

import model.StatusData;

public class StatusAdapter extends RecyclerView.Adapter {
    /**
     * StatusActionListener uses this for system services, toasts and starting the share chooser.
     */
    public Activity activity;
    public StatusCallback callback;
    public List<StatusData.StatusItem> statuses;

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout copyButton;
        public RelativeLayout shareButton;
        public TextView textView;

        public StatusViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.txt_status);
            this.copyButton = view.findViewById(R.id.rlout_img_copy_status);
            this.shareButton = view.findViewById(R.id.rlout_img_share_status);
        }
    }

    public interface StatusCallback {
    }

    public StatusAdapter(Activity activity, List<StatusData.StatusItem> statuses) {
        this.activity = activity;
        this.statuses = statuses;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and an empty list gives zero rows.
        if (this.statuses.size() > 0) {
            return this.statuses.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StatusViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tetxstatus_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        // Listeners are rebuilt on every bind so a recycled row never acts on its previous
        // position.
        holder.textView.setText(this.statuses.get(position).text);

        // Copy button
        holder.copyButton.setOnClickListener(
                new StatusActionListener(this,position,0));

        // Share button
        holder.shareButton.setOnClickListener(
                new StatusActionListener(this,position,1));
    }

}
