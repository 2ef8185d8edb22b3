package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** One menu shown by a {@link CascadingPopup}. */
public class PopupInfo {
    public final MenuBuilder menu;

    public PopupInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
