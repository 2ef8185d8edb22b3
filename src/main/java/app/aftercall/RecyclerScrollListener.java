package app.aftercall;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.google.android.gms.internal.play_billing.r1_2;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;


/**
 * One scroll callback, chosen by type. Types 0 and 1 hide a dialpad, 2 drives the fast scroller;
 * any other type does nothing. target must match the type or the cast fails.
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
                // RecyclerView's own fast-scroller thumb sizing (androidx FastScroller, package
                // private) merged in here; no app code builds this type.
                return;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int type = this.type;
    }
}
