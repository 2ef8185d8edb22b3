/*
 * Handles the three clicks of the reminder screen, with the action fixed when the listener is
 * built: it shows the new-reminder form, hides it again, or saves a reminder. A save reads the
 * form through the fragment's public fields (title text, time, selected color, mobile number) and
 * inserts a row into the Reminder table. It then appends the reminder to both the adapter's items
 * and the fragment's list, and schedules an exact wake-up alarm that broadcasts to
 * ReminderReceiver. All three actions read and write ReminderFragment state, so they depend on
 * onViewCreated having already set the binding, database, adapters and colors.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.ReminderComparator;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model.Reminder;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver.ReminderReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;




public final class ReminderClickListener implements View.OnClickListener {
    public final int action;
    public final ReminderFragment fragment;

    /**
     * The fragment is kept, not copied, so every click acts on the fragment's current field values
     * rather than on values captured here.
     */
    public ReminderClickListener(ReminderFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0 opens the reminder form, 1 closes it, any other value saves the reminder
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ReminderFragment fragment = this.fragment;
                ((LinearLayout) fragment.binding.code).setVisibility(View.VISIBLE);
                ((LottieAnimationView) fragment.binding.autoMetadata).setVisibility(View.GONE);
                ((AppCompatImageView) fragment.binding.encodedPayload).setVisibility(View.GONE);
                ((RecyclerView) fragment.binding.pseudoId).setVisibility(View.GONE);
                // Opening the form resets the color choice to the first entry, and the color
                // adapter is refreshed so its rows rebind against index 0.
                fragment.selectedColorIndex = 0;
                RecyclerView.Adapter colorAdapter = fragment.colorAdapter;
                if (colorAdapter != null) {
                    colorAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                ReminderFragment fragment = this.fragment;
                ((LinearLayout) fragment.binding.code).setVisibility(View.GONE);
                ((AppCompatImageView) fragment.binding.encodedPayload).setVisibility(View.VISIBLE);
                ((RecyclerView) fragment.binding.pseudoId).setVisibility(View.VISIBLE);
                // The empty animation comes back only when the fragment's list is empty; for
                // example, after one save, reminders has size 1 and the animation stays hidden.
                if (fragment.reminders.size() > 0) {
                    ((LottieAnimationView) fragment.binding.autoMetadata).setVisibility(View.GONE);
                } else {
                    ((LottieAnimationView) fragment.binding.autoMetadata).setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                ReminderFragment fragment2 = this.fragment;
                Reminder reminder = new Reminder();
                reminder.setTitle(((EditText) fragment2.binding.extraBytes).getText().toString());
                reminder.setTime(fragment2.time);
                // selectedColorIndex must be within colors, which onViewCreated fills from the
                // color resource array, or this throws ArrayIndexOutOfBoundsException.
                reminder.setColor(fragment2.colors[fragment2.selectedColorIndex]);
                reminder.setMobileNumber(fragment2.mobileNumber);
                ComponentBridge database = fragment2.database;
                ContentValues values = new ContentValues();
                values.put("_title", reminder.getTitle());
                values.put("_time", Long.valueOf(reminder.getTime()));
                values.put("_color", Integer.valueOf(reminder.getColor()));
                values.put("_mobileNumber", reminder.getMobileNumber());
                // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails, and
                // that value is narrowed to int to become the reminder's id.
                reminder.setId((int) ((SQLiteDatabase) database.target).insert("Reminder", null, values));
                MultiTypeAdapter reminderAdapter = fragment2.reminderAdapter;
                ((ArrayList) reminderAdapter.items).add(reminder);
                // The new item is always last, so with 3 items after the add, the single inserted
                // position is 2.
                int position = ((ArrayList) reminderAdapter.items).size() - 1;
                reminderAdapter.notifyItemRangeInserted(position, 1);
                // Adding to the fragment's list as well as the adapter's items keeps the cancel
                // action's empty-animation check in step with what is shown.
                fragment2.reminders.add(reminder);
                ((LinearLayout) fragment2.binding.code).setVisibility(View.GONE);
                ((AppCompatImageView) fragment2.binding.encodedPayload).setVisibility(View.VISIBLE);
                ((RecyclerView) fragment2.binding.pseudoId).setVisibility(View.VISIBLE);
                ((EditText) fragment2.binding.extraBytes).setText("");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(fragment2.time);
                // Only seconds are cleared, so a time of 10:30:45.500 triggers at 10:30:00.500;
                // milliseconds are kept.
                calendar.set(Calendar.SECOND, 0);
                // Columns are read by position into the Reminder constructor (id, title, time,
                // color, mobile number), so the table's column order must match that argument
                // order.
                Cursor cursor = ((SQLiteDatabase) fragment2.database.target).rawQuery("SELECT * FROM Reminder", null);
                ArrayList<Reminder> allReminders = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    do {
                        allReminders.add(new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getLong(2),
                                cursor.getInt(3), cursor.getString(4)));
                    } while (cursor.moveToNext());
                }
                // The cursor is closed as soon as every row has been copied, before sorting.
                cursor.close();
                Collections.sort(allReminders, new ReminderComparator(15));
                // The id of the reminder just saved is both the request code and the id extra, so
                // each reminder keeps its own alarm. It stays -1 only when the table has no rows.
                int i = -1;
                if (allReminders.size() > 0) {
                    i = reminder.getId();
                }
                // The title extra and the id extra both come from the reminder just saved.
                Intent intent3 = new Intent(fragment2.getContext(), ReminderReceiver.class);
                intent3.putExtra("extra_reminder_name", reminder.getTitle());
                intent3.putExtra("extra_reminder_id", i);
                AlarmManager alarmManager = (AlarmManager) fragment2.requireActivity().getSystemService(Context.ALARM_SERVICE);
                // From Android 12 (API S) on, exact alarms require canScheduleExactAlarms, and
                // when it returns false no alarm is set and nothing is reported; PendingIntent
                // there also needs a mutability flag, which is why FLAG_IMMUTABLE is added only in
                // this branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        // FLAG_UPDATE_CURRENT makes a broadcast with the same request code and
                        // target replace the extras of an existing one instead of creating a
                        // second.
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(fragment2.getContext(), i, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    }
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(fragment2.getContext(), i, intent3, PendingIntent.FLAG_UPDATE_CURRENT));
                }
            }
        }
    }
}
