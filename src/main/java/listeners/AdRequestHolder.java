package listeners;

import app.reminder.ReminderFragment;

import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.custom.DateTimePicker;

/**
 * Date-change callback with a call-site index: 7 stores the picked moment as the reminder time of
 * a ReminderFragment.
 */
public final class AdRequestHolder implements DateTimePicker.OnDateChangeListener {
    public final Object target;
    public final int index;

    public AdRequestHolder(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onDateChanged(long millis) {
        if (this.index == 7) {
            ((ReminderFragment) this.target).time = millis;
        }
    }
}
