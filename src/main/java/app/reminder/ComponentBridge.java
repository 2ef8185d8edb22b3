package app.reminder;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model.Reminder;

import java.util.ArrayList;

/**
 * The reminder screen's two roles of the merged app.dialer.handlers.ComponentBridge (that class is
 * library-heavy and does not build): kind 15 holds the reminders' SQLiteDatabase in target (from
 * u90 on cdo_custom.DB); kind 8 has the ReminderFragment in target and deletes a listed reminder
 * when its row's delete button is tapped.
 */
public class ComponentBridge {
    public final int kind;
    public Object target;

    public ComponentBridge(int kind) {
        this.kind = kind;
    }

    public ComponentBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 8: removes the reminder at this adapter position from the table and both lists. */
    public void deleteReminder(int position) {
        ReminderFragment fragment = (ReminderFragment) this.target;
        MultiTypeAdapter adapter = fragment.reminderAdapter;
        ArrayList items = (ArrayList) adapter.items;
        if (position < 0 || position >= items.size()) {
            return;
        }
        Reminder reminder = (Reminder) items.remove(position);
        ((SQLiteDatabase) fragment.database.target).delete("Reminder", "_id = ?",
                new String[]{String.valueOf(reminder.getId())});
        fragment.reminders.remove(reminder);
        adapter.notifyItemRemoved(position);
        if (fragment.reminders.isEmpty()) {
            ((LottieAnimationView) fragment.binding.autoMetadata).setVisibility(View.VISIBLE);
        }
    }
}
