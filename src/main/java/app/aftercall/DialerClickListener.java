/*
 * Handles every click on the dial screen, with type choosing the action. The actions are: start an
 * add-contact screen from the typed number, append a key's character with its tone, delete the
 * last character, or show the dialpad. The rest are: place a call (or recall the last number when
 * nothing is typed), or show a SIM-not-registered toast. The typed number lives in the EditText
 * behind DialFragment's binding.dialpad4Holder. Key presses go through DialFragment.playDialTone
 * and then appendChar with the clicked view.
 */
package app.aftercall;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.r1_2;
import types.PhoneLabelType;
import call.dialog.DeviceUtils;

public final class DialerClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 to 17 pick the cases below, and any other value falls to the
     * default and acts as the 8 key.
     */
    public final int type;
    public final DialFragment fragment;

    public DialerClickListener(DialFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialFragment dialFragment = this.fragment;
                Contact newPlaceholderContact = dialFragment.newPlaceholderContact();
                // The typed text is passed twice to the new PhoneNumber with the MOBILE label, so
                // for "5551234" both text slots hold "5551234".
                newPlaceholderContact.getContactNumber().add(new PhoneNumber(((EditText) dialFragment.binding.dialpad4Holder).getText().toString(), PhoneLabelType.MOBILE, "", ((EditText) dialFragment.binding.dialpad4Holder).getText().toString(), null, 16, null));
                Intent intent = new Intent(dialFragment.requireActivity(), ActivityAddContact.class);
                // The placeholder contact travels in the selectedContact extra, with isUpdate set
                // to false.
                intent.putExtra("selectedContact", newPlaceholderContact);
                intent.putExtra("isUpdate", false);
                dialFragment.startActivity(intent);
                return;
            }
            case 1: {
                DialFragment dialFragment = this.fragment;
                // Tone 10 goes with '*', 11 with '#' and 12 with backspace, while each digit key
                // plays the tone of its own digit.
                dialFragment.playDialTone(10);
                dialFragment.appendChar('*', view);
                return;
            }
            case 2: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(0);
                dialFragment.appendChar('0', view);
                return;
            }
            case 3: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(11);
                dialFragment.appendChar('#', view);
                return;
            }
            case 4: {
                DialFragment dialFragment = this.fragment;
                // Backspace does nothing on empty text. Otherwise it drops the last character and
                // puts the cursor at the end, so "123" becomes "12" with the cursor after the 2.
                String number = ((EditText) dialFragment.binding.dialpad4Holder).getText().toString();
                if (number != null && number.length() > 0) {
                    dialFragment.playDialTone(12);
                    String text = ((EditText) dialFragment.binding.dialpad4Holder).getText().toString();
                    if (!text.isEmpty()) {
                        ((EditText) dialFragment.binding.dialpad4Holder).setText(text.substring(0, text.length() - 1));
                        ((EditText) dialFragment.binding.dialpad4Holder).setSelection(((EditText) dialFragment.binding.dialpad4Holder).getText().toString().length());
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 5: {
                DialFragment dialFragment = this.fragment;
                // 0 is View.VISIBLE, so dialpad0Holder is shown before r1_2.l is called with
                // dialpad2Holder.
                dialFragment.binding.dialpad0Holder.setVisibility(0);
                r1_2.l((ImageView) dialFragment.binding.dialpad2Holder);
                return;
            }
            case 6: {
                DialFragment dialFragment = this.fragment;
                // The text is trimmed, so spaces alone count as empty. An empty field is filled
                // with MyApplication's last number and the list is filtered by it, with no call
                // placed. Otherwise the field is cleared before DeviceUtils.placeCall gets the
                // number.
                String number = ((EditText) dialFragment.binding.dialpad4Holder).getText().toString().trim();
                if (number == null || number.length() <= 0) {
                    dialFragment.filterContacts(MyApplication.getInstance().getLastNumber());
                    ((EditText) dialFragment.binding.dialpad4Holder).setText(MyApplication.getInstance().getLastNumber());
                    return;
                } else {
                    ((EditText) dialFragment.binding.dialpad4Holder).setText("");
                    DeviceUtils.placeCall(0, dialFragment.requireActivity(), number);
                    return;
                }
            }
            case 7: {
                DialFragment dialFragment = this.fragment;
                String number = ((EditText) dialFragment.binding.dialpad4Holder).getText().toString().trim();
                // Same as type 6, except that 1 is passed as placeCall's first argument instead of
                // 0.
                if (number == null || number.length() <= 0) {
                    dialFragment.filterContacts(MyApplication.getInstance().getLastNumber());
                    ((EditText) dialFragment.binding.dialpad4Holder).setText(MyApplication.getInstance().getLastNumber());
                    return;
                } else {
                    ((EditText) dialFragment.binding.dialpad4Holder).setText("");
                    DeviceUtils.placeCall(1, dialFragment.requireActivity(), number);
                    return;
                }
            }
            case 8: {
                DialFragment dialFragment = this.fragment;
                String number = ((EditText) dialFragment.binding.dialpad4Holder).getText().toString().trim();
                // Same steps as type 7, with the same arguments to placeCall.
                if (number == null || number.length() <= 0) {
                    dialFragment.filterContacts(MyApplication.getInstance().getLastNumber());
                    ((EditText) dialFragment.binding.dialpad4Holder).setText(MyApplication.getInstance().getLastNumber());
                    return;
                } else {
                    ((EditText) dialFragment.binding.dialpad4Holder).setText("");
                    DeviceUtils.placeCall(1, dialFragment.requireActivity(), number);
                    return;
                }
            }
            case 9: {
                DialFragment dialFragment = this.fragment;
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(dialFragment.requireActivity(), dialFragment.getString(R.string.title_sim_not_register), 0).show();
                return;
            }
            case 10: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(1);
                dialFragment.appendChar('1', view);
                return;
            }
            case 11: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(9);
                dialFragment.appendChar('9', view);
                return;
            }
            case 12: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(2);
                dialFragment.appendChar('2', view);
                return;
            }
            case 13: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(3);
                dialFragment.appendChar('3', view);
                return;
            }
            case 14: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(4);
                dialFragment.appendChar('4', view);
                return;
            }
            case 15: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(5);
                dialFragment.appendChar('5', view);
                return;
            }
            case 16: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(6);
                dialFragment.appendChar('6', view);
                return;
            }
            case 17: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(7);
                dialFragment.appendChar('7', view);
                return;
            }
            // Any type not listed, including values above 17, plays tone 8 and appends '8'.
            default: {
                DialFragment dialFragment = this.fragment;
                dialFragment.playDialTone(8);
                dialFragment.appendChar('8', view);
                return;
            }
        }
    }
}
