package app.video.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    public FragmentListAdapter(x0.f_2 fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        // The list is kept as given. The page count follows whatever it holds when asked.
        this.fragments = list;
    }
}
