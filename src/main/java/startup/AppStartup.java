package startup;

import android.content.Context;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

/**
 * Makes sure the application singleton is set up before a receiver reads it (a broadcast can be
 * the first thing a fresh process runs).
 */
public final class AppStartup {
    public static final AppStartup INSTANCE = new AppStartup();

    private AppStartup() {
    }

    public void init(Context context) {
        Context appContext = context.getApplicationContext();
        if (MyApplication.getInstance() == null && appContext instanceof MyApplication) {
            ((MyApplication) appContext).initialize(appContext);
        }
    }
}
