package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.os.Bundle;

import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.CheckedChangeListener;
import app.dialog.MultiClickListener;
import app.onboarding.PrivacyPolicyBinding;

/**
 * First-run privacy screen: accept is enabled only while the consent box is ticked
 * (CheckedChangeListener 0); accepting stores ShowPrivacyScreen=false and opens the language
 * screen (MultiClickListener 8).
 */
public class ActivityPrivacyPolicy extends BaseLocaleActivity {
    public PrivacyPolicyBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = PrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        binding.btnAccept.setOnClickListener(new MultiClickListener(this, 8));
    }
}
