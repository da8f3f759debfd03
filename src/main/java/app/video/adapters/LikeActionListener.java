/*
 * One click listener for four row and dialog actions, chosen by which constructor built it:
 * toggling a download row's favorite, deleting a download after dialog confirmation, removing a
 * home row's favorite, and toggling a HomeVideoAdapter2 row's favorite. owner and holder are
 * stored as Object and cast back in onClick by action, so each action only works with the types
 * its constructor took. Every action indexes the owner's list by the position captured when the
 * listener was made.
 */
package app.video.adapters;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;

import com.video.app.collection.sadvideo.R;

public final class LikeActionListener implements View.OnClickListener {
    /**
     * 0 to 3, fixed by the constructor; 3 falls to the default branch.
     */
    public final int action;

    public final Object owner;
    public final int position;
    /**
     * A view holder for actions 0, 2 and 3, and the confirmation Dialog for action 1.
     */
    public final Object holder;

    @Override
    public final void onClick(View v) {
        ImageView imageView;
        // Stays unselected unless the add branch switches it, so one setImageResource call covers
        // both outcomes.
        int iconRes = R.drawable.ic_icon_like_unselected;

        switch (action) {
            case 0:
                DownloadVideoAdapter owner = (DownloadVideoAdapter) this.owner;
                DownloadVideoAdapter.DownloadViewHolder holder = (DownloadVideoAdapter.DownloadViewHolder) this.holder;

                // Toggle: an existing favorite is removed, otherwise the whole item is saved as a
                // new favorite; tapping twice adds then removes it.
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
                    iconRes = R.drawable.ic_icon_like_selected;
                }
                imageView.setImageResource(iconRes);
                break;
            case 1:
                owner = (DownloadVideoAdapter) this.owner;
                Dialog dialog = (Dialog) this.holder;

                String videoId = String.valueOf(owner.videos.get(position).id);

                SQLiteDatabase db = owner.favoriteDatabase.getWritableDatabase();
                // Looks up the download row by video id to get its own id column for the delete
                // below.
                Cursor cursor = db.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{videoId});

                cursor.moveToNext();
                // moveToFirst returns false when no row matched, in which case the delete uses id
                // "0".
                String rowId = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("id")) : "0";
                cursor.close();

                db.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{rowId});

                db.close();

                // The item is removed from the list before notifying; notifyDataSetChanged then
                // rebinds every row so listeners get the shifted positions.
                owner.videos.remove(position);
                owner.notifyItemRemoved(position);
                owner.notifyDataSetChanged();

                // The dialog closes only after the delete and list update finish.
                dialog.dismiss();
                break;
            case 2:
                HomeVideoAdapter homeAdapter = (HomeVideoAdapter) this.owner;
                HomeVideoAdapter.HomeViewHolder homeHolder = (HomeVideoAdapter.HomeViewHolder) this.holder;

                // Only removal is possible here: a tap on a non-favorite row changes nothing.
                if (homeAdapter.favoriteDatabase.isFavorite(String.valueOf(homeAdapter.videos.get(position).id))) {
                    homeAdapter.favoriteDatabase.removeFavorite(String.valueOf(homeAdapter.videos.get(position).id));
                    homeHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                    // Removal shifts later items up by one, so removing position 2 of 5 moves old
                    // position 3 to 2, and the full rebind refreshes their listeners.
                    homeAdapter.videos.remove(position);
                    homeAdapter.notifyDataSetChanged();
                }
                break;
            default:
                HomeVideoAdapter2 videoAdapter = (HomeVideoAdapter2) this.owner;
                HomeVideoAdapter2.HomeVideoViewHolder videoHolder = (HomeVideoAdapter2.HomeVideoViewHolder) this.holder;

                // Same toggle as action 0, but through HomeVideoAdapter2's favorites field and
                // getter methods.
                if (videoAdapter.favorites.isFavorite(String.valueOf(videoAdapter.videos.get(position).getId()))) {
                    videoAdapter.favorites.removeFavorite(String.valueOf(videoAdapter.videos.get(position).getId()));
                    imageView = videoHolder.likeButton;
                } else {
                    videoAdapter.favorites.addFavorite(String.valueOf(videoAdapter.videos.get(position).getId()),
                        videoAdapter.videos.get(position).getPath(),
                        videoAdapter.videos.get(position).getThumbnail(),
                        videoAdapter.videos.get(position).getViewCount(),
                        videoAdapter.videos.get(position).getDownloadCount(),
                        videoAdapter.videos.get(position).getTag(),
                        videoAdapter.videos.get(position).getTitle());

                    imageView = videoHolder.likeButton;
                    iconRes = R.drawable.ic_icon_like_selected;
                }
                imageView.setImageResource(iconRes);
        }
    }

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
