/*
 * Handles taps on rows of three kinds of list, choosing what to do by the mode given with the
 * adapter and row position. Mode 0 makes the tapped language the adapter's selection and redraws
 * the list. Mode 1 either texts the tapped quick response to the current caller and ends the call,
 * or opens a sheet for that response, depending on the adapter's delegate kind. Any other mode
 * sets the tapped audio file as the custom ringtone of the contact being shown. The listener keeps
 * only its three final fields and reaches everything else through the adapter's fields, so the
 * adapter's types must match the mode.
 */
package app.contacts.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.bridge.Delegate;
import app.consent.ResponseCallback;
import app.dialog.AudioFilesFragment;
import app.dialog.BottomSheetFragment;
import app.dialog.QuickResponseSheet;
import app.incall.CallInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import versioning.ActionHandler;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Language;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.io.File;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    // 0: language selection, 1: quick response, otherwise: ringtone selection
    public final int mode;
    public final RecyclerView.Adapter target;
    /**
     * Fixed when the listener is built at bind time; the tap reads whatever item sits at this
     * index when it happens.
     */
    public final int position;

    public ActionClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                // In language mode the adapter's context field holds the selected language code,
                // which each row's bind compares against its own code.
                multiTypeAdapter.context = ((Language) ((ArrayList) multiTypeAdapter.items).get(position)).getLanguageCode();
                // A full redraw is needed because two rows change: the newly tapped one and the
                // one selected before it both flip their radio icon and background.
                multiTypeAdapter.notifyDataSetChanged();
                break;
            case 1:
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) target;
                // In this mode the adapter's source list holds ModelQuickResponse items.
                ModelQuickResponse modelQuickResponse = (ModelQuickResponse) ((ArrayList) multiViewAdapter.source).get(position);

                // Kind 14 takes the in-call path, where the delegate's target is a
                // BottomSheetFragment. Any other kind treats the target as an
                // ActivityQuickResponse.
                switch (((Delegate) multiViewAdapter.calls).kind) {
                    case 14:
                        Delegate delegateHandler2 = (Delegate) multiViewAdapter.calls;
                        BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) delegateHandler2.target;
                        // The sheet's extraState is an ActivityCallback whose target is the
                        // CallActivityNew hosting the call.
                        app.callbacks.ActivityCallback quickResponseHandler2 = (app.callbacks.ActivityCallback) bottomSheetFragment.extraState;
                        String responseMessage = modelQuickResponse.getMessage();
                        CallActivityNew parentActivity2 = (CallActivityNew) quickResponseHandler2.target;
                        CallInfo currentCaller2 = parentActivity2.callerInfo;
                        // The number is null when the activity has no caller info. SmsManager
                        // rejects an empty destination with IllegalArgumentException, which the
                        // catch below shows as a toast.
                        String callerNumber2 = currentCaller2 != null ? currentCaller2.phoneNumber : null;

                        try {
                            SmsManager smsManager2 = SmsManager.getDefault();
                            Intrinsics.checkNotNull(smsManager2, "getDefault(...)");
                            // No sent or delivery intents are passed, so the success toast only
                            // means the message was handed to SmsManager.
                            smsManager2.sendTextMessage(callerNumber2, null, responseMessage, null, null);
                            Toast.makeText(parentActivity2, parentActivity2.getString(R.string.toast_message_sent), 1).show();
                        } catch (Exception exception2) {
                            // String.valueOf turns a null exception message into the text "null"
                            // instead of throwing.
                            Toast.makeText(parentActivity2, String.valueOf(exception2.getMessage()), 1).show();
                            exception2.printStackTrace();
                        }

                        // The call is ended whether or not the send succeeded, and only then is
                        // the sheet closed.
                        parentActivity2.endCallAndFinish();
                        // Each branch below ends by dismissing the sheet.
                        Dialog dialog2 = bottomSheetFragment.getDialog();
                        if (dialog2 instanceof BottomSheetDialog) {
                            BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) dialog2;
                            // getBehavior builds the behaviour if absent, so reading hideable does
                            // not hit null.
                            if (bottomSheetDialog2.getBehavior().isHideable()) {
                                bottomSheetFragment.dismiss();
                            } else {
                                bottomSheetFragment.dismiss();
                            }
                        } else {
                            bottomSheetFragment.dismiss();
                        }
                        break;
                    default:
                        Delegate delegateHandler1 = (Delegate) multiViewAdapter.calls;
                        ResponseCallback listener1 = new ResponseCallback(18);
                        ActivityQuickResponse activity1 = (ActivityQuickResponse) delegateHandler1.target;

                        // The sheet gets the host activity, the tapped response and a fresh
                        // callback; it is shown under its own tag so the FragmentManager can find
                        // it again.
                        QuickResponseSheet responseBottomSheet = new QuickResponseSheet(activity1, modelQuickResponse, listener1);
                        FragmentManager fragmentManager = activity1.getSupportFragmentManager();
                        responseBottomSheet.show(fragmentManager, responseBottomSheet.sheetTag);
                        break;
                }
                break;
            default:
                MultiViewAdapter multiViewAdapter2 = (MultiViewAdapter) target;
                // In ringtone mode the source list holds audio file paths as Strings.
                String ringtonePath = (String) ((ArrayList) multiViewAdapter2.source).get(position);
                // The calls field is an ActionHandler whose target is the AudioFilesFragment.
                // Through its audioAdapter this reaches the contact-information activity.
                AudioFilesFragment audioFilesFragment = (AudioFilesFragment) ((ActionHandler) multiViewAdapter2.calls).target;
                ActivityContactInformation mainActivity = audioFilesFragment.audioAdapter.activity;
                Contact contact = mainActivity.contact;

                // With no contact, or a contact without numbers, nothing is written and the
                // fragment is just dismissed.
                if (contact != null && !contact.getContactNumber().isEmpty()) {
                    // Only the contact's first phone number is used for the lookup. If several
                    // contacts share that number, only the first row the provider returns is
                    // updated.
                    Uri contactUri = Uri.withAppendedPath(
                            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                            ((PhoneNumber) mainActivity.contact.getContactNumber().get(0)).getValue()
                    );

                    // The projection order fixes the column indices read below: 0 is _ID and 1 is
                    // LOOKUP_KEY.
                    String[] projectionFields = new String[]{
                            ContactsContract.Contacts._ID,
                            ContactsContract.Contacts.LOOKUP_KEY
                    };

                    Cursor contactCursor = mainActivity.getContentResolver().query(contactUri, projectionFields, null, null, null);
                    // If no contact matches the number, the reads below throw; the catch shows
                    // its message as a toast.
                    contactCursor.moveToFirst();

                    try {
                        long contactIdColumn = contactCursor.getLong(0);
                        String lookupKey = contactCursor.getString(1);
                        // The id and lookup key are combined into a contact URI, which the update
                        // then targets.
                        Uri lookupUri = ContactsContract.Contacts.getLookupUri(contactIdColumn, lookupKey);

                        if (lookupUri != null) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(ContactsContract.Contacts.CUSTOM_RINGTONE, Uri.fromFile(new File(ringtonePath)).toString());
                            // Writing needs the WRITE_CONTACTS permission. A SecurityException
                            // ends in the catch and shows its message.
                            mainActivity.getContentResolver().update(lookupUri, contentValues, null, null);
                            Toast.makeText(mainActivity, mainActivity.getString(R.string.ringtone_set_successfully), 0).show();
                        }
                    } catch (Exception exception1) {
                        Toast.makeText(mainActivity, String.valueOf(exception1.getMessage()), 0).show();
                        exception1.printStackTrace();
                    } finally {
                        // The cursor is closed on every outcome, failures included.
                        contactCursor.close();
                    }
                }

                // The fragment is dismissed whether or not the ringtone was set.
                audioFilesFragment.dismiss();
                break;
        }
    }
}
