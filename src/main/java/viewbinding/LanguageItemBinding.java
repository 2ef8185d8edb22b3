/*
 * One binding class serves two row layouts. index tells which layout the five view fields come
 * from, so what each field holds depends on it.
 */
package viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of MultiTypeAdapter rows: 7 item_language (icon, selected mark, row, name), 9 item_selected_call_history (call-type icon, duration, time, type).
 */
public final class LanguageItemBinding implements ViewBinding {
    public final int index;
    public final Object rootView;
    public final Object iconView;
    public final Object extraView;
    public final Object containerView;
    public final Object labelView;

    public LanguageItemBinding(Object rootView, Object iconView, Object extraView, Object containerView, Object labelView, int index) {
        this.index = index;
        this.rootView = rootView;
        this.iconView = iconView;
        this.extraView = extraView;
        this.containerView = containerView;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        // rootView is untyped, so a value that is not a View fails only here, with a
        // ClassCastException.
        return (View) rootView;
    }
}
