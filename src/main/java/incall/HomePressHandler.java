package incall;

import android.content.Context;
import android.telecom.InCallService;

import app.incall.CallManager;
import app.incall.CallNotificationAction;
import app.incall.ActiveCalls;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.CallService;

/**
 * The call screen is left with Home while the call goes on: the call notification is posted
 * again (without the full-screen intent) so the screen can be reopened from it.
 * Kept apart from {@link CallManager} so that CallManager does not need the Kotlin CallService.
 */
public final class HomePressHandler {

    private HomePressHandler() {
    }

    public static void handleHomePressed(Context activity) {
        InCallService service = ActiveCalls.service;
        if (service instanceof CallService && CallManager.getPrimaryCall() != null) {
            CallService callService = (CallService) service;
            CallManager.getCallContact(activity.getApplicationContext(), CallManager.getPrimaryCall(),
                    new CallNotificationAction(callService.getController(), false, callService, 1));
        }
    }
}
