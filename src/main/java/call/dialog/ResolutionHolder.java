/*
 * Holds one AppUpdateHelper reference, fixed at construction.
 */
package call.dialog;

import app.update.AppUpdateHelper;

public final class ResolutionHolder {
    public final AppUpdateHelper binding;

    public ResolutionHolder(AppUpdateHelper call) {
        this.binding = call;
    }
}
