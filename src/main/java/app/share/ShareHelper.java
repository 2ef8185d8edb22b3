package app.share;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;

/** First step of the call screen once its buttons are wired (CallDurationTimer 0): show the state of the current call. */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareApp(CallActivityNew activity) {
        activity.refreshCallState();
    }
}
