/*
 * Handles taps on the dial screen, with one action per listener picked by actionId. Digit and
 * symbol keys play a tone and then append to the number field. Other ids delete a character, place
 * a call or recall the last number, open contact search, start adding a contact, show a toast or
 * close the screen. The number field is the EditText at dialer.binding.s, which most branches read
 * or rewrite. Ids above 20 fall to the default branch, which enters 9.
 */
package app.dialer.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.dialog.ContactSearchFragment;
import types.PhoneLabelType;
import call.dialog.DeviceUtils;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.internal.play_billing.r1_2;

/**
 * Click listener for keys and buttons in ActivityDial.
 */
public final class DialerKeyClickListener implements View.OnClickListener {

    public final ActivityDial dialer;
    /**
     * Digits 0–3 use ids 11–14, digits 4–8 use 16–20, and 9 uses the default; ids 1 and 2 are *
     * and #, and 15 finishes the activity.
     */
    public final int actionId;

    public DialerKeyClickListener(ActivityDial dialer, int actionId) {
        this.dialer = dialer;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.showDialPopup(view);
                } break;
            case 1:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    // The tone is played before the character is appended; tone numbers are 0–9
                    // for the digits, 10 for *, 11 for # and 12 for delete.
                    dialer.playDialTone(10);
                    dialer.appendDigit('*', view);
                } break;
            case 2:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(11);
                    dialer.appendDigit('#', view);
                } break;
            // Delete: nothing happens on an empty field; otherwise tone 12 plays, the last
            // character is dropped and the cursor goes to the end. Example: 5551 becomes 555 with
            // the cursor after the last 5.
            case 3:
                { String phoneNo = ((android.widget.EditText) dialer.binding.s).getText().toString();
                    if (phoneNo == null) break;
                    if (phoneNo.length() > 0) {
                        dialer.playDialTone(12);
                        String thisNumber = ((android.widget.EditText) dialer.binding.s).getText().toString();
                        if (thisNumber != null) {
                            if (thisNumber.length() > 0) {
                                ((android.widget.EditText) dialer.binding.s).setText(thisNumber.substring(0, thisNumber.length() - 1));
                                android.widget.EditText editText = ((android.widget.EditText) dialer.binding.s);
                                editText.setSelection(editText.getText().toString().length());
                            }
                        }
                    }
                } break;
            case 4:
                { ((LinearLayout) dialer.binding.B).setVisibility(View.VISIBLE);
                    r1_2.l((ImageView) dialer.binding.q);
                } break;
            // Call key: a field that is blank after trimming gets the application's last number,
            // and the contact list is filtered by it, so the first tap recalls the number and a
            // second tap places the call. A non-empty field is cleared and the trimmed text is
            // dialed; for example "  555 " places a call to 555.
            case 5:
                { String text = ((android.widget.EditText) dialer.binding.s).getText().toString().trim();
                    if (text == null || text.length() <= 0) { dialer.filterContacts(MyApplication.getInstance().getLastNumber()); ((android.widget.EditText) dialer.binding.s).setText(MyApplication.getInstance().getLastNumber()); } else { ((android.widget.EditText) dialer.binding.s).setText(""); DeviceUtils.placeCall(0, dialer, text); }
                } break;
            // Cases 6 and 7 repeat case 5 but pass 1 instead of 0 as the first argument to
            // placeCall.
            case 6:
                { String text = ((android.widget.EditText) dialer.binding.s).getText().toString().trim();
                    if (text == null || text.length() <= 0) { dialer.filterContacts(MyApplication.getInstance().getLastNumber()); ((android.widget.EditText) dialer.binding.s).setText(MyApplication.getInstance().getLastNumber()); } else { ((android.widget.EditText) dialer.binding.s).setText(""); DeviceUtils.placeCall(1, dialer, text); }
                } break;
            case 7:
                { String text = ((android.widget.EditText) dialer.binding.s).getText().toString().trim();
                    if (text == null || text.length() <= 0) { dialer.filterContacts(MyApplication.getInstance().getLastNumber()); ((android.widget.EditText) dialer.binding.s).setText(MyApplication.getInstance().getLastNumber()); } else { ((android.widget.EditText) dialer.binding.s).setText(""); DeviceUtils.placeCall(1, dialer, text); }
                } break;
            case 8:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    android.widget.Toast.makeText(dialer, dialer.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.title_sim_not_register), 0).show();
                } break;
            case 9:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.getClass();
                    ContactSearchFragment contactSearchFragment = new ContactSearchFragment(dialer);
                    contactSearchFragment.show(dialer.getSupportFragmentManager(), contactSearchFragment.getTag());
                } break;
            // Add contact: builds an empty contact holding the field text, untrimmed, as a MOBILE
            // number and opens ActivityAddContact with isUpdate false.
            case 10:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact contact = dialer.emptyContact();
                    contact.getContactNumber().add(new com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber(((android.widget.EditText) dialer.binding.s).getText().toString(), PhoneLabelType.MOBILE, "", ((android.widget.EditText) dialer.binding.s).getText().toString(), null, 16, null));
                    android.content.Intent intent = new android.content.Intent(dialer, com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact.class);
                    intent.putExtra("selectedContact", contact);
                    intent.putExtra("isUpdate", false);
                    dialer.startActivity(intent);
                } break;
            case 11:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(0);
                    dialer.appendDigit('0', view);
                } break;
            case 12:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(1);
                    dialer.appendDigit('1', view);
                } break;
            case 13:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(2);
                    dialer.appendDigit('2', view);
                } break;
            case 14:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(3);
                    dialer.appendDigit('3', view);
                } break;
            case 15:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    // Closes the dial screen and leaves the number as it is.
                    dialer.finish();
                } break;
            case 16:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(4);
                    dialer.appendDigit('4', view);
                } break;
            case 17:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(5);
                    dialer.appendDigit('5', view);
                } break;
            case 18:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(6);
                    dialer.appendDigit('6', view);
                } break;
            case 19:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(7);
                    dialer.appendDigit('7', view);
                } break;
            case 20:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(8);
                    dialer.appendDigit('8', view);
                } break;
            default:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    dialer.playDialTone(9);
                    dialer.appendDigit('9', view);
                } break;
        }
    }
}
