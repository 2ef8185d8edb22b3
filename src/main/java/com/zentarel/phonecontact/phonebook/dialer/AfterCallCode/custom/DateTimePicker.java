/*
 * Shows a date picker stacked over a time picker and keeps one shared Calendar in step with both.
 * Each picker's callback writes its own fields into the calendar, then reports the whole moment to
 * the listener. setDate goes the other way, loading a moment into the calendar and both pickers.
 * getDate reads the same calendar, so it always matches the latest change.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Date and time picker of the reminder form: a calendar date picker above a time picker; every
 * change reports the picked moment in milliseconds to the OnDateChangeListener.
 */
public class DateTimePicker extends LinearLayout {

    /** Receives the picked date and time as epoch milliseconds. */
    public interface OnDateChangeListener {
        void onDateChanged(long millis);
    }

    /**
     * Starts at the current moment, so both pickers and getDate show now until setDate is called;
     * seconds and milliseconds keep their creation values because no picker sets them.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final DatePicker datePicker;
    public final TimePicker timePicker;
    public OnDateChangeListener listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.datePicker = new DatePicker(context);
        this.timePicker = new TimePicker(context);
        addView(this.datePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.timePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.datePicker.init(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    // Sets only year, month and day, so the hour and minute already in the
                    // calendar are kept.
                    this.calendar.set(year, month, day);
                    notifyChanged();
                });
        this.timePicker.setOnTimeChangedListener((view, hour, minute) -> {
            this.calendar.set(Calendar.HOUR_OF_DAY, hour);
            this.calendar.set(Calendar.MINUTE, minute);
            notifyChanged();
        });
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the given moment in both pickers and reports it to the listener. */
    public void setDate(long millis) {
        this.calendar.setTimeInMillis(millis);
        this.datePicker.updateDate(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
        this.timePicker.setHour(this.calendar.get(Calendar.HOUR_OF_DAY));
        this.timePicker.setMinute(this.calendar.get(Calendar.MINUTE));
        // Reports even when the moment has not changed, so a listener may receive the same value
        // twice.
        notifyChanged();
    }

    public long getDate() {
        return this.calendar.getTimeInMillis();
    }

    /**
     * Does nothing until a listener is set, and changes made before setOnDateChangeListener are
     * not replayed later.
     */
    private void notifyChanged() {
        if (this.listener != null) {
            this.listener.onDateChanged(this.calendar.getTimeInMillis());
        }
    }
}
