/*
 * Defers putting a fragment into a ViewPager2 page holder: a layout listener on the holder's
 * container waits until the container has a parent, then asks the adapter to place the fragment.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

public final class a_2 implements View.OnLayoutChangeListener {
    public final FragmentStateAdapter c;
    public final FrameLayout a;
    public final FragmentViewHolder b;

    public a_2(FragmentStateAdapter fragmentStateAdapter, FrameLayout frameLayout, FragmentViewHolder holder) {
        this.c = fragmentStateAdapter;
        this.a = frameLayout;
        this.b = holder;
    }

    // Waits until the container has a parent, then hands the holder back to the adapter once.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.a.getParent() != null) {
            // The listener is removed before placing, so placement runs once rather than on every
            // later layout of the container.
            this.a.removeOnLayoutChangeListener(this);
            this.c.placeFragmentInViewHolder(this.b);
        }
    }
}
