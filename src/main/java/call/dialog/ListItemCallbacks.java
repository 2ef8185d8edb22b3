/*
 * Per-position hooks for binding a row view and reporting its type and whether it is enabled.
 */
package call.dialog;

import android.view.View;

public interface ListItemCallbacks {

    void bindView(View view, int i);

    int getItemType(int i);

    boolean isEnabled(int i);
}
