package app.incall;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import incall.NoCall;
import incall.PhoneState;
import incall.SingleCall;
import incall.TwoCalls;
import kotlin.jvm.functions.Function1;

/** Reads and steers the calls held in {@link ActiveCalls}: primary call, states, audio routes, caller details. */
public final class CallManager {

    /** States of a call this device is placing; on Android below S a call outside them counts as incoming. */
    public static final List<Integer> validStates = Arrays.asList(Call.STATE_DIALING, Call.STATE_CONNECTING, Call.STATE_SELECT_PHONE_ACCOUNT);

    private CallManager() {
    }

    public static Call getPrimaryCall() {
        return ActiveCalls.call;
    }

    /** The state of the call; a missing call counts as disconnected. */
    public static int getCallState(Call call) {
        if (call == null) {
            return Call.STATE_DISCONNECTED;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? call.getDetails().getState() : call.getState();
    }

    /** The state of the primary call, or null with no call. */
    public static Integer getCallState() {
        Call call = getPrimaryCall();
        return call == null ? null : getCallState(call);
    }

    public static boolean isConference(Call call) {
        return call != null && call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE);
    }

    /** No call, one call, or the primary call with the other one. */
    public static PhoneState getPhoneState() {
        ArrayList<Call> calls = ActiveCalls.calls;
        if (calls.isEmpty()) {
            return NoCall.INSTANCE;
        }
        Call primary = getPrimaryCall();
        if (primary == null || !calls.contains(primary)) {
            primary = calls.get(0);
        }
        if (calls.size() == 1) {
            return new SingleCall(primary);
        }
        for (Call other : calls) {
            if (other != primary) {
                return new TwoCalls(primary, other);
            }
        }
        return new SingleCall(primary);
    }

    /** After a call was removed or changed state: the newest call not on hold becomes primary, else the newest one, else none. */
    public static void updatePrimaryCall() {
        ArrayList<Call> calls = ActiveCalls.calls;
        Call primary = null;
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (getCallState(calls.get(i)) != Call.STATE_HOLDING) {
                primary = calls.get(i);
                break;
            }
        }
        if (primary == null && !calls.isEmpty()) {
            primary = calls.get(calls.size() - 1);
        }
        ActiveCalls.call = primary;
    }

    /** The routes the current call audio supports (none while no service is bound). */
    public static AudioRoute[] getCallAudioRoutes() {
        InCallService service = ActiveCalls.service;
        CallAudioState audioState = service == null ? null : service.getCallAudioState();
        if (audioState == null) {
            return new AudioRoute[0];
        }
        int mask = audioState.getSupportedRouteMask();
        ArrayList<AudioRoute> routes = new ArrayList<>();
        for (AudioRoute route : AudioRoute.values()) {
            if (route != AudioRoute.WIRED_OR_EARPIECE && (mask & route.route) == route.route) {
                routes.add(route);
            }
        }
        return routes.toArray(new AudioRoute[0]);
    }

    /** A ringing primary call is rejected, any other one is hung up. */
    public static void declineCall() {
        Call call = getPrimaryCall();
        if (call == null) {
            return;
        }
        if (getCallState(call) == Call.STATE_RINGING) {
            call.reject(false, null);
        } else {
            call.disconnect();
        }
    }

    /**
     * Looks the caller up in the contacts and hands a {@link CallInfo} to callback: the contact name
     * (empty for an unknown number or a conference), the number and its type label.
     */
    public static void getCallContact(Context context, Call call, Function1 callback) {
        String number = "";
        Uri handle = call == null ? null : call.getDetails().getHandle();
        if (handle != null && !isConference(call)) {
            number = handle.getSchemeSpecificPart();
        }
        String name = "";
        String label = "";
        if (!number.isEmpty()) {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.TYPE, ContactsContract.PhoneLookup.LABEL};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String displayName = cursor.getString(0);
                    name = displayName == null ? "" : displayName;
                    CharSequence typeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), cursor.getInt(1), cursor.getString(2));
                    label = typeLabel == null ? "" : typeLabel.toString();
                }
            } catch (SecurityException e) {
                // Without contacts permission the caller stays unknown.
            }
        }
        callback.invoke(new CallInfo(name, number, label));
    }

    /** Caller details for one call of a screen (the conference rows): the same lookup as {@link #getCallContact}. */
    public static void performAction(Context context, Call call, Function1 callback) {
        getCallContact(context.getApplicationContext(), call, callback);
    }
}
