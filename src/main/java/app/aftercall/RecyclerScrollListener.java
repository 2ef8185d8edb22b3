package app.aftercall;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.google.android.gms.internal.play_billing.r1_2;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

import recycler.ScrollbarHelper;

/**
 * One scroll callback, chosen by type. Types 0 and 1 hide a dialpad, 2 drives the fast scroller,
 * and any other type sizes a ScrollbarHelper's thumbs. target must match the type or the cast
 * fails.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final Object target;

    public RecyclerScrollListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void ignoreScrollState(RecyclerView recyclerView, int i) {}

    private final void ignoreScrollEvent(RecyclerView recyclerView, int i) {}

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                // Only a downward scroll (dy > 0) with the dialpad visible hides it and shows the
                // button that brings it back.
                if (dy > 0) {
                    DialFragment dialFragment = (DialFragment) this.target;
                    if (dialFragment.binding.dialpad0Holder.getVisibility() == 0) {
                        r1_2.l(dialFragment.binding.dialpad0Holder);
                        ((ImageView) dialFragment.binding.dialpad2Holder).setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (dy > 0) {
                    ActivityDial activityDial = (ActivityDial) this.target;
                    if (((LinearLayout) activityDial.binding.B).getVisibility() == 0) {
                        r1_2.l((LinearLayout) activityDial.binding.B);
                        ((ImageView) activityDial.binding.q).setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RecyclerFastScroller recyclerFastScroller = (RecyclerFastScroller) this.target;
                recyclerFastScroller.show(true);
                return;
            default:
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                ScrollbarHelper helper = (ScrollbarHelper) this.target;
                int verticalRange = helper.recyclerView.computeVerticalScrollRange();
                int height = helper.recyclerViewHeight;
                int minimumRange = helper.scrollbarMinimumRange;
                // A bar is needed when the content is longer than the view and the view is at
                // least scrollbarMinimumRange. The range then exceeds the size, so for a
                // non-negative size the divisions below never divide by zero.
                helper.needVerticalScrollbar = verticalRange - height > 0 && height >= minimumRange;
                int horizontalRange = helper.recyclerView.computeHorizontalScrollRange();
                int width = helper.recyclerViewWidth;
                boolean needHorizontal = horizontalRange - width > 0 && width >= minimumRange;
                helper.needHorizontalScrollbar = needHorizontal;
                boolean needVertical = helper.needVerticalScrollbar;
                // When no bar is needed the state drops to 0. Otherwise it becomes 1 only from 0
                // or 1; other states are left unchanged.
                if (!needVertical && !needHorizontal) {
                    if (helper.state != 0) {
                        helper.setState(0);
                        return;
                    }
                    return;
                }
                if (needVertical) {
                    float heightF = height;
                    // With height 1000, range 4000 and offset 1000, the center is (500 + 1000) *
                    // 1000 / 4000 = 375 and the thumb is min(1000, 1000 * 1000 / 4000) = 250.
                    helper.verticalThumbCenterY = (int) ((heightF / 2.0f + verticalOffset) * heightF / verticalRange);
                    helper.verticalThumbHeight = Math.min(height, height * height / verticalRange);
                }
                if (helper.needHorizontalScrollbar) {
                    float widthF = width;
                    helper.horizontalThumbCenterX = (int) ((widthF / 2.0f + horizontalOffset) * widthF / horizontalRange);
                    helper.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
                }
                int state = helper.state;
                if (state == 0 || state == 1) {
                    helper.setState(1);
                    return;
                }
                return;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int type = this.type;
    }
}
