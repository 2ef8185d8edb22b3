/*
 * Click handler shared by views of the block-contact screen. The mode chosen at construction
 * decides what a click does: close the screen, toggle the switch, open a contact picker, or block
 * the typed number. Before blocking, the typed text is compared with the saved block list. Only a
 * new number is handed to the activity's blocker, and the input is then cleared.
 */
package app.dialer.handlers;

import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.settings.TaggedDispatcher;
import app.consent.BlockListLoader;
import app.dialog.ContactPickerFragment;

import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

public final class BlockNumberClickListener implements View.OnClickListener {
    public final int mode;
    public final BlockContactAct activity;

    public BlockNumberClickListener(BlockContactAct blockContactAct, int i) {
        this.mode = i;
        this.activity = blockContactAct;
    }

    @Override
    public final void onClick(View view) {
        BlockContactAct activity = this.activity;
        // Modes 0, 1 and 2 are fixed; any other value falls through to the block-number branch.
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                SwitchCompat switchView = (SwitchCompat) activity.binding.switchView;
                switchView.setChecked(!switchView.isChecked());
                return;
            case 2:
                // The picker receives a TaggedDispatcher built with tag 29 and is shown under an
                // empty fragment tag.
                new ContactPickerFragment(activity, new TaggedDispatcher(activity, 29)).show(activity.getSupportFragmentManager(), "");
                return;
            default:
                String trim = ((EditText) activity.binding.numberInput).getText().toString().trim();
                // Whitespace-only input trims to empty, so "   " shows the invalid-number toast.
                if (trim == null || trim.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.block_enter_valid_number), 0).show();
                    return;
                }
                // The block list is loaded again on every click, so numbers blocked by earlier
                // clicks are seen.
                ArrayList<BlockContact> blockList = new BlockListLoader(activity, 6).load();
                boolean z = false;
                if (!blockList.isEmpty()) {
                    for (int index = 0; index < blockList.size(); index++) {
                        // Two numbers match when their formatted forms for region "IN" are equal,
                        // or when they are equal after "+91" is removed from both. For example,
                        // saved "+919876543210" and typed "9876543210" both become "9876543210" in
                        // the second test. The loop stops at the first match.
                        if (PhoneNumberUtils.formatNumber(blockList.get(index).getValue(), "IN").equals(PhoneNumberUtils.formatNumber(trim, "IN")) || PhoneNumberUtils.formatNumber(blockList.get(index).getValue().replace("+91", "").trim(), "IN").equals(PhoneNumberUtils.formatNumber(trim.replace("+91", "").trim(), "IN"))) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    Toast.makeText(activity, R.string.toast_number_already_blocked, 0).show();
                    return;
                } else {
                    // The input is cleared only after a new number is handed to the blocker; an
                    // already-blocked number keeps the typed text.
                    activity.blocker.blockNumber(activity, trim);
                    ((EditText) activity.binding.numberInput).setText("");
                    return;
                }
        }
    }
}
