/*
 * ViewPager2 adapter over a list of fragments that already exist. The page count is the list size,
 * and createFragment hands back the instance at that position instead of making a new one.
 */
package app.booster.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** Pages a fixed list of fragments, in its order. */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> pages;

    public MainPagerAdapter(FragmentActivity activity, ArrayList<Fragment> pages) {
        super(activity);
        // The list is kept by reference, not copied.
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
