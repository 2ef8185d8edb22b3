package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.os.Bundle;

import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.SplashNavigator;
import app.onboarding.SplashBinding;
import config.ConfigService;
import versioning.ActionHandler;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

/**
 * The launcher: a plain splash that fetches the remote config (ActionHandler stores it under
 * "ResponseData"), then routes through SplashNavigator.
 */
public class ActivitySplash extends BaseLocaleActivity {
    public SplashBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One handler answers both outcomes: onResponse (config received) and onComplete (none).
        ActionHandler handler = new ActionHandler(this, 10);
        ConfigService.fetch(handler, handler);
    }

    /** Runs once the config answered: a ready interstitial first, then SplashNavigator routes. */
    public void proceed() {
        MyApplication.getInstance().runWithCallback(this, new SplashNavigator(this));
    }
}
