/*
 * Follows a call through phone-state broadcasts, keeping its progress in static fields so it
 * carries from one broadcast to the next. RINGING records the ring and its time, and OFFHOOK marks
 * a rung call as answered and restarts the clock. IDLE picks Incoming, Missed Call or Outgoing
 * and, once per call, hands the number and both times to MainCallActivity. With IsLedFlash on,
 * ringing starts one torch thread on the first camera, and the other states turn the torch off.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.telephony.TelephonyManager;


import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Activity.MainCallActivity;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import startup.AppStartup;

public class PhoneStateReceiver1 extends BroadcastReceiver {
    /**
     * Kept from the first broadcast of a call that carries a number, and cleared when the
     * after-call screen is launched or on a repeated IDLE.
     */
    public static String callNumber = null;
    /**
     * Set on RINGING and again on OFFHOOK, so an answered or outgoing call is timed from its
     * OFFHOOK and a missed call from its ring.
     */
    public static long callStartTime = System.currentTimeMillis();
    public static boolean incomingCall = false;
    public static boolean missedCall = false;
    /**
     * Set on RINGING; it lets IDLE tell a missed call from an outgoing one, which never rings.
     */
    public static boolean wasRinging = false;
    /**
     * Guards against starting a second flash thread when RINGING arrives again during the same
     * ring.
     */
    public static boolean ledFlashActive = false;
    /**
     * Makes IDLE launch the after-call screen at most once between a RINGING or OFFHOOK and the
     * following IDLE.
     */
    public static boolean afterCallShown = false;

    public PhoneStateReceiver1() {
        new Date();
    }

    public static void showAfterCallActivity(Context context, String number, long startTime, long endTime, String callType) {
        // With IsShowAfterCallDialog off (it defaults to on), nothing is launched and the call
        // flags keep their values.
        if (MyApplication.getInstance().preferences.getBoolean("IsShowAfterCallDialog", true)) {
            MyApplication.getInstance().afterCallStarted = true;
            Intent intent = new Intent(context, MainCallActivity.class);
            intent.putExtra("mobile_number", number);
            intent.putExtra("StartTime", startTime);
            intent.putExtra("EndTime", endTime);
            intent.putExtra("CallType", callType);
            // FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a receiver
            intent.setFlags(268435456);
            context.startActivity(intent);
            // Reset so the next call is classified from scratch; callStartTime and afterCallShown
            // are left to onReceive.
            callNumber = null;
            missedCall = false;
            incomingCall = false;
            wasRinging = false;
        }
    }

    /** With IsLedFlash on, ends the flash thread's loop and turns the torch of camera 0 off. */
    public static void stopLedFlash(Context context) {
        if (MyApplication.getInstance().preferences.getBoolean("IsLedFlash", false)) {
            ledFlashActive = false;
            CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
            try {
                // An empty camera list throws here, and the error is caught and printed like any
                // other.
                cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppStartup.INSTANCE.init(context);
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PHONE_STATE")) {
             MyApplication.getInstance().initialize(context);
            try {
                String stringExtra = intent.getStringExtra("state");
                // Only the first number seen is kept, so a later broadcast of the same call cannot
                // replace it.
                if (callNumber == null || callNumber.isEmpty()) {
                    callNumber = intent.getStringExtra("incoming_number");
                }
                if (Intrinsics.areEqual(stringExtra, TelephonyManager.EXTRA_STATE_IDLE)) {
                    // The phone rang but never went OFFHOOK, so this is a missed call.
                    if (!incomingCall && wasRinging) {
                        missedCall = true;
                        incomingCall = false;
                    }
                    // Example: RINGING then IDLE gives Missed Call; RINGING, OFFHOOK, IDLE gives
                    // Incoming; OFFHOOK then IDLE with no ring gives Outgoing.
                    String callType = incomingCall ? "Incoming" : missedCall ? "Missed Call" : "Outgoing";
                    if (!afterCallShown) {
                        showAfterCallActivity(context, callNumber, callStartTime, System.currentTimeMillis(), callType);
                        afterCallShown = true;
                        // The call is over: the flash stops here too, since this return skips
                        // the flash block below.
                        stopLedFlash(context);
                        return;
                    } else {
                        // A second IDLE for the same call only drops the number.
                        callNumber = null;
                    }
                }
                else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stringExtra)) {
                    if (wasRinging) {
                        new Date();
                        callStartTime = System.currentTimeMillis();
                        incomingCall = true;
                    }
                    // An outgoing call never rang: it too is timed from its OFFHOOK.
                    callStartTime = System.currentTimeMillis();
                    afterCallShown = false;
                } else {
                    if (TelephonyManager.EXTRA_STATE_RINGING.equals(stringExtra)) {
                        new Date();
                        callStartTime = System.currentTimeMillis();
                        wasRinging = true;
                        afterCallShown = false;
                    }
                }
                // Runs for RINGING, for OFFHOOK and for a repeated IDLE, since the first IDLE of a
                // call has already returned above.
                if (MyApplication.getInstance().preferences.getBoolean("IsLedFlash", false)) {
                    if (TelephonyManager.EXTRA_STATE_RINGING.equals(stringExtra)) {
                        CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
                        if (!ledFlashActive) {
                            ledFlashActive = true;
                            try {
                                String cameraId = cameraManager.getCameraIdList()[0];
                                // ledFlashActive is set before the thread starts, so only one
                                // thread runs per ring; clearing the flag is what ends it.
                                new Thread(new p_2(21, cameraManager, cameraId)).start();
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Any state other than RINGING turns the torch off, for example OFFHOOK
                        // when the call is answered.
                        ledFlashActive = false;
                        CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
                        try {
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
