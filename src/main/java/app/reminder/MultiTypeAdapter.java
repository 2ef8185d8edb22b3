/*
 * Shows reminders in a RecyclerView whose rows all use one layout, item_reminder_history_new.
 * items is the ArrayList of Reminder rows that other code fills and edits; getItemCount reads its
 * size, onCreateViewHolder wraps the row's views in a ContactItemBinding on a ReminderViewHolder,
 * and onBindViewHolder writes one reminder's title, time, day and colour into it. The fields are
 * typed Object and cast on every use, so each must hold the type its cast expects before the list
 * is shown or a delete is tapped.
 */
package app.reminder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model.Reminder;
import com.zentarel.phonecontact.phonebook.dialer.R;

import holders.ReminderViewHolder;
import itembinding.ContactItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The reminder list: the reminder mode (2) of app.contacts.ui.MultiTypeAdapter, under the name
 * ReminderFragment uses, so the after-call screen builds without that adapter's language and
 * call-history modes. items holds the Reminder rows, host the Context used to inflate them.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Must always be an ArrayList, because getItemCount and onBindViewHolder cast it;
     * ComponentBridge.deleteReminder removes from this same list before calling notifyItemRemoved.
     */
    public Object items;
    /**
     * Cast to Context in onCreateViewHolder to get the LayoutInflater, so it must stay a Context.
     */
    public Object host;
    /** The reminder callback (ComponentBridge(ReminderFragment, 8)) a row's delete button reaches. */
    public Object onReminderClickListener;

    public MultiTypeAdapter(Context context) {
        super();
        items = new ArrayList<>();
        host = context;
    }

    @Override
    public int getItemCount() {
        return ((ArrayList) this.items).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int position) {
        final ReminderViewHolder reminderViewHolder = (ReminderViewHolder) baseViewHolder;
        final Reminder reminder = (Reminder) ((ArrayList) this.items).get(position);

        // All three formatters use the device's default locale and time zone; for example a
        // reminder at 21:05 shows "09:05 PM" in the time view.
        final SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        final SimpleDateFormat format2 = new SimpleDateFormat("E,MMM dd");
        final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
        // Today's date in yyyyMMdd form, used only to compare whole calendar days below.
        final String format3 = dayFormat.format(Calendar.getInstance().getTime());
        final Date date = new Date(reminder.getTime());
        // Set on every bind, also when empty, so a recycled row does not keep another reminder's title.
        ((TextView) reminderViewHolder.binding.titleView).setText((CharSequence) reminder.getTitle());
        ((TextView) reminderViewHolder.binding.timeView).setText((CharSequence) format.format(date).toString());
        String formattedDate = format2.format(date).toString();
        // Comparing day strings rather than timestamps makes any time on the current calendar day
        // show "Today", while a reminder late on the previous day keeps its "E,MMM dd" text.
        if (format3.equals(dayFormat.format(date))) {
            formattedDate = "Today";
        }
        ((TextView) reminderViewHolder.binding.dayView).setText((CharSequence) formattedDate);
        ((ImageView) reminderViewHolder.binding.colorView).setImageTintList(ColorStateList.valueOf(reminder.getColor()));
        // The delete button (ContactClickListener 12 in the merged adapter) removes this row.
        ((ImageView) reminderViewHolder.binding.deleteView).setOnClickListener(
                v -> ((ComponentBridge) this.onReminderClickListener).deleteReminder(reminderViewHolder.getBindingAdapterPosition()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int itemType) {
        // The parent is passed for layout params but attachToRoot is false, as RecyclerView
        // requires for item views.
        final View inflate2 = LayoutInflater.from((Context) this.host).inflate(R.layout.item_reminder_history_new, viewGroup, false);
        // Holds the id being checked at each step, so the exception at the end names the first
        // required view that is missing.
        int reminderMissingId = R.id.frame_color_item;
        final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.frame_color_item);
        if (imageView4 != null) {
            reminderMissingId = R.id.img_delete;
            final ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.img_delete);
            if (imageView5 != null) {
                reminderMissingId = R.id.li_delete;
                // li_delete is only required to exist; it is not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.li_delete) != null) {
                    reminderMissingId = R.id.reminderDetails;
                    final TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.reminderDetails);
                    if (textView7 != null) {
                        reminderMissingId = R.id.txt_day;
                        final TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txt_day);
                        if (textView8 != null) {
                            reminderMissingId = R.id.txt_time;
                            final TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.txt_time);
                            if (textView9 != null) {
                                final RelativeLayout reminderLayout = (RelativeLayout) inflate2;
                                final ContactItemBinding reminderBinding = new ContactItemBinding(reminderLayout, imageView4, imageView5, textView7, textView8, textView9, 5);
                                // The holder is built from the root alone and its binding is set
                                // afterwards, so the binding field stays unset until the next line
                                // runs.
                                final ReminderViewHolder reminderViewHolder = new ReminderViewHolder(reminderLayout);
                                reminderViewHolder.binding = reminderBinding;
                                return reminderViewHolder;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(reminderMissingId)));
    }
}
