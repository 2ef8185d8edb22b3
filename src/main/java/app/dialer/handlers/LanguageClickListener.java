/*
 * Handles the language screen's buttons: id 0 acts as back, and any other id saves the chosen
 * language and moves on. The code is stored under LanguageCode and ShowLanguageScreen is set to
 * false. The stored code, defaulting to en, is passed to c_2.v, and then navigation continues
 * either directly or through runWithCallback.
 */
package app.dialer.handlers;

import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityLanguage;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

/**
 * Click listener for back and confirm buttons in ActivityLanguage.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final ActivityLanguage languageActivity;
    public final int actionId;

    public LanguageClickListener(ActivityLanguage languageActivity, int actionId) {
        this.languageActivity = languageActivity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    languageActivity.onBackPressed();
                } break;
            default:
                {
                    languageActivity.getClass();
                    MyApplication application = MyApplication.getInstance();
                    // The selected code is read from the adapter's context field and cast to
                    // String; any other type there throws ClassCastException.
                    String languageCode = (String) languageActivity.languageAdapter.context;
                    application.editor.putString("LanguageCode", languageCode).apply();
                    MyApplication.getInstance().editor.putBoolean("ShowLanguageScreen", false).apply();
                    // The code is read back from preferences rather than taken from languageCode,
                    // so en is used only when nothing is stored under LanguageCode.
                    com.bumptech.glide.c_2.v(languageActivity, MyApplication.getInstance().preferences.getString("LanguageCode", "en"));
                    // With openDirectly set, the next screen opens at once. Otherwise the step
                    // goes through runWithCallback with a LanguageChoiceListener.
                    if (languageActivity.openDirectly) {
                        languageActivity.openNextScreen();
                    } else {
                        MyApplication.getInstance().runWithCallback(languageActivity, new LanguageChoiceListener(languageActivity, 1));
                    }
                } break;
        }
    }
}
