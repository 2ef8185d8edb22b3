/*
 * Holds a Context and three SimpleDateFormat patterns, built once in the constructor with the
 * default locale; the four int fields start at zero and are not set here.
 */
package app.datetime;

import android.content.Context;

import java.text.SimpleDateFormat;

public final class DateFormatHolder {

    public final Context context;
    public final SimpleDateFormat dateWithYear;
    public int day;
    public int hour;
    public int month;
    public final SimpleDateFormat monthOnly;
    public int time;
    public final SimpleDateFormat timeOnly;

    public DateFormatHolder(Context context) {
        this.dateWithYear = new SimpleDateFormat("yyyy MMM dd");
        // hh is the 12-hour hour and a the AM/PM marker, so 13:05 prints as 01:05 PM.
        this.timeOnly = new SimpleDateFormat("hh:mm a");
        this.monthOnly = new SimpleDateFormat("MMM");
        this.context = context;
    }
}
