package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

import app.blocking.ContactViewModel;
import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.SpeedDialClickListener;
import app.dialer.handlers.SpeedDialSlotListener;
import app.speeddial.SpeedDialBinding;

/**
 * Speed-dial screen: keys 2-9 with the name of the contact stored under each (MyApplication's
 * speed-dial store). Tapping a key opens the contact picker (SpeedDialClickListener 1-8 for keys
 * 2-9); the picked contact is stored under the key by SpeedDialSlotListener / ContactNumberUpdater.
 */
public class ActivitySpeedDial extends BaseLocaleActivity {
    public SpeedDialBinding binding;
    /** Loads a picked contact's numbers when the picker gives it without them. */
    public ContactViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpeedDialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        binding.ivBack.setOnClickListener(new SpeedDialClickListener(this, 0));
        // Click type k opens the picker for key k + 1 (see SpeedDialClickListener's table).
        binding.llSpeedDial2.setOnClickListener(new SpeedDialClickListener(this, 1));
        binding.llSpeedDial3.setOnClickListener(new SpeedDialClickListener(this, 2));
        binding.llSpeedDial4.setOnClickListener(new SpeedDialClickListener(this, 3));
        binding.llSpeedDial5.setOnClickListener(new SpeedDialClickListener(this, 4));
        binding.llSpeedDial6.setOnClickListener(new SpeedDialClickListener(this, 5));
        binding.llSpeedDial7.setOnClickListener(new SpeedDialClickListener(this, 6));
        binding.llSpeedDial8.setOnClickListener(new SpeedDialClickListener(this, 7));
        binding.llSpeedDial9.setOnClickListener(new SpeedDialClickListener(this, 8));
        showStoredName("2", binding.tvSpeedDial2);
        showStoredName("3", binding.tvSpeedDial3);
        showStoredName("4", binding.tvSpeedDial4);
        showStoredName("5", binding.tvSpeedDial5);
        showStoredName("6", binding.tvSpeedDial6);
        showStoredName("7", binding.tvSpeedDial7);
        showStoredName("8", binding.tvSpeedDial8);
        showStoredName("9", binding.tvSpeedDial9);
    }

    /** A key without a stored contact keeps the "Add contact" label. */
    private void showStoredName(String key, TextView label) {
        Contact contact = MyApplication.getInstance().getSpeedDialContact(key);
        label.setText(contact != null ? contact.getNameToDisplay() : getString(R.string.add_contact));
    }

    /** Leaving goes through the interstitial; SpeedDialSlotListener.onAdClosed finishes the screen. */
    @Override
    public void onBackPressed() {
        MyApplication.getInstance().runWithCallback(this, new SpeedDialSlotListener(this, 0));
    }
}
