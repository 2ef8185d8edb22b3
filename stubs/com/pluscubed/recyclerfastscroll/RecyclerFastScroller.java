// Stand-in for com.pluscubed:recycler-fast-scroll (RecyclerFastScroller), which no registry here serves.
package com.pluscubed.recyclerfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin bar beside the RecyclerView it is attached to: its handle shows where the list is, and
 * dragging the handle (or touching the bar) scrolls the list there. It shows while the list
 * scrolls and slides away a moment after.
 */
public class RecyclerFastScroller extends FrameLayout {

    private static final int HIDE_DELAY_MS = 1500;
    private static final int ANIMATION_MS = 150;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchTargetWidth;
    private final int barWidth;
    private final int minHandleHeight;
    private final Runnable hide = () -> animate().translationX(getWidth()).setDuration(ANIMATION_MS);

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;
    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    private boolean dragging;

    public RecyclerFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerFastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchTargetWidth = Math.round(24 * density);
        barWidth = Math.round(6 * density);
        minHandleHeight = Math.round(48 * density);
        // This stub ignores any colour or width given in XML attributes and fixes the bar colour,
        // handle colour and touch target width here, whereas the library can take these from its
        // own XML attributes.
        barPaint.setColor(0x1F000000);
        handlePaint.setColor(accentColor(context));
        setWillNotDraw(false);
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0xFF9E9E9E;
    }

    /** Follows {@code recyclerView}: shows on its scrolls and re-lays out when its adapter's data change. */
    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                show(true);
            }
        });
        attachAdapter(recyclerView.getAdapter());
    }

    /** Watches {@code adapter}'s data (and stops watching the one before). */
    private void attachAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(adapterObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        this.adapter = adapter;
    }

    /** Slides the bar in and, unless it is being dragged, away again after a moment. */
    public void show(boolean animate) {
        requestLayout();
        invalidate();
        post(() -> {
            removeCallbacks(hide);
            if (animate) {
                animate().translationX(0).setDuration(ANIMATION_MS);
            } else {
                setTranslationX(0);
            }
            if (!dragging) {
                postDelayed(hide, HIDE_DELAY_MS);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(touchTargetWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    private int scrollRange() {
        return recyclerView == null ? 0
                : recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
    }

    private int handleHeight() {
        int range = recyclerView.computeVerticalScrollRange();
        int height = getHeight();
        int proportional = range <= 0 ? height : (int) ((long) height * recyclerView.computeVerticalScrollExtent() / range);
        return Math.min(height, Math.max(minHandleHeight, proportional));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int range = scrollRange();
        if (range <= 0) {
            return;
        }
        float right = getWidth();
        float left = right - barWidth;
        canvas.drawRect(left, 0, right, getHeight(), barPaint);
        int handleHeight = handleHeight();
        float top = (float) (getHeight() - handleHeight) * recyclerView.computeVerticalScrollOffset() / range;
        canvas.drawRect(left, top, right, top + handleHeight, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollRange() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                removeCallbacks(hide);
                setTranslationX(0);
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                show(true);
                return true;
            default:
                return false;
        }
    }

    /** Scrolls the list so that the handle's centre sits at {@code y}. */
    private void scrollTo(float y) {
        int handleHeight = handleHeight();
        int track = getHeight() - handleHeight;
        float fraction = track <= 0 ? 0f : Math.max(0f, Math.min(1f, (y - handleHeight / 2f) / track));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> listAdapter = recyclerView.getAdapter();
        if (layoutManager instanceof LinearLayoutManager && listAdapter != null && listAdapter.getItemCount() > 0) {
            int position = Math.min(listAdapter.getItemCount() - 1, (int) (fraction * listAdapter.getItemCount()));
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollBy(0, Math.round(fraction * scrollRange()) - recyclerView.computeVerticalScrollOffset());
        }
        invalidate();
    }
}
