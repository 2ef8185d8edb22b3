package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.os.Bundle;

import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.PopUpClickListener;
import app.onboarding.PopUpBinding;

/**
 * The hint shown over the system overlay-permission page (started by TaskRunnable 21); its close
 * button finishes it.
 */
public class ActivityPopUp extends BaseLocaleActivity {
    public PopUpBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = PopUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new PopUpClickListener(this, 0));
    }
}
