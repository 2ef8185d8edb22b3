/*
 * Holds the views of one phone-number row as public final fields, each set once by the
 * constructor, and hands back the outer LinearLayout from getRoot as the row's root view.
 */
package app.contacts.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of item_contact_phone_numbers (ContactDetailsAdapter): one number row with its call, message and video actions. */
public final class PhoneNumberItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnMakeVideoCall;
    public final ImageView btnSendTextMessage;
    public final ImageView ivCall;
    public final LinearLayout numberLayout;
    public final TextView tvNumber;
    public final TextView tvNumberType;

    /**
     * Each argument is stored exactly as given, with no null check, so whatever builds this
     * binding decides which views the row exposes.
     */
    public PhoneNumberItemBinding(LinearLayout root, ImageView btnMakeVideoCall, ImageView btnSendTextMessage,
            ImageView ivCall, LinearLayout numberLayout, TextView tvNumber, TextView tvNumberType) {
        this.root = root;
        this.btnMakeVideoCall = btnMakeVideoCall;
        this.btnSendTextMessage = btnSendTextMessage;
        this.ivCall = ivCall;
        this.numberLayout = numberLayout;
        this.tvNumber = tvNumber;
        this.tvNumberType = tvNumberType;
    }

    @Override
    public View getRoot() {
        // The outer root is returned, not numberLayout, so callers attach or measure the whole
        // row.
        return root;
    }
}
