package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.tasks.TaskRunnable;

import app.onboarding.TaggedDispatcher;
import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.PermissionDialogShowListener;
import app.dialog.MultiClickListener;
import app.onboarding.PermissionBinding;
import call.dialog.DismissOnClickListener;
import call.dialog.SettingsOnClickListener;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * Permission screen: allow runs the Dexter request (MultiClickListener 7, PermissionsCheckListener);
 * with everything granted it asks for the overlay permission, then opens the main screen. A
 * permanent denial shows the settings dialog.
 */
public class ActivityPermission extends BaseLocaleActivity {
    public PermissionBinding binding;
    /** The overlay-permission page; its result goes to TaggedDispatcher 26. */
    public ActivityResultLauncher<Intent> overlayLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = PermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaggedDispatcher(this, 26));
        binding.btnAllow.setOnClickListener(new MultiClickListener(this, 7));
    }

    /** Opens the system overlay page for this app, with the ActivityPopUp hint over it. */
    public void requestOverlayPermission() {
        overlayLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 21), 500);
    }

    public void onOverlayPermissionGranted() {
        openNextScreen();
    }

    /** Everything granted: the main screen in a new task. */
    public void openNextScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(268468224);
        startActivity(intent);
        finish();
    }

    /** A permission was denied for good: offer the app's settings page (result 101). */
    public void showSettingsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_perm_title)
                .setMessage(R.string.dialog_perm_desc)
                .setPositiveButton(R.string.dialog_perm_go_to_setting, new SettingsOnClickListener(this, 1))
                .setNegativeButton(R.string.cancel, new DismissOnClickListener(0))
                .create();
        dialog.setOnShowListener(new PermissionDialogShowListener(this, dialog));
        dialog.show();
    }

    /** Back from the app's settings page: check again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            new MultiClickListener(this, 7).onClick(binding.btnAllow);
        }
    }
}
