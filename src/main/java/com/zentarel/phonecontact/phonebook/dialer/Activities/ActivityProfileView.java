/*
 * Reads the Contact passed as a Serializable extra and, when there is one, shows its display name
 * and loads its photo URI into the image view through Glide. Without the extra, the name and photo
 * are left unset, but the close icon still works through MultiClickListener type 9.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import app.dialer.handlers.BaseLocaleActivity;
import app.dialog.MultiClickListener;
import app.ui.binding.ProfileViewBinding;

/** Shows a contact's photo full screen (extra "selectedContact"); opened from the contact details photo. */
public final class ActivityProfileView extends BaseLocaleActivity {
    public ProfileViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileViewBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // getSerializableExtra returns null when the extra is missing, and the check below skips
        // filling the views in that case.
        Contact contact = (Contact) getIntent().getSerializableExtra("selectedContact");
        if (contact != null) {
            binding.tvName.setText(contact.getNameToDisplay());
            Glide.with(this).load(contact.getContactPhotoUri()).into(binding.ivProfilePhoto);
        }
        binding.ivClose.setOnClickListener(new MultiClickListener(this, 9));
    }
}
