package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A video list screen that nothing shows; it exists for NativeAdHandler kind 4, which reads the
 * fragment through its loader's callback.
 */
public class VideoListFragment extends Fragment {
    public Context context;

    public static class VideoLoader {
        public VideoListFragment fragment;

        public static class VideoListCallback {
            public VideoLoader loader;
        }
    }
}
