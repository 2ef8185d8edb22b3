/*
 * Screens each incoming call. It takes the caller's number from the call handle and, when allowed,
 * queries the system blocked-numbers list. It then blocks on an exact match or on a wildcard
 * match. If nothing matches, the preferences decide: unknown numbers go to a background lookup,
 * hidden numbers may be blocked, and every other call is allowed.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call;

import helpers.AppUtils;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telephony.PhoneNumberUtils;

import com.bumptech.glide.c_2;

import listeners.CallLogListener;

import incall.CallQueryTask;
import incall.ResultCollector;

import helpers.BackgroundRunner;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import app.calls.actions.CallCallbackAction;

import app.dialer.model.BlockedNumber;

import tasks.TaskRunnable;

public final class SimpleCallScreeningServiceNew extends CallScreeningService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleCallScreeningServiceNew() {
    }

    /**
     * One flag drives all four settings. With true the call is disallowed, rejected, and left out
     * of the call log and notifications; with false it passes through normally.
     */
    public final void blockOrAllowCall(Call.Details callDetails, boolean blocked) {
        CallResponse response = (new CallResponse.Builder()).setDisallowCall(blocked).
                setRejectCall(blocked).
                setSkipCallLog(blocked).
                setSkipNotification(blocked).build();
        respondToCall(callDetails, response);
    }

    @Override
    public final void onScreenCall(Call.Details callDetails) {
        Uri caller = callDetails.getHandle();
        // The scheme-specific part of a tel: handle is the dialed number. A null handle or part
        // means a hidden caller and sends the call to the hidden-number preference check further
        // down.
        String callerNumber = caller != null ? caller.getSchemeSpecificPart() : null;
        if (callerNumber != null) {
            String normalized = PhoneNumberUtils.normalizeNumber(callerNumber);
            ArrayList<BlockedNumber> blockedNumbers = new ArrayList<>();
            Object sharedState = BackgroundRunner.sharedState;
            if (AppUtils.canQueryBlockedNumbers(this)) {
                Uri uri = BlockedNumberContract.BlockedNumbers.CONTENT_URI;
                String[] projection = {"_id", "original_number", "e164_number"};
                // The loops below read only blockedNumbers. Without permission to query, the list
                // stays empty, so no number can match.
                AppUtils.queryCursor(this, uri, projection, null, null, false, new ResultCollector(1, blockedNumbers), 60);
            }
            String comparable = c_2.x(normalized);

            // Exact match against the stored number forms
            for (BlockedNumber blockedNumber : blockedNumbers) {
                // The third comparison checks the separator-stripped normalized number against the
                // stored original form.
                if (comparable.equals(blockedNumber.normalizedNumber)
                        || comparable.equals(blockedNumber.number)
                        || Objects.equals(PhoneNumberUtils.stripSeparators(normalized), blockedNumber.number)) {
                    blockOrAllowCall(callDetails, true);
                    return;
                }
            }

            // Wildcard entries, "*" matches any sequence of characters
            for (BlockedNumber blockedNumber : blockedNumbers) {
                String number = blockedNumber.number;
                if (number.contains("*")) {
                    // A plus sign is escaped and each star becomes ".*". For example, a stored
                    // "+1555*" becomes "\+1555.*", which matches "+15551234567" because the whole
                    // string must match.
                    Pattern pattern = Pattern.compile(number.replace("+", "\\+").replace("*", ".*"));
                    if (pattern.matcher(normalized).matches()) {
                        blockOrAllowCall(callDetails, true);
                        return;
                    }
                }
            }
        }

        // A matched number has already returned above, so the preferences are read only for
        // unmatched calls. In this branch onScreenCall gives no response itself; the background
        // task built here receives callDetails through CallCallbackAction.
        if (callerNumber != null
                && ((SharedPreferences) AppUtils.getConfig(this).preferences).getBoolean("BlockUnknownNum", false)) {
            CallLogListener listener = new CallLogListener(this, 26);
            Cursor unknownSource = AppUtils.getDefaultCursor(this);
            CallCallbackAction callback = new CallCallbackAction(4, this, callDetails);
            CallLogListener secondListener = new CallLogListener(this, 26);
            CallQueryTask queryTask = new CallQueryTask(callback, listener, unknownSource, callerNumber, 1);
            BackgroundRunner.execute(new TaskRunnable(2, secondListener, queryTask));
        } else if (callerNumber == null
                && ((SharedPreferences) AppUtils.getConfig(this).preferences).getBoolean("block_hidden_numbers", false)) {
            // Hidden callers are blocked only when block_hidden_numbers is set.
            blockOrAllowCall(callDetails, true);
        } else {
            // Reached for a known caller when unknown-number blocking is off, or for a hidden
            // caller when hidden-number blocking is off.
            blockOrAllowCall(callDetails, false);
        }
    }
}
