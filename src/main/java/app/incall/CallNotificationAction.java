/*
 * Builds the call notification from the caller details that CallManager.getCallContact hands to
 * this callback. Each invoke makes sure the high-importance channel exists, then reads whether the
 * primary call is ringing at that moment. It posts under one fixed id, so each state change
 * replaces the earlier notification instead of adding another. Decline and answer are broadcasts
 * to CallActionReceiverNew, told apart by their action strings and request codes.
 */
package app.incall;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;

import androidx.core.app.NotificationCompat;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.CallActionReceiverNew;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.CallService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.CallIntents;

/**
 * Receives the caller details ({@link CallInfo}) and posts the ongoing-call notification (id 42,
 * which CallNotificationHelper.clearCallNotification cancels): tap opens the call screen, a ringing
 * call gets answer and decline actions, and fullScreen also sets the full-screen intent.
 */
public final class CallNotificationAction implements Function1<Object, Object> {

    /**
     * The same id is used both to create the channel and to build the notification, so the two
     * always match.
     */
    public static final String CHANNEL_ID = "ongoing_call";
    /**
     * Because the id is fixed, each post replaces the current call notification, and cancelling
     * this id removes it.
     */
    public static final int NOTIFICATION_ID = 42;

    public final CallNotificationHelper controller;
    public final boolean fullScreen;
    public final CallService service;
    public final int mode;

    public CallNotificationAction(CallNotificationHelper controller, boolean fullScreen, CallService service, int mode) {
        this.controller = controller;
        this.fullScreen = fullScreen;
        this.service = service;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast expects the CallInfo that getCallContact passes; any other argument throws
        // ClassCastException.
        CallInfo info = (CallInfo) obj;
        Context context = controller.getContext();
        NotificationManager manager = controller.getNotificationManager();
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run on every post.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.call_notification_channel), NotificationManager.IMPORTANCE_HIGH));
        // Ringing comes from the primary call now, not from the info. With no primary call,
        // getCallState gives DISCONNECTED, so only the decline action appears.
        boolean ringing = CallManager.getCallState(CallManager.getPrimaryCall()) == Call.STATE_RINGING;
        PendingIntent open = PendingIntent.getActivity(context, 0, CallIntents.getCallActivityIntent(context), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The title falls back from the name to the number, then to the unknown-caller string. For
        // example, name "" and number "123" give the title "123".
        String title = info.name.isEmpty() ? (info.number.isEmpty() ? context.getString(R.string.unknown_caller) : info.number) : info.name;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_phone_vector)
                .setContentTitle(title)
                .setContentText(context.getString(ringing ? R.string.is_calling : R.string.call_ongoing))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setContentIntent(open)
                .addAction(0, context.getString(R.string.call_action_decline), actionIntent(context, "com.zentarel.phonecontact.phonebook.dialer.action.decline_call", 1));
        // Decline is always added, and answer only while ringing, so a ringing call shows two
        // actions and an ongoing call shows one.
        if (ringing) {
            builder.addAction(0, context.getString(R.string.call_action_answer), actionIntent(context, "com.zentarel.phonecontact.phonebook.dialer.action.accept_call", 2));
        }
        if (fullScreen) {
            // The full-screen intent reuses the tap intent. CallStateCallback passes false, so a
            // state change alone never sets it.
            builder.setFullScreenIntent(open, true);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
        return Unit.INSTANCE;
    }

    /**
     * Request codes 1 and 2 keep the decline and answer PendingIntents apart. FLAG_UPDATE_CURRENT
     * refreshes a matching existing intent instead of creating another.
     */
    private static PendingIntent actionIntent(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, CallActionReceiverNew.class).setAction(action);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
