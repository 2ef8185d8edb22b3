/*
 * Holds the reminder row's root and its five child views as untyped Objects, together with the
 * index it was created with. Callers cast each view to its widget type before using it.
 */
package itembinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_reminder_history_new (MultiTypeAdapter, index 5): colour dot, delete icon, title, day and time.
 */
public final class ContactItemBinding implements ViewBinding {
    public final int index;
    public final Object root;
    public final Object colorView;
    public final Object deleteView;
    public final Object titleView;
    public final Object dayView;
    public final Object timeView;

    public ContactItemBinding(Object root, Object colorView, Object deleteView, Object titleView, Object dayView, Object timeView, int index) {
        this.index = index;
        this.root = root;
        this.colorView = colorView;
        this.deleteView = deleteView;
        this.titleView = titleView;
        this.dayView = dayView;
        this.timeView = timeView;
    }

    @Override
    public View getRoot() {
        // The root passed to the constructor must be a View, or this cast throws
        // ClassCastException.
        return (View) root;
    }
}
