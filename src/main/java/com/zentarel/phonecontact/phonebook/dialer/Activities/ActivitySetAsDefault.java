package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.SetAsDefaultClickListener;
import app.onboarding.SetAsDefaultBinding;
import versioning.ActionHandler;

/**
 * Asks for the dialer role (SetAsDefaultClickListener 0); the answer goes to ActionHandler 25,
 * which closes the screen when opened from Settings (extra isSetting) and otherwise checks the
 * permissions (DefaultRoleCallback: main or permission screen).
 */
public class ActivitySetAsDefault extends BaseLocaleActivity {
    public SetAsDefaultBinding binding;
    public ActivityResultLauncher<Intent> roleRequestLauncher;
    public boolean isFromSettings;
    /** With the role already held, a click just closes the screen (opened from Settings). */
    public boolean finishOnClick;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = SetAsDefaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isFromSettings = getIntent().getBooleanExtra("isSetting", false);
        finishOnClick = isFromSettings;
        roleRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionHandler(this, 25));
        binding.btnSetDefault.setOnClickListener(new SetAsDefaultClickListener(this, 0));
        binding.ivClose.setOnClickListener(new SetAsDefaultClickListener(this, 1));
    }
}
