/*
 * Feeds a ViewPager2 from a prebuilt list of fragments. The page count is the list size, and page
 * i is the fragment at index i. The fragments field must be assigned before the pager asks for
 * pages, since the constructor leaves it null.
 */
package app.contacts.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public ArrayList fragments;

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(final int i) {
        // Returns the stored instance itself, not a new fragment.
        return (Fragment) this.fragments.get(i);
    }

    public PagerFragmentAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
}
