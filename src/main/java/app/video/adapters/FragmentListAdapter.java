/*
 * Serves a fixed list of fragment instances to a ViewPager2, one page per list entry, and hands
 * back the stored fragment for each position.
 */
package app.video.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    @Override
    public int getItemCount() {
        // The page count follows the list's current size.
        return this.fragments.size();
    }

    public FragmentListAdapter(androidx.fragment.app.FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }
}
