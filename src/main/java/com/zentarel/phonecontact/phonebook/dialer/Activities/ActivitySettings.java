package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.blocking.PhoneNumberViewModel;
import app.settings.TaggedDispatcher;
import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.CallLogActionListener;
import app.dialer.handlers.CheckedChangeListener;
import app.dialer.handlers.DefaultDialerListener;
import app.dialer.handlers.SettingsClickListener;
import app.dialog.AccountListDialog;
import app.dialog.LiveDataObserver;
import app.settings.SettingsBinding;
import call.dialog.DeviceUtils;
import listeners.CallLogListener;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import java.util.ArrayList;

/**
 * Settings screen (drawer, dial/home popups): the switches after-call screen, dial-pad sound, LED
 * flash and block unknown callers (CallLogActionListener 0-3) and dark mode (CheckedChangeListener 1)
 * show their stored preference; the rows (SettingsClickListener) ask for the default dialer role
 * (hidden once default), open quick responses, the language screen (languageLauncher, recreated on
 * RESULT_OK) and the blocked numbers; the default-account row opens AccountListDialog over the
 * account sources in items (LiveDataObserver 12).
 */
public class ActivitySettings extends BaseLocaleActivity {
    public SettingsBinding binding;
    public ActivityResultLauncher<Intent> defaultDialerLauncher;
    public ActivityResultLauncher<Intent> languageLauncher;
    /** Set when the default-dialer request came from the blocked-numbers row; that screen opens after it. */
    public boolean openBlockListAfterDefault;
    /** The ContactSource rows offered by the default-account dialog. */
    public ArrayList items = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        defaultDialerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DefaultDialerListener(this));
        languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaggedDispatcher(this, 28));
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication application = MyApplication.getPrefs();
        binding.firstSwitch.setChecked(application.preferences.getBoolean("IsShowAfterCallDialog", true));
        binding.secondSwitch.setChecked(application.preferences.getBoolean("IsDialSound", false));
        binding.flashSwitch.setChecked(application.preferences.getBoolean("IsLedFlash", false));
        binding.fourthSwitch.setChecked(application.preferences.getBoolean("BlockUnknownNum", false));
        binding.darkModeSwitch.setChecked(application.preferences.getBoolean("IsDarkMode", false));
        binding.defaultAccountText.setText(DeviceUtils.getPreferences(this).getString("KeyDefaultAccountForNewContact", ""));

        binding.firstSwitch.setOnCheckedChangeListener(new CallLogActionListener(0));
        binding.secondSwitch.setOnCheckedChangeListener(new CallLogActionListener(1));
        binding.flashSwitch.setOnCheckedChangeListener(new CallLogActionListener(2));
        binding.fourthSwitch.setOnCheckedChangeListener(new CallLogActionListener(3));
        binding.darkModeSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        binding.backButton.setOnClickListener(new SettingsClickListener(this, 0));
        binding.defaultDialerLayout.setOnClickListener(new SettingsClickListener(this, 1));
        binding.quickResponseLayout.setOnClickListener(new SettingsClickListener(this, 2));
        binding.afterCallLayout.setOnClickListener(new SettingsClickListener(this, 3));
        binding.dialSoundLayout.setOnClickListener(new SettingsClickListener(this, 4));
        binding.flashLayout.setOnClickListener(new SettingsClickListener(this, 5));
        binding.blockUnknownLayout.setOnClickListener(new SettingsClickListener(this, 6));
        binding.languageLayout.setOnClickListener(new SettingsClickListener(this, 7));
        binding.blockedNumbersLayout.setOnClickListener(new SettingsClickListener(this, 8));
        binding.darkModeLayout.setOnClickListener(v -> binding.darkModeSwitch.toggle());
        binding.defaultAccountLayout.setOnClickListener(v -> showAccountDialog());

        ContactDatabase contactDatabase = ContactDatabase.instance;
        if (contactDatabase == null) {
            synchronized (ContactDatabase.lock) {
                contactDatabase = ContactDatabase.instance;
                if (contactDatabase == null) {
                    RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(this, ContactDatabase.class, "ContactDb.db");
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    contactDatabase = builder.build();
                    ContactDatabase.instance = contactDatabase;
                }
            }
        }
        new ViewModelProvider(this).get(PhoneNumberViewModel.class).loadContacts(contactDatabase).observe(this, new LiveDataObserver(this, 12));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 8 is View.GONE: the default-dialer row only shows while the app is not the default dialer.
        binding.defaultDialerLayout.setVisibility(DeviceUtils.isDefaultDialer(this) ? 8 : 0);
    }

    /** The default account for new contacts: a pick stores KeyDefaultAccountForNewContact and updates the label. */
    public void showAccountDialog() {
        AccountListDialog dialog = new AccountListDialog(this);
        dialog.activity = this;
        dialog.handler = new CallLogListener(this, 15);
        dialog.show();
        dialog.adapter.items = items;
    }
}
