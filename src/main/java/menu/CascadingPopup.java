package menu;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The parts of appcompat's cascading menu popup (package-private there) that the hover callbacks use:
 * the submenu hover handler and the menus now showing, outermost first.
 */
public class CascadingPopup {
    public final Handler handler = new Handler(android.os.Looper.getMainLooper());
    public final ArrayList<PopupInfo> showingMenus = new ArrayList<>();
    // Set while a cascaded submenu is closed on hover, so it closes without animation.
    public boolean shouldCloseImmediately;
}
