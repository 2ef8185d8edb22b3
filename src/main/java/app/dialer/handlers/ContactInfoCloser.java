/*
 * Finishes the contact information activity when the ad-close callback fires, so dismissing the ad
 * also leaves the screen.
 */
package app.dialer.handlers;

import app.ads.ActivityCloseListener;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;

public final class ContactInfoCloser implements ActivityCloseListener {
    public final ActivityContactInformation activity;

    public ContactInfoCloser(ActivityContactInformation activityContactInformation) {
        this.activity = activityContactInformation;
    }

    @Override
    public void onAdClosed() {
        this.activity.finish();
    }
}
