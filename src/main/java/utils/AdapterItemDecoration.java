/*
 * Draws, over the list's children, one reused header view for the section of the topmost visible
 * row. The view is measured to the list width and painted on the canvas rather than added as a
 * child. When a later section's header row reaches it, it is shifted up so the two never overlap.
 */
package utils;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import call.dialog.ListItemCallbacks;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * Sticky section header for a list whose adapter implements ListItemCallbacks: the header of the
 * top row's section (getItemType gives its position, bindView fills it) is drawn over the list
 * top and pushed up by the next section's header.
 */
public final class AdapterItemDecoration extends RecyclerView.ItemDecoration {
    public final ListItemCallbacks callbacks;
    /**
     * Inflated on the first draw that needs it and reused afterwards; each draw rebinds it for the
     * current section.
     */
    public View headerView;

    public AdapterItemDecoration(ListItemCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = this.callbacks.getItemType(topPosition);
        // No sticky header is drawn when the returned position is not an enabled header.
        if (!this.callbacks.isEnabled(headerPosition)) {
            return;
        }
        if (this.headerView == null) {
            this.headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_contacts, parent, false);
        }
        View header = this.headerView;
        this.callbacks.bindView(header, headerPosition);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // Width is exactly the list width and height is unconstrained, each less the list's
        // padding, then narrowed by the header's own layout params.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        // Laid out at the origin because its placement comes only from translating the canvas.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        // The next section's header, when it reaches the sticky one, pushes it up.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position != headerPosition && this.callbacks.isEnabled(position)
                    && child.getTop() > 0 && child.getTop() < header.getHeight()) {
                // The shift is negative. With a 48 px header and the next header's top at 30,
                // offset is -18, so the sticky header spans -18 to 30 and its bottom meets the
                // next one.
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        // save and restore keep the translation from reaching later drawing on the same canvas.
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }
}
