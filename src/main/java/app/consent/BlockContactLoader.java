package app.consent;

import android.content.Context;

/**
 * The blocked-number loader under the name TaggedDispatcher uses: the same as {@link BlockListLoader}.
 */
public final class BlockContactLoader extends BlockListLoader {
    public BlockContactLoader(Context context, int index) {
        super(context, index);
    }
}
