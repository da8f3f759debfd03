package app.video.adapters;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;

import com.video.app.collection.sadvideo.R;

import app.database.FavoriteDatabase;

/**
 * One listener for four actions picked by constructor overload: 0 toggles a favorite in the
 * download list, 1 deletes a download entry and dismisses its dialog, 2 un-favorites and drops a
 * home row, 3 toggles a favorite in HomeVideoAdapter2. The types of owner and holder depend on the
 * action.
 */
public final class LikeActionListener implements View.OnClickListener {
    public final int action;

    public final Object owner;
    public final int position;
    public final Object holder;

    @Override
    public final void onClick(View v) {
        ImageView imageView;
        // Default icon; only the add paths switch it to the selected drawable.
        int res = R.drawable.ic_icon_like_unselected;

        switch (action) {
            case 0:
                DownloadVideoAdapter owner = (DownloadVideoAdapter) this.owner;
                int position = this.position;
                DownloadVideoAdapter.DownloadViewHolder holder = (DownloadVideoAdapter.DownloadViewHolder) this.holder;

                // Favorites are keyed by the video id as a decimal string.
                if (owner.favoriteDatabase.isFavorite(String.valueOf(owner.videos.get(position).id))) {
                    owner.favoriteDatabase.removeFavorite(String.valueOf(owner.videos.get(position).id));
                    imageView = holder.likeButton;
                } else {
                    owner.favoriteDatabase.addFavorite(String.valueOf(owner.videos.get(position).id),
                        owner.videos.get(position).path,
                        owner.videos.get(position).thumbnail,
                        owner.videos.get(position).viewCount,
                        owner.videos.get(position).downloadCount,
                        owner.videos.get(position).tag,
                        owner.videos.get(position).title);

                    imageView = holder.likeButton;
                    res = R.drawable.ic_icon_like_selected;
                }
                imageView.setImageResource(res);
                break;
            case 1:
                owner = (DownloadVideoAdapter) this.owner;
                position = this.position;
                Dialog dialog = (Dialog) this.holder;

                FavoriteDatabase fdb = owner.favoriteDatabase;

                String videoId = String.valueOf(owner.videos.get(position).id);

                SQLiteDatabase db = fdb.getWritableDatabase();
                Cursor res3 = db.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{videoId});

                res3.moveToNext();
                // moveToFirst repositions to the first row whatever moveToNext did; with no match
                // the id falls back to "0".
                String str = res3.moveToFirst() ? res3.getString(res3.getColumnIndex("id")) : "0";
                res3.close();

                // Deletes by the table's own id column, not by videoid.
                db.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{str});

                db.close();

                // Remove before notifying so the adapter reports the new count; the full rebind
                // refreshes positions captured by other rows' listeners.
                owner.videos.remove(position);
                owner.notifyItemRemoved(position);
                owner.notifyDataSetChanged();

                dialog.dismiss();
                break;
            case 2:
                HomeVideoAdapter hva = (HomeVideoAdapter) this.owner;
                int position_2 = this.position;
                HomeVideoAdapter.HomeViewHolder holder_2 = (HomeVideoAdapter.HomeViewHolder) this.holder;

                // Only un-favoriting is handled; a row that isn't a favorite is left unchanged.
                if (hva.favoriteDatabase.isFavorite(String.valueOf(hva.videos.get(position_2).id))) {
                    hva.favoriteDatabase.removeFavorite(String.valueOf(hva.videos.get(position_2).id));
                    holder_2.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                    // The full rebind shifts the captured positions of the remaining rows.
                    hva.videos.remove(position_2);
                    hva.notifyDataSetChanged();
                }
                break;
            default:
                HomeVideoAdapter2 hva2 = (HomeVideoAdapter2) this.owner;
                int position_3 = this.position;
                HomeVideoAdapter2.HomeVideoViewHolder holder_3 = (HomeVideoAdapter2.HomeVideoViewHolder) this.holder;

                // HomeVideoAdapter2 exposes its database as favorites and its items through
                // getters.
                if (hva2.favorites.isFavorite(String.valueOf(hva2.videos.get(position_3).getId()))) {
                    hva2.favorites.removeFavorite(String.valueOf(hva2.videos.get(position_3).getId()));
                    imageView = holder_3.likeButton;
                } else {
                    hva2.favorites.addFavorite(String.valueOf(hva2.videos.get(position_3).getId()),
                        hva2.videos.get(position_3).getPath(),
                        hva2.videos.get(position_3).getThumbnail(),
                        hva2.videos.get(position_3).getViewCount(),
                        hva2.videos.get(position_3).getDownloadCount(),
                        hva2.videos.get(position_3).getTag(),
                        hva2.videos.get(position_3).getTitle());

                    imageView = holder_3.likeButton;
                    res = R.drawable.ic_icon_like_selected;
                }
                imageView.setImageResource(res);
        }
    }

    /**
     * Each overload fixes the action, so owner and holder always match the casts in onClick.
     */
    public LikeActionListener(DownloadVideoAdapter owner, int position, DownloadVideoAdapter.DownloadViewHolder holder) {
        action = 0;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    public LikeActionListener(DownloadVideoAdapter owner, int position, Dialog holder) {
        action = 1;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    public LikeActionListener(HomeVideoAdapter owner, int position, HomeVideoAdapter.HomeViewHolder holder) {
        action = 2;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    public LikeActionListener(HomeVideoAdapter2 owner, int position, HomeVideoAdapter2.HomeVideoViewHolder holder) {
        action = 3;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }
}
