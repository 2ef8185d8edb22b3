package app.consent;

import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model.Reminder;

import java.util.Comparator;

import app.incall.AudioRoute;

/** Sort orders by index: 6 audio routes in their declared order (call-screen chooser), 15 reminders by time, earliest first. */
public final class ReminderComparator implements Comparator<Object> {

    public final int index;

    public ReminderComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(Object a, Object b) {
        if (index == 6) {
            return Integer.compare(((AudioRoute) a).ordinal(), ((AudioRoute) b).ordinal());
        }
        return Long.compare(((Reminder) a).getTime(), ((Reminder) b).getTime());
    }
}
