/*
 * Stores a contact in one speed-dial key once its phone numbers have loaded, then refreshes that
 * key's label. The slot index chosen when the updater is built selects the key. The contact is
 * saved in the application-wide speed-dial store, and the label text is read back from that store.
 * An empty number list stores nothing.
 */
package app.dialer.handlers;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySpeedDial;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import java.util.ArrayList;

public final class ContactNumberUpdater implements ContactNumbersCallback {

    /**
     * Values 0 to 6 select keys 8, 9, 6, 5, 7, 4 and 3; any other value selects key 2.
     */
    public final int slotIndex;
    public final ActivitySpeedDial dialActivity;
    public final Contact contact;

    public ContactNumberUpdater(ActivitySpeedDial dialActivity2, Contact contact2, int i) {
        this.slotIndex = i;
        this.dialActivity = dialActivity2;
        this.contact = contact2;
    }

    @Override
    public final void onNumbersLoaded(ArrayList arrayList) {
        Contact contact2 = this.contact;
        ActivitySpeedDial dialActivity2 = this.dialActivity;
        switch (this.slotIndex) {
            case 0:
                if (!arrayList.isEmpty()) {
                    // The numbers are set before storing, so the stored contact already carries
                    // them.
                    contact2.setContactNumber(arrayList);
                    MyApplication.getInstance().setSpeedDialContact("8", contact2);
                    // The label is read back from the store rather than from contact2, so it shows
                    // whatever the store now holds for "8".
                    dialActivity2.binding.tvSpeedDial8.setText(MyApplication.getInstance().getSpeedDialContact("8").getNameToDisplay());
                    return;
                }
                return;
            case 1:
                if (!arrayList.isEmpty()) {
                    contact2.setContactNumber(arrayList);
                    MyApplication.getInstance().setSpeedDialContact("9", contact2);
                    dialActivity2.binding.tvSpeedDial9.setText(MyApplication.getInstance().getSpeedDialContact("9").getNameToDisplay());
                    return;
                }
                return;
            case 2:
                if (!arrayList.isEmpty()) {
                    contact2.setContactNumber(arrayList);
                    MyApplication.getInstance().setSpeedDialContact("6", contact2);
                    dialActivity2.binding.tvSpeedDial6.setText(MyApplication.getInstance().getSpeedDialContact("6").getNameToDisplay());
                    return;
                }
                return;
            case 3:
                if (!arrayList.isEmpty()) {
                    contact2.setContactNumber(arrayList);
                    MyApplication.getInstance().setSpeedDialContact("5", contact2);
                    dialActivity2.binding.tvSpeedDial5.setText(MyApplication.getInstance().getSpeedDialContact("5").getNameToDisplay());
                    return;
                }
                return;
            case 4:
                if (!arrayList.isEmpty()) {
                    contact2.setContactNumber(arrayList);
                    MyApplication.getInstance().setSpeedDialContact("7", contact2);
                    dialActivity2.binding.tvSpeedDial7.setText(MyApplication.getInstance().getSpeedDialContact("7").getNameToDisplay());
                    return;
                }
                return;
            case 5:
                if (!arrayList.isEmpty()) {
                    contact2.setContactNumber(arrayList);
                    MyApplication.getInstance().setSpeedDialContact("4", contact2);
                    dialActivity2.binding.tvSpeedDial4.setText(MyApplication.getInstance().getSpeedDialContact("4").getNameToDisplay());
                    return;
                }
                return;
            case 6:
                if (!arrayList.isEmpty()) {
                    contact2.setContactNumber(arrayList);
                    MyApplication.getInstance().setSpeedDialContact("3", contact2);
                    dialActivity2.binding.tvSpeedDial3.setText(MyApplication.getInstance().getSpeedDialContact("3").getNameToDisplay());
                    return;
                }
                return;
            // Covers 7 and every other index, including negative ones.
            default:
                if (!arrayList.isEmpty()) {
                    contact2.setContactNumber(arrayList);
                    MyApplication.getInstance().setSpeedDialContact("2", contact2);
                    dialActivity2.binding.tvSpeedDial2.setText(MyApplication.getInstance().getSpeedDialContact("2").getNameToDisplay());
                    return;
                }
                return;
        }
    }
}
