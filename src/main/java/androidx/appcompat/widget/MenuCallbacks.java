package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reads the menu callbacks ActionMenuView keeps package-private, for the merged menu callback code
 * (versioning.ActionHandler) that acts for ActionMenuView's own MenuBuilder callback.
 */
public final class MenuCallbacks {
    private MenuCallbacks() {
    }

    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }
}
