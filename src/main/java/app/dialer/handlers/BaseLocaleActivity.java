package app.dialer.handlers;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public abstract class BaseLocaleActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The language saved under the locale key, or the device language when none is saved, goes
        // with the context to c_2.v before attaching.
        super.attachBaseContext(com.bumptech.glide.c_2.v(context, PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage()))));
    }
}
