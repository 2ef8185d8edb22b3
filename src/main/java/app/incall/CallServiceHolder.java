package app.incall;

import android.telecom.Call;
import android.telecom.InCallService;

import app.dialer.handlers.CallActivityHolder;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** The live in-call state shared by the in-call service and the call screens. */
public final class CallServiceHolder {

    /** The bound in-call service, or null when no call is up. */
    public static InCallService service;
    /** The primary call (the newest one added, or the one picked after a removal). */
    public static Call call;
    /** Every call the service currently knows, in the order added. */
    public static final ArrayList<Call> calls = new ArrayList<>();
    /** The open call screens that want call and audio updates. */
    public static final CopyOnWriteArrayList<CallActivityHolder> activityHolders = new CopyOnWriteArrayList<>();

    private CallServiceHolder() {
    }
}
