/*
 * Wraps a Context in a ContextWrapper that overrides nothing, so every call delegates.
 */
package bottomsheet;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(final Context context) {
        super(context);
    }
}
