package com.raltevik.beardcomDriver.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager2, in the order they are added. getItem gives back the added fragment
 * itself, which is not the page shown once the activity is recreated.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Positions index this list directly, so a position that has not been added throws
     * IndexOutOfBoundsException.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * The title is not shown: ViewPager2 has no tab strip of its own.
     */
    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
    }

    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Gives back the stored instance rather than a new fragment, so each fragment should be
        // added only once.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // addFrag does not notify the adapter, so pages are best added before the adapter is set
        // on the pager.
        return mFragmentList.size();
    }
}
