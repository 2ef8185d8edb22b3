package delegate;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The activity delegate the action-menu presenter callback reports to: the window it serves and
 * the hook run when a menu closes.
 */
public abstract class ContactSelectViewHolder {
    public Window window;

    public abstract void onMenuClosed(MenuBuilder menu);
}
