/*
 * Handles the options of an ImageSelectionDialog, chosen by action: 0 clears the contact photo on
 * the add-contact screen, 1 opens an image picker, 2 opens the camera, and any other value only
 * closes the dialog. Every action dismisses the dialog first and then works on the
 * ActivityAddContact reached through dialog.host.contact, so host must be assigned before any
 * option is clicked. For picking and capture, the target URI is kept on the activity rather than
 * in the dialog, which is already closed when the launched app returns.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.ImageFiles;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.io.File;

public final class ImageOptionClickListener implements View.OnClickListener {

    public final int action;
    public final ImageSelectionDialog dialog;

    public ImageOptionClickListener(ImageSelectionDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageSelectionDialog imageSelectionDialog = this.dialog;
                imageSelectionDialog.dismiss();
                // Together with the flag, clearing photoUriString and showing the placeholder
                // drawable reset the stored path and the preview at the same time.
                imageSelectionDialog.host.contact.imageState = 1;
                ActivityAddContact activityAddContact = imageSelectionDialog.host.contact;
                activityAddContact.photoUriString = null;
                activityAddContact.binding.ivContactPhoto.setImageResource(R.drawable.add_contact_icon_photo);
                break;
            case 1:
                ImageSelectionDialog imageSelectionDialog2 = this.dialog;
                imageSelectionDialog2.dismiss();
                ActivityAddContact activityAddContact2 = imageSelectionDialog2.host.contact;
                // The authority is the package name plus ".provider" and must match a FileProvider
                // the app declares; otherwise getUriForFile throws IllegalArgumentException.
                activityAddContact2.photoUri = FileProvider.getUriForFile(activityAddContact2, activityAddContact2.getPackageName() + ".provider", ImageFiles.createImageFile(activityAddContact2));
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // The read and write grant flags (1 and 2, added together as 3) also cover URIs
                // listed in ClipData, so attaching the file URI here lets the grant reach it as
                // well as the output extra.
                intent.setClipData(new ClipData("Attachment", new String[]{"text/uri-list"}, new ClipData.Item(activityAddContact2.photoUri)));
                intent.addFlags(3);
                intent.putExtra("output", activityAddContact2.photoUri);
                intent.putExtra("return-data", true);
                try {
                    activityAddContact2.galleryLauncher.launch(intent);
                    break;
                } catch (ActivityNotFoundException e) {
                    // Toast duration 0 is LENGTH_SHORT; any other exception from the launch is
                    // only printed.
                    Toast.makeText(activityAddContact2, R.string.no_app_found, 0).show();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                ImageSelectionDialog imageSelectionDialog3 = this.dialog;
                imageSelectionDialog3.dismiss();
                ActivityAddContact activityAddContact3 = imageSelectionDialog3.host.contact;
                File createImageFile2 = ImageFiles.createImageFile(activityAddContact3);
                activityAddContact3.photoUri = FileProvider.getUriForFile(activityAddContact3, activityAddContact3.getPackageName() + ".provider", createImageFile2);
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                intent2.putExtra("output", activityAddContact3.photoUri);
                try {
                    activityAddContact3.cameraLauncher.launch(intent2);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activityAddContact3, R.string.no_app_found, 0).show();
                    break;
                } catch (Exception e) {
                    // Here any other launch exception shows the same toast instead of being
                    // printed.
                    Toast.makeText(activityAddContact3, R.string.no_app_found, 0).show();
                    break;
                }
            default:
                // Action 3, the cancel option, and any other value only close the dialog.
                this.dialog.dismiss();
                break;
        }
    }
}
