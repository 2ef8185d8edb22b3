/*
 * Walks one after-call reminder through its whole life on the reminder tab. Saving it adds an
 * adapter row, a Reminder row in cdo_custom.DB, and an exact alarm aimed at ReminderReceiver.
 * Firing that alarm posts a notification titled with the reminder, and the row's deleteView
 * removes it from the list and the table. An untitled reminder then lands in the recycled row, and
 * a later reminder is saved beside it.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.u90;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Activity.MainCallActivity;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver.ReminderReceiver;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.custom.DateTimePicker;

import holders.ReminderViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** A saved reminder is listed, stored, scheduled as an exact alarm, its alarm posts the notification, and its row deletes it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {

    @Test
    public void savedReminderIsListedStoredScheduledAndNotified() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes the shadow AlarmManager report for the whole test that exact alarms may be
        // scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Intent call = new Intent(app, MainCallActivity.class).putExtra("mobile_number", "555").putExtra("CallType", "Incoming");
        MainCallActivity activity = Robolectric.buildActivity(MainCallActivity.class, call).setup().get();
        activity.binding.tabs[2].performClick();
        ReminderFragment fragment = (ReminderFragment) activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());

        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, 2);
        // The target is two hours ahead with seconds forced to 42, so the later check shows the
        // seconds are dropped from the scheduled time.
        at.set(Calendar.SECOND, 42);
        ((View) fragment.binding.encodedPayload).performClick();
        ((DateTimePicker) fragment.binding.sourceBytes).setDate(at.getTimeInMillis());
        ((EditText) fragment.binding.extraBytes).setText("Call back");
        ((View) fragment.binding.uptimeMillis).performClick();

        assertEquals(1, fragment.reminderAdapter.getItemCount());
        // The database is opened by the same name and version, so the test reads the rows the
        // fragment wrote rather than the adapter's copy.
        SQLiteDatabase db = new u90(app, "cdo_custom.DB", null, 1).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT _title, _mobileNumber FROM Reminder", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Call back", cursor.getString(0));
            assertEquals("555", cursor.getString(1));
        }
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // Only the seconds field is cleared to rebuild the expected trigger. A pick at hh:mm:42 is
        // expected to fire at hh:mm:00.
        at.set(Calendar.SECOND, 0);
        assertEquals(at.getTimeInMillis(), alarm.triggerAtTime);
        // The alarm's PendingIntent must target ReminderReceiver, which is what runs when the
        // alarm fires.
        assertEquals(ReminderReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        shadowOf(alarms).fireAlarm(alarm);
        // Firing delivers the broadcast; idling the main looper lets the receiver run and post the
        // notification.
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Call back", posted.extras.getString(Notification.EXTRA_TITLE));

        // The row's delete button removes it from the list and the table.
        RecyclerView list = (RecyclerView) fragment.binding.pseudoId;
        // The list has no window, so it is measured and laid out at a fixed 1080 by 1920 to create
        // view holders for its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition only finds rows that are bound, and they exist only
        // after that layout pass.
        ReminderViewHolder row = (ReminderViewHolder) list.findViewHolderForAdapterPosition(0);
        ((View) row.binding.deleteView).performClick();
        assertEquals(0, fragment.reminderAdapter.getItemCount());
        // An empty query result confirms the delete reached the table, not only the adapter.
        try (Cursor cursor = db.rawQuery("SELECT _id FROM Reminder", null)) {
            assertEquals(0, cursor.getCount());
        }

        // An untitled reminder reuses the deleted row's view: its title is empty, its time has its AM/PM marker.
        list.layout(0, 0, 1080, 1920);
        // A second of idle time lets work posted after the delete run, so the removed row's view
        // can be reused.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((View) fragment.binding.encodedPayload).performClick();
        ((View) fragment.binding.uptimeMillis).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.layout(0, 0, 1080, 1920);
        row = (ReminderViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("", ((TextView) row.binding.titleView).getText().toString());
        // The time cell uses the hh:mm a pattern of fragment.time; for example, 14:05 is shown as
        // 02:05 PM in an English locale.
        assertEquals(new SimpleDateFormat("hh:mm a").format(new Date(fragment.time)), ((TextView) row.binding.timeView).getText().toString());
        // A later reminder gets its own alarm beside the untitled one's.
        ((View) fragment.binding.encodedPayload).performClick();
        ((DateTimePicker) fragment.binding.sourceBytes).setDate(fragment.time + 3_600_000L);
        ((View) fragment.binding.uptimeMillis).performClick();
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    }
}
