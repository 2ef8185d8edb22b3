/*
 * Handles the quick-response sheet's buttons: cancel closes the sheet, and save stores the typed
 * message through QuickResponseDatabase. Save updates the sheet's existing response when it has
 * one and inserts a new ModelQuickResponse otherwise.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.database.QuickResponseDatabase;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Cancel (mode 0) and save (mode 1) buttons of {@link QuickResponseSheet}.
 */
public final class QuickResponseClickListener implements View.OnClickListener {
    public final int mode;
    public final QuickResponseSheet sheet;

    public QuickResponseClickListener(QuickResponseSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        QuickResponseSheet activityContext = sheet;
        switch (mode) {
            case 0:
                Dialog dialog = activityContext.getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    boolean behaviorFlag = bottomSheetDialog.getBehavior().isHideable();
                }
                activityContext.dismiss();
                return;
            default:
                // Input is trimmed first, so "  Call me later " is saved as "Call me later"; blank
                // or whitespace-only input returns here and leaves the sheet open.
                String message = ((EditText) activityContext.binding.first).getText().toString().trim();
                if (message == null || message.isEmpty()) {
                    return;
                }
                Dialog sheetDialog = activityContext.getDialog();
                if (sheetDialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) sheetDialog;
                    boolean behaviorFlag2 = bottomSheetDialog2.getBehavior().isHideable();
                }
                // The sheet closes before the write; an existing response is changed in place and
                // then passed to update, while a new entry is built from the message alone.
                activityContext.dismiss();
                if (activityContext.response != null) {
                    activityContext.response.setMessage(message);
                    // QuickResponseDatabase.getInstance receives the sheet's activity, so activity
                    // must be set for a save to reach the database.
                    QuickResponseDatabase.getInstance(activityContext.activity).quickResponseDao().update(activityContext.response);
                } else {
                    QuickResponseDatabase.getInstance(activityContext.activity).quickResponseDao().insert(new ModelQuickResponse(message));
                }
                activityContext.callback.getClass();
                return;
        }
    }
}
