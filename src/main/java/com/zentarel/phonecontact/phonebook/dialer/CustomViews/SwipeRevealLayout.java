/*
 * Lays the secondary view against the right edge with the main view over it, and lets
 * ViewDragHelper slide only the main view between 0 and minus the secondary width. On release the
 * row snaps through open(true) or close(true), whose slides computeScroll advances frame by frame.
 * State is written by both the drag callback and open/close; onLayout reads it with
 * isOpenBeforeInit, so an open requested before the first layout still shows. Animated open/close
 * report OPENING or CLOSING, the drag callback reports DRAGGING, OPEN or CLOSE, and jumps without
 * animation report nothing.
 */
package com.zentarel.phonecontact.phonebook.dialer.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row that slides its main view (second child) to the left to reveal the secondary view (first
 * child) behind it on the right; open/close snap with or without animation.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /** Receives the row's state (STATE_*) whenever it changes. */
    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public final ViewDragHelper dragHelper;
    /** Number of layout passes; binders request a layout while it is below 2. */
    public int layoutCount;
    /** Set by binders after abort(): the next layout applies the stored open/closed state at once. */
    public boolean aborted;
    public int state = STATE_CLOSE;
    /**
     * Written by open (true) and close (false) before their null check, so the wanted state
     * survives until mainView exists and every later layout honours it.
     */
    public boolean isOpenBeforeInit;
    public boolean lockDrag;
    public DragStateChangeListener dragStateChangeListener;
    public View mainView;
    public View secondaryView;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // A new capture clears aborted, so this drag's state changes reach the listener
                // again.
                aborted = false;
                return !lockDrag && child == mainView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps left within [-revealWidth, 0]: with a 200 px secondary view, a drag to
                // -250 stops at -200 and one to +30 stays at 0.
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // With no secondary view the range and the clamp are both 0, so the main view
                // cannot move.
                return revealWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling always opens and a rightward one closes; with zero velocity the
                // row opens past half, so for a 200 px secondary view left -120 opens and -80
                // closes.
                boolean open = xvel < 0 || (xvel == 0 && mainView.getLeft() < -revealWidth() / 2);
                if (open) {
                    open(true);
                } else {
                    close(true);
                }
            }

            @Override
            public void onViewDragStateChanged(int dragState) {
                int previous = state;
                if (dragState == ViewDragHelper.STATE_DRAGGING) {
                    state = STATE_DRAGGING;
                } else if (dragState == ViewDragHelper.STATE_IDLE) {
                    state = mainView != null && mainView.getLeft() < 0 ? STATE_OPEN : STATE_CLOSE;
                }
                // previous is compared so the listener hears only real changes, and nothing while
                // aborted is set.
                if (previous != state && !aborted && dragStateChangeListener != null) {
                    dragStateChangeListener.onDragStateChanged(state);
                }
            }
        });
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With two or more children the first is the secondary view and the second the main view;
        // further children are measured but never laid out. A single child becomes the main view
        // with nothing to reveal.
        if (getChildCount() >= 2) {
            this.secondaryView = getChildAt(0);
            this.mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            this.mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        this.aborted = false;
        int width = r - l;
        if (this.secondaryView != null) {
            int secondaryWidth = this.secondaryView.getMeasuredWidth();
            // Pinned to the right edge: in a 1080 px row a 200 px secondary view spans 880 to
            // 1080.
            this.secondaryView.layout(width - secondaryWidth, 0, width, this.secondaryView.getMeasuredHeight());
        }
        if (this.mainView != null) {
            // Every layout places the main view from the stored state, fully open or at 0, rather
            // than keeping a dragged offset.
            int left = (this.state == STATE_OPEN || this.isOpenBeforeInit) ? -revealWidthMeasured() : 0;
            this.mainView.layout(left, 0, left + this.mainView.getMeasuredWidth(), this.mainView.getMeasuredHeight());
        }
        this.layoutCount++;
    }

    private int revealWidthMeasured() {
        return this.secondaryView == null ? 0 : this.secondaryView.getMeasuredWidth();
    }

    /** Slides the main view left to show the secondary view; without animation it jumps there. */
    public void open(boolean animation) {
        this.isOpenBeforeInit = true;
        this.aborted = false;
        if (this.mainView == null) {
            return;
        }
        // Uses the measured width, so the target is known before the first layout, when getWidth
        // would still be 0.
        int target = -revealWidthMeasured();
        if (animation) {
            this.state = STATE_OPENING;
            // smoothSlideViewTo only starts the slide; computeScroll moves the view each frame,
            // and when the helper goes idle its callback sets the resting state.
            this.dragHelper.smoothSlideViewTo(this.mainView, target, this.mainView.getTop());
            if (this.dragStateChangeListener != null) {
                this.dragStateChangeListener.onDragStateChanged(this.state);
            }
        } else {
            this.state = STATE_OPEN;
            this.dragHelper.abort();
            // Shifts by the difference: from left -50 to a target of -200 it moves -150.
            this.mainView.offsetLeftAndRight(target - this.mainView.getLeft());
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** Slides the main view back over the secondary view. */
    public void close(boolean animation) {
        this.isOpenBeforeInit = false;
        this.aborted = false;
        if (this.mainView == null) {
            return;
        }
        if (animation) {
            this.state = STATE_CLOSING;
            this.dragHelper.smoothSlideViewTo(this.mainView, 0, this.mainView.getTop());
            if (this.dragStateChangeListener != null) {
                this.dragStateChangeListener.onDragStateChanged(this.state);
            }
        } else {
            this.state = STATE_CLOSE;
            this.dragHelper.abort();
            this.mainView.offsetLeftAndRight(-this.mainView.getLeft());
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    public boolean isOpened() {
        return this.state == STATE_OPEN;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step; invalidating again keeps frames coming until
        // the slide ends.
        if (this.dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked the ViewGroup defaults apply, so the row neither intercepts nor drags.
        if (this.lockDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        return this.dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.lockDrag) {
            return super.onTouchEvent(event);
        }
        this.dragHelper.processTouchEvent(event);
        return true;
    }
}
