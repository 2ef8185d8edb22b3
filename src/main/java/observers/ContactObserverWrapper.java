package observers;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * ContentObserver for the contacts provider that hands every change to a ContentChangeListener on
 * the main thread.
 */
public final class ContactObserverWrapper extends ContentObserver {
    public final ContentChangeListener listener;

    public ContactObserverWrapper(ContentChangeListener listener) {
        super(new Handler(Looper.getMainLooper()));
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.listener.onRefresh();
    }
}
