/*
 * Base for screens shown in a language kept in default shared preferences under
 * "Locale.Helper.Selected.Language". Before the activity attaches its context, the saved language
 * is passed with that context to a helper, or the device's default language when none is saved,
 * and the helper's result is attached. onCreate records the saved value, and onRestart compares
 * the current value against it.
 */
package app.dialer.handlers;

import android.content.Context;
import android.os.Bundle;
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
        // The stored value is read twice as nested fallbacks, so the outer read's default only
        // matters when the key is absent; in that case the language of Locale.getDefault() is
        // used.
        super.attachBaseContext(com.bumptech.glide.c_2.v(context, PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage()))));
    }

    /** The language this screen was built in (attachBaseContext has stored it). */
    private String builtLanguage;

    @Override
    protected void onCreate(Bundle bundle) {
        // Recorded before super.onCreate so that onRestart compares against the value this
        // instance was built with; it is null when nothing has been saved yet.
        builtLanguage = PreferenceManager.getDefaultSharedPreferences(this).getString("Locale.Helper.Selected.Language", null);
        super.onCreate(bundle);
    }

    /** Back in front after another screen (Settings → language) changed the language: built again in it. */
    @Override
    protected void onRestart() {
        super.onRestart();
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("Locale.Helper.Selected.Language", null);
        // A null saved language never causes recreation. Example: a screen built with "en" that
        // returns after "hi" was saved calls recreate() once, and the new instance records "hi".
        if (language != null && !language.equals(builtLanguage)) {
            recreate();
        }
    }
}
