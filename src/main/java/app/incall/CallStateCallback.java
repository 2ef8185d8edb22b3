package app.incall;

import android.telecom.Call;

import com.zentarel.phonecontact.phonebook.dialer.Utils.call.CallService;

/** The in-call service's own callback on each call: a state change re-posts the call notification for the primary call. */
public final class CallStateCallback extends Call.Callback {

    public final CallService service;

    public CallStateCallback(CallService service) {
        this.service = service;
    }

    @Override
    public void onStateChanged(Call call, int state) {
        if (CallManager.getPrimaryCall() == null) {
            return;
        }
        CallNotificationHelper controller = service.getController();
        CallManager.getCallContact(controller.getContext().getApplicationContext(), CallManager.getPrimaryCall(),
                new CallNotificationAction(controller, false, service, 1));
    }
}
