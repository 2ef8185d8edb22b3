package app.incall;

import app.dialer.handlers.CallActivityHolder;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live in-call state shared by the in-call service and the call screens: the calls
 * ({@code service}, {@code call}, {@code calls}, inherited from {@link ActiveCalls}) and the open call screens.
 */
public final class CallServiceHolder extends ActiveCalls {

    /** The open call screens that want call and audio updates. */
    public static final CopyOnWriteArrayList<CallActivityHolder> activityHolders = new CopyOnWriteArrayList<>();

    private CallServiceHolder() {
    }
}
