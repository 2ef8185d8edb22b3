/*
 * Handles two in-call button actions against the call state held statically in CallServiceHolder.
 * Action 1 resumes a held call when several calls exist, and action 2 joins the current call into
 * a conference. Action 0 and any other value do nothing. Each click reads the shared call list or
 * current call fresh, so the listener holds only its action number.
 */
package app.dialer.handlers;

import android.telecom.Call;
import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityCallerId;
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;

import app.incall.CallManager;
import app.incall.CallServiceHolder;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * A single {@link View.OnClickListener} class used as the click action for several
 * in-call buttons. The {@link #action} field identifies which button this listener is
 * attached to, and it dispatches accordingly.
 */
public final class CallActionClickListener implements View.OnClickListener {

    public final int action;

    public CallActionClickListener(int action) {
        this.action = action;
    }

    // Intentionally does nothing.
    private void ignoreClick(View v) {
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                break;
            case 1:
                int i1 = CallActivityNew.defaultState;
                // With one call or none the click does nothing; unhold is only tried when at least
                // two calls are listed.
                if (CallServiceHolder.calls.size() > 1) {
                    // Resume the first call that is on hold (state 3).
                    Iterator it = CallServiceHolder.calls.iterator();
                    Call call = null;
                    while (it.hasNext()) {
                        Call candidate = (Call) it.next();
                        if (CallManager.getCallState(candidate) == 3) {
                            call = candidate;
                            break;
                        }
                    }
                    // If no listed call reports state 3, call stays null and nothing is unheld.
                    if (call != null) {
                        call.unhold();
                    }
                }
                break;
            case 2:
                int i2 = CallActivityNew.defaultState;
                Call call3 = CallServiceHolder.call;
                // checkNotNull throws a NullPointerException when there is no current call, so
                // this action requires an active call.
                Intrinsics.checkNotNull(call3);
                List<Call> list = call3.getConferenceableCalls();
                Intrinsics.checkNotNull(list);
                // A non-empty conferenceable list wins: its first entry is conferenced and the
                // merge capability is not checked. Example: capabilities 6 gives 6 & 4 = 4, so
                // mergeConference runs; capabilities 2 gives 0 and the click does nothing.
                if (!list.isEmpty()) {
                    Call call4 = CallServiceHolder.call;
                    Intrinsics.checkNotNull(call4);
                    call4.conference((Call) CollectionsKt.first(list));
                } else {
                    Call call5 = CallServiceHolder.call;
                    Intrinsics.checkNotNull(call5);
                    // 4 is the merge-conference capability.
                    if ((call5.getDetails().getCallCapabilities() & 4) != 0) {
                        Call call6 = CallServiceHolder.call;
                        Intrinsics.checkNotNull(call6);
                        call6.mergeConference();
                    }
                }
                break;
        }
    }
}
