/*
 * Assigns a contact picked from a selector to one speed-dial key and updates that key's label on
 * the speed-dial screen. The slot index fixed at construction selects the key. A contact that
 * already has numbers is stored in the application-wide store at once. A contact without numbers
 * has them loaded through the activity's view model, and a ContactNumberUpdater then stores it.
 * Each updater index is chosen so that both paths write the same key. The same object also closes
 * the screen when an ad is dismissed.
 */
package app.dialer.handlers;

import app.ads.ActivityCloseListener;
import app.dialog.ContactSelectListener;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySpeedDial;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

public final class SpeedDialSlotListener implements ContactSelectListener, ActivityCloseListener {

    /**
     * Values 0 to 6 select keys 4, 9, 2, 3, 6, 5 and 7; any other value selects key 8.
     */
    public final int slotIndex;
    public final ActivitySpeedDial dialActivity;

    public SpeedDialSlotListener(ActivitySpeedDial dialActivity2, int i) {
        this.slotIndex = i;
        this.dialActivity = dialActivity2;
    }

    @Override
    public void onAdClosed() {
        // Finishing here returns from the speed-dial screen once the ad closes.
        this.dialActivity.finish();
    }

    @Override
    public void onContactSelected(Contact contact) {
        ActivitySpeedDial dialActivity2;
        switch (this.slotIndex) {
            case 0:
                dialActivity2 = this.dialActivity;
                // A contact without loaded numbers is stored once its numbers arrive
                if (contact.getContactNumber().isEmpty()) {
                    // In ContactNumberUpdater, index 5 also maps to key 4, so the deferred store
                    // lands on the same key as the direct path below.
                    dialActivity2.viewModel.loadContactNumbers(dialActivity2, contact.getContactId(), new ContactNumberUpdater(dialActivity2, contact, 5));
                    return;
                } else {
                    MyApplication.getInstance().setSpeedDialContact("4", contact);
                    // The label is read back from the store after saving, as ContactNumberUpdater
                    // also does.
                    dialActivity2.binding.tvSpeedDial4.setText(MyApplication.getInstance().getSpeedDialContact("4").getNameToDisplay());
                    return;
                }
            case 1:
                dialActivity2 = this.dialActivity;
                if (contact.getContactNumber().isEmpty()) {
                    // In ContactNumberUpdater, index 1 maps to key 9.
                    dialActivity2.viewModel.loadContactNumbers(dialActivity2, contact.getContactId(), new ContactNumberUpdater(dialActivity2, contact, 1));
                    return;
                } else {
                    MyApplication.getInstance().setSpeedDialContact("9", contact);
                    dialActivity2.binding.tvSpeedDial9.setText(MyApplication.getInstance().getSpeedDialContact("9").getNameToDisplay());
                    return;
                }
            case 2:
                dialActivity2 = this.dialActivity;
                if (contact.getContactNumber().isEmpty()) {
                    // Index 7 falls into ContactNumberUpdater's default branch, which is key 2.
                    dialActivity2.viewModel.loadContactNumbers(dialActivity2, contact.getContactId(), new ContactNumberUpdater(dialActivity2, contact, 7));
                    return;
                } else {
                    MyApplication.getInstance().setSpeedDialContact("2", contact);
                    dialActivity2.binding.tvSpeedDial2.setText(MyApplication.getInstance().getSpeedDialContact("2").getNameToDisplay());
                    return;
                }
            case 3:
                dialActivity2 = this.dialActivity;
                if (contact.getContactNumber().isEmpty()) {
                    // In ContactNumberUpdater, index 6 maps to key 3.
                    dialActivity2.viewModel.loadContactNumbers(dialActivity2, contact.getContactId(), new ContactNumberUpdater(dialActivity2, contact, 6));
                    return;
                } else {
                    MyApplication.getInstance().setSpeedDialContact("3", contact);
                    dialActivity2.binding.tvSpeedDial3.setText(MyApplication.getInstance().getSpeedDialContact("3").getNameToDisplay());
                    return;
                }
            case 4:
                dialActivity2 = this.dialActivity;
                if (contact.getContactNumber().isEmpty()) {
                    // In ContactNumberUpdater, index 2 maps to key 6.
                    dialActivity2.viewModel.loadContactNumbers(dialActivity2, contact.getContactId(), new ContactNumberUpdater(dialActivity2, contact, 2));
                    return;
                } else {
                    MyApplication.getInstance().setSpeedDialContact("6", contact);
                    dialActivity2.binding.tvSpeedDial6.setText(MyApplication.getInstance().getSpeedDialContact("6").getNameToDisplay());
                    return;
                }
            case 5:
                dialActivity2 = this.dialActivity;
                if (contact.getContactNumber().isEmpty()) {
                    // In ContactNumberUpdater, index 3 maps to key 5.
                    dialActivity2.viewModel.loadContactNumbers(dialActivity2, contact.getContactId(), new ContactNumberUpdater(dialActivity2, contact, 3));
                    return;
                } else {
                    MyApplication.getInstance().setSpeedDialContact("5", contact);
                    dialActivity2.binding.tvSpeedDial5.setText(MyApplication.getInstance().getSpeedDialContact("5").getNameToDisplay());
                    return;
                }
            case 6:
                dialActivity2 = this.dialActivity;
                if (contact.getContactNumber().isEmpty()) {
                    // In ContactNumberUpdater, index 4 maps to key 7.
                    dialActivity2.viewModel.loadContactNumbers(dialActivity2, contact.getContactId(), new ContactNumberUpdater(dialActivity2, contact, 4));
                    return;
                } else {
                    MyApplication.getInstance().setSpeedDialContact("7", contact);
                    dialActivity2.binding.tvSpeedDial7.setText(MyApplication.getInstance().getSpeedDialContact("7").getNameToDisplay());
                    return;
                }
            // Covers 7 and every other index, so any unexpected slot writes key 8.
            default:
                dialActivity2 = this.dialActivity;
                if (contact.getContactNumber().isEmpty()) {
                    // In ContactNumberUpdater, index 0 maps to key 8, matching this default.
                    dialActivity2.viewModel.loadContactNumbers(dialActivity2, contact.getContactId(), new ContactNumberUpdater(dialActivity2, contact, 0));
                    return;
                } else {
                    MyApplication.getInstance().setSpeedDialContact("8", contact);
                    dialActivity2.binding.tvSpeedDial8.setText(MyApplication.getInstance().getSpeedDialContact("8").getNameToDisplay());
                    return;
                }
        }
    }
}
