package view;

import android.view.View;

/**
 * An object that provides a [View] on demand
 */
public interface ViewProvider {
    /**
     * Called whenever a view is needed; no caching rule is set here.
     */
    View getView();
}
