package app.incall;

import android.content.Context;

/** The application-context helper AppUtils.getApplicationHelper() hands out (index 13: the app's settings holder). */
public final class InCallHelper {

    public final Context context;
    public final int index;

    public InCallHelper(Context context, int index) {
        this.context = context;
        this.index = index;
    }
}
