/*
 * Broadcast receiver whose onReceive is empty, so any broadcast it is given is accepted and
 * ignored.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OreoUpgradeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
