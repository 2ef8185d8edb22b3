package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contacts.ui.MultiTypeAdapter;
import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.LanguageChoiceListener;
import app.dialer.handlers.LanguageClickListener;
import app.onboarding.LanguageBinding;
import call.dialog.FlagProvider;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Language;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import java.util.ArrayList;

/**
 * Language screen: a row tap marks a code (ActionClickListener 0), done saves and applies it
 * (LanguageClickListener 1). On the first run it goes on to the permission check; opened from
 * Settings (extra BACK) it returns there with RESULT_OK.
 */
public class ActivityLanguage extends BaseLocaleActivity {
    public LanguageBinding binding;
    public MultiTypeAdapter languageAdapter;
    /** Opened from Settings: done returns at once, with no ad and no next screen. */
    public boolean openDirectly;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = LanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        openDirectly = getIntent().getBooleanExtra("BACK", false);

        // Language mode: host inflates the rows, context holds the selected code.
        languageAdapter = new MultiTypeAdapter();
        languageAdapter.host = this;
        languageAdapter.items = languages();
        languageAdapter.context = MyApplication.getInstance().preferences.getString("LanguageCode", "en");
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguage.setAdapter(languageAdapter);

        binding.ivBack.setVisibility(openDirectly ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(new LanguageClickListener(this, 0));
        binding.btnDone.setOnClickListener(new LanguageClickListener(this, 1));
    }

    /** The languages offered, each under its own name; each has its values-xx/strings.xml. */
    private static ArrayList<Language> languages() {
        int icon = android.R.drawable.ic_menu_mapmode;
        ArrayList<Language> list = new ArrayList<>();
        list.add(new Language("English", "en", icon));
        list.add(new Language("हिन्दी", "hi", icon));
        list.add(new Language("Español", "es", icon));
        list.add(new Language("Français", "fr", icon));
        list.add(new Language("Deutsch", "de", icon));
        list.add(new Language("العربية", "ar", icon));
        return list;
    }

    /** Back shows a ready interstitial, then closes (LanguageChoiceListener 0). */
    @Override
    public void onBackPressed() {
        MyApplication.getInstance().runWithCallback(this, new LanguageChoiceListener(this, 0));
    }

    /** Opened from Settings: back there, which recreates itself in the new language. */
    public void openNextScreen() {
        setResult(RESULT_OK);
        finish();
    }

    /** First run: the permission check decides between the main and the permission screen. */
    public void goNext() {
        FlagProvider.executeAsync(this, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"}, new LanguageChoiceListener(this, 1));
    }
}
