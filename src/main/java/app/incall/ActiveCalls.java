package app.incall;

import android.telecom.Call;
import android.telecom.InCallService;

import java.util.ArrayList;

/**
 * The calls the in-call service knows, without any screen type: {@link CallManager} reads them here so it
 * compiles without the call screen. {@link CallServiceHolder} extends this class, so
 * {@code CallServiceHolder.call} / {@code .calls} / {@code .service} are these same fields.
 */
public class ActiveCalls {

    /** The bound in-call service, or null when no call is up. */
    public static InCallService service;
    /** The primary call (the newest one added, or the one picked after a removal). */
    public static Call call;
    /** Every call the service currently knows, in the order added. */
    public static final ArrayList<Call> calls = new ArrayList<>();

    ActiveCalls() {
    }
}
