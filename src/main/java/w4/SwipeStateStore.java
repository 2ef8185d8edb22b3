package w4;

import com.zentarel.phonecontact.phonebook.dialer.CustomViews.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers, per row key, the SwipeRevealLayout state and view of a list, so recycled rows come
 * back open or closed as the user left them; with active set only one row stays open.
 */
public final class SwipeStateStore {
    public final Map<String, Integer> stateByKey = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, SwipeRevealLayout> layoutsByKey = Collections.synchronizedMap(new HashMap<>());
    public final Set<String> lockedKeys = Collections.synchronizedSet(new HashSet<>());
    /** Only one row open at a time. */
    public volatile boolean active;

    /** Stores the new state of the row under key and, in single-open mode, closes the others. */
    public static final class StateListener implements SwipeRevealLayout.DragStateChangeListener {
        public final SwipeStateStore store;
        public final String key;
        public final SwipeRevealLayout layout;

        public StateListener(SwipeStateStore store, String key, SwipeRevealLayout layout) {
            this.store = store;
            this.key = key;
            this.layout = layout;
        }

        @Override
        public void onDragStateChanged(int state) {
            this.store.stateByKey.put(this.key, state);
            if (this.store.active && (state == SwipeRevealLayout.STATE_OPENING || state == SwipeRevealLayout.STATE_OPEN || state == SwipeRevealLayout.STATE_DRAGGING)) {
                this.store.closeOthers(this.key, this.layout);
            }
        }
    }

    public void closeOthers(String key, SwipeRevealLayout layout) {
        synchronized (this.stateByKey) {
            for (Map.Entry<String, Integer> entry : this.stateByKey.entrySet()) {
                if (!entry.getKey().equals(key)) {
                    entry.setValue(SwipeRevealLayout.STATE_CLOSE);
                }
            }
        }
        synchronized (this.layoutsByKey) {
            for (SwipeRevealLayout other : this.layoutsByKey.values()) {
                if (other != layout && other.isOpened()) {
                    other.close(true);
                }
            }
        }
    }
}
