/*
 * Inflates the layout, registers the launcher that carries the role request, and wires the two
 * buttons, with type 0 for setting the default and type 1 for "not now".
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.onboarding.TaggedDispatcher;
import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.DialerRoleClickListener;
import app.onboarding.SetAsDefaultBlockBinding;

/**
 * Asks for the dialer role before blocking (DialerRoleClickListener 0; "not now" = 1 opens the
 * main screen); the answer goes to TaggedDispatcher 27.
 */
public class ActivitySetAsDefaultBlock extends BaseLocaleActivity {
    public SetAsDefaultBlockBinding binding;
    public ActivityResultLauncher<Intent> roleLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = SetAsDefaultBlockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration happens here in onCreate because the androidx result API requires callbacks
        // to be registered before the activity reaches STARTED; a later call throws
        // IllegalStateException. TaggedDispatcher type 27 receives the role answer.
        roleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaggedDispatcher(this, 27));
        binding.btnSetDefault.setOnClickListener(new DialerRoleClickListener(this, 0));
        binding.btnNotNow.setOnClickListener(new DialerRoleClickListener(this, 1));
    }
}
