/*
 * Turns a delivered reminder broadcast into a high-priority notification. It reads the title and
 * id extras and returns early if no NotificationManager is available. On Android 8.0 and later it
 * makes sure the channel exists, then builds an auto-cancelling notification and posts it under
 * the id, so a later reminder with the same id replaces the earlier one.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * Receives the after-call reminder alarm (ReminderClickListener schedules it) and posts the
 * reminder as a notification: title extra_reminder_name, notification id extra_reminder_id.
 */
public class ReminderReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminder_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("extra_reminder_name");
        // A missing id extra gives 0, so all reminders sent without one share notification id 0
        // and replace each other.
        int id = intent.getIntExtra("extra_reminder_id", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on each broadcast so that the notify call below always finds the channel;
            // creating a channel id that already exists does not add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_phone_vector)
                .setContentTitle(title == null || title.isEmpty() ? "Reminder" : title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        // A tap opens the app's start screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // The reminder id is also the request code, so each reminder keeps its own pending
            // intent, and FLAG_UPDATE_CURRENT refreshes one already held for that id.
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }
}
