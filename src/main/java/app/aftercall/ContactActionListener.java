package app.aftercall;

import android.content.Intent;
import android.view.View;

import call.dialog.DeviceUtils;

/**
 * Buttons of the after-call screen: 0 calls the number back; 1 and 2 (the call counts) open the
 * call history of this number (ActivityContactHistory with the built CallLogModel).
 */
public final class ContactActionListener implements View.OnClickListener {
    public final AfterCallFragment fragment;
    public final int action;

    public ContactActionListener(AfterCallFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        AfterCallFragment fragment = this.fragment;
        String number = fragment.getContactNumber();
        if (number == null || number.isEmpty()) {
            return;
        }
        if (this.action == 0) {
            DeviceUtils.placeCall(fragment.requireActivity(), number, fragment.getContactName());
            return;
        }
        // ActivityContactHistory, named by class so that the after-call screen builds without
        // the history screen's classes.
        Intent intent = new Intent().setClassName(fragment.requireActivity(), "com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactHistory");
        intent.putExtra("mSelectedCallLogModel", fragment.buildCallLogModel());
        fragment.startActivity(intent);
    }
}
