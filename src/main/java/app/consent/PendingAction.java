package app.consent;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.CascadingPopup;
import menu.PopupInfo;
import versioning.ActionHandler;

/** A delayed menu action. Mode 9: the hover step of a cascading popup. */
public final class PendingAction implements Runnable {
    public final Object owner;
    public final Object next;
    public final Object item;
    public final Object menu;
    public final int mode;

    public PendingAction(Object owner, Object next, Object item, Object menu, int mode) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Mode 9 closes the menu cascaded after the hovered one, then opens the hovered item's submenu.
        CascadingPopup popup = (CascadingPopup) ((ActionHandler) this.owner).target;
        PopupInfo nextInfo = (PopupInfo) this.next;
        if (nextInfo != null) {
            popup.shouldCloseImmediately = true;
            nextInfo.menu.close(false);
            popup.shouldCloseImmediately = false;
        }
        MenuItem menuItem = (MenuItem) this.item;
        if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
            ((MenuBuilder) this.menu).performItemAction(menuItem, 4);
        }
    }
}
