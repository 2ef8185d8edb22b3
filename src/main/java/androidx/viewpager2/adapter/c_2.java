/*
 * Turns adapter data-change events into an action on one target chosen by the constructor's type:
 * a forced primary-fragment recheck on a d_2, a DataChangeListener call, a relayout of a
 * RecyclerFastScroller, or update operations queued on a RecyclerView. For the RecyclerView, each
 * ranged event adds one operation to the view's pending queue, and only the op that starts a new
 * batch schedules processing through g, so later events join that scheduled pass. The
 * argument-free a() takes the RecyclerView target through a refresh without positions.
 */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

import java.util.ArrayList;
import java.util.WeakHashMap;

import listeners.DataChangeListener;

import observers.DataObserver;

import recycler.UpdateOpQueue;

import views.InsetsHelper;

// a selects the target: 0 d_2, 1 DataChangeListener, 2 RecyclerFastScroller, otherwise RecyclerView.
public final class c_2 extends DataObserver {
    /**
     * Mode values: 0 d_2, 1 DataChangeListener, 2 RecyclerFastScroller, 3 RecyclerView. a() treats
     * every value above 2 as a RecyclerView, while the ranged methods queue ops only for exactly
     * 3.
     */
    public final int a;
    public final Object b;

    public c_2(Object object, int type) {
        this.a = type;
        this.b = object;
    }

    @Override
    public final void a() {
        switch (this.a) {
            // Passing true lets d_2.b re-apply lifecycle limits even when the current item equals
            // the last primary id; all other mode 0 events come here through a().
            case 0: {
                ((d_2) this.b).b(true);
                return;
            }
            case 1: {
                ((DataChangeListener) this.b).onDataChanged();
                return;
            }
            case 2: {
                ((RecyclerFastScroller) this.b).requestLayout();
                return;
            }
            default: {
                // The view is marked through u0.f and V(true). A layout is requested directly only
                // when the queue is empty, since adding the first pending op already called g.
                RecyclerView recyclerView = (RecyclerView) this.b;
                recyclerView.i(null);
                recyclerView.u0.f = true;
                recyclerView.V(true);
                if (!recyclerView.s.hasPendingUpdates()) {
                    recyclerView.requestLayout();
                }
                return;
            }
        }
    }

    @Override
    public void b() {
        // In b() only modes 0 and 1 react; the fast scroller and RecyclerView modes do nothing.
        switch (this.a) {
            case 0: {
                this.a();
                return;
            }
            case 1: {
                ((DataChangeListener) this.b).onDataChanged();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void c(int positionStart, int itemCount) {
        // Unlike the other ranged methods, here mode 2 falls through to the base class
        // implementation.
        switch (this.a) {
            case 0: {
                this.a();
                return;
            }
            case 1: {
                ((DataChangeListener) this.b).onDataChanged();
                return;
            }
            case 3: {
                RecyclerView recyclerView = (RecyclerView) this.b;
                recyclerView.i(null);
                UpdateOpQueue updates = recyclerView.s;
                // Empty or negative ranges are dropped without touching the queue or its flags.
                if (itemCount < 1) {
                    updates.getClass();
                    return;
                }
                ArrayList pending = (ArrayList) updates.pendingUpdates;
                pending.add(updates.obtainUpdate(4, positionStart, itemCount));
                // updateFlags accumulates the code of each op kind added; for example, a c call
                // followed by a d call leaves 4 | 1 = 5.
                updates.updateFlags = updates.updateFlags | 4;
                // Only the op that makes the queue size 1 calls g; two calls in a row add two ops
                // but schedule once.
                if (pending.size() != 1) return;
                this.g();
                return;
            }
            default: {
                super.c(positionStart, itemCount);
                return;
            }
        }
    }

    @Override
    public void d(int positionStart, int itemCount) {
        switch (this.a) {
            case 0: {
                this.a();
                return;
            }
            case 1: {
                ((DataChangeListener) this.b).onDataChanged();
                return;
            }
            case 3: {
                RecyclerView recyclerView = (RecyclerView) this.b;
                recyclerView.i(null);
                UpdateOpQueue updates = recyclerView.s;
                if (itemCount < 1) {
                    updates.getClass();
                    return;
                }
                ArrayList pending = (ArrayList) updates.pendingUpdates;
                pending.add(updates.obtainUpdate(1, positionStart, itemCount));
                updates.updateFlags = updates.updateFlags | 1;
                if (pending.size() != 1) return;
                this.g();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void e(int fromPosition, int toPosition) {
        switch (this.a) {
            case 0: {
                this.a();
                return;
            }
            case 1: {
                ((DataChangeListener) this.b).onDataChanged();
                return;
            }
            case 3: {
                RecyclerView recyclerView = (RecyclerView) this.b;
                recyclerView.i(null);
                UpdateOpQueue updates = recyclerView.s;
                updates.getClass();
                // A move to the same position is dropped. The op stores fromPosition and
                // toPosition in the two slots that hold start and count for other ops.
                if (fromPosition != toPosition) {
                    ArrayList pending = (ArrayList) updates.pendingUpdates;
                    pending.add(updates.obtainUpdate(8, fromPosition, toPosition));
                    updates.updateFlags = updates.updateFlags | 8;
                    if (pending.size() == 1) {
                        this.g();
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void f(int positionStart, int itemCount) {
        switch (this.a) {
            case 0: {
                this.a();
                return;
            }
            case 1: {
                ((DataChangeListener) this.b).onDataChanged();
                return;
            }
            case 3: {
                RecyclerView recyclerView = (RecyclerView) this.b;
                recyclerView.i(null);
                UpdateOpQueue updates = recyclerView.s;
                if (itemCount < 1) {
                    updates.getClass();
                    return;
                }
                ArrayList pending = (ArrayList) updates.pendingUpdates;
                pending.add(updates.obtainUpdate(2, positionStart, itemCount));
                updates.updateFlags = updates.updateFlags | 2;
                if (pending.size() != 1) return;
                this.g();
                return;
            }
            default: {
                return;
            }
        }
    }

    // Posts the update on the next animation frame when possible, otherwise requests a new layout.
    public void g() {
        int[] attrs = RecyclerView.K0;
        RecyclerView recyclerView = (RecyclerView) this.b;
        // Posting requires both recyclerView.G and recyclerView.F; if either is false, N is set to
        // true ahead of requestLayout.
        if (recyclerView.G && recyclerView.F) {
            WeakHashMap propertyStore = InsetsHelper.propertyStore;
            recyclerView.postOnAnimation(recyclerView.w);
            return;
        }
        recyclerView.N = true;
        recyclerView.requestLayout();
    }
}
