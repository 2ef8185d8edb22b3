package app.consent;

import android.content.Context;

/**
 * The blocked-number loader under the name LiveDataUpdater uses: the same as {@link BlockListLoader}.
 */
public final class ListLoader extends BlockListLoader {
    public ListLoader(Context context, int index) {
        super(context, index);
    }
}
