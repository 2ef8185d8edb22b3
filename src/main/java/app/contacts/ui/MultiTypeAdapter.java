/*
 * One adapter class serves three lists, fixed by the constructor used. The BaseLocaleActivity
 * constructor gives a contact's call history (mode 1), the no-argument constructor gives the
 * language list (mode 0), and the Context constructor gives reminders (mode 2). Every override
 * switches on viewType, and the untyped fields change meaning with the mode. onCreateViewHolder
 * inflates a layout and checks each required child view, throwing a NullPointerException that
 * names the first one it cannot find. onBindViewHolder fills the matching holder and attaches
 * click listeners. In mode 0 no field is set by the constructor, so items, host and context must
 * be assigned before rows are created.
 */
package app.contacts.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.contacts.CallLogHeaderBinding;
import app.dialer.handlers.BaseLocaleActivity;
import app.dialog.MultiClickListener;
import holders.ReminderViewHolder;
import itembinding.ContactItemBinding;
import listeners.ContactClickListener;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.LanguageItemBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityLanguage;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model.Reminder;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Language;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.DataAllCallLog;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.DataCallLogHeader;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ObjectCallLog;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.hu0;
import com.google.android.gms.internal.play_billing.m2_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // 0: languages, 1: call history of a contact, otherwise: reminders
    public final int viewType;

    /**
     * Mode 0: ArrayList of Language. Mode 2: ArrayList of Reminder. Not read in mode 1.
     */
    public Object items;
    /**
     * Mode 1: the List of ObjectCallLog rows. Mode 0: the ActivityLanguage used for inflation.
     * Mode 2: the Context used for inflation.
     */
    public Object host;
    /**
     * Mode 1: the BaseLocaleActivity used for strings and colours. Mode 0: the selected language
     * code as a String, which ActionClickListener rewrites on each tap.
     */
    public Object context;
    /**
     * Mode 1: the row callback the call-history screen sets (ResponseCallback 17).
     */
    public Object callback;
    /**
     * Mode 2: the reminder callback (ComponentBridge(ReminderFragment, 8)) a row's delete button
     * reaches through ContactClickListener 12.
     */
    public Object onReminderClickListener;

    @Override
    public int getItemCount() {
        // Only mode 0 allows a null list, counting it as zero rows. The lists for modes 1 and 2
        // are created by their constructors.
        switch (this.viewType) {
            case 1:
                return ((List) this.host).size();
            case 0:
                ArrayList arrayList = (ArrayList) this.items;
                return arrayList == null ? 0 : arrayList.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // In mode 1 each row takes its type from its ObjectCallLog: 0 is a header, 1 a call entry,
        // and 2 the all-call-log row, matching the holders below. The other modes use the single
        // default type.
        switch (this.viewType) {
            case 1:
                Object objectCallLog = ((List) this.host).get(i);
                return ((ObjectCallLog) objectCallLog).getType();
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int position) {
        String formattedDate;
        LanguageItemBinding historyBinding;
        switch (this.viewType) {
            case 1:
                final int itemType = baseViewHolder.getItemViewType();
                // Types 0, 1 and 2 match the holders built in onCreateViewHolder; any other type
                // binds nothing.
                if (itemType == 0) {
                    // The header row is a DataCallLogHeader. Its main layout is set to GONE, so
                    // only the header text shows.
                    ObjectCallLog dataCallLogHeader = (ObjectCallLog) ((List) this.host).get(position);
                    final CallLogHeaderBinding headerBinding = ((SourceViewHolder) baseViewHolder).binding;
                    ((LinearLayout) headerBinding.mainLayout).setVisibility(8);
                    ((TextView) headerBinding.headerText).setText(((DataCallLogHeader) dataCallLogHeader).getHeader());
                } else if (itemType == 1) {
                    final Object callLog = ((List) this.host).get(position);
                    final CallLogModel model = (CallLogModel) callLog;
                    // In this row the binding's labelView shows the call type, containerView the
                    // time, extraView the duration and iconView the call-type icon.
                    historyBinding = ((ItemViewHolder2) baseViewHolder).binding;
                    final TextView textView = (TextView) historyBinding.labelView;
                    textView.setText((CharSequence) model.getCallLogType());
                    final TextView textView2 = (TextView) historyBinding.containerView;
                    final long callLogTime = model.getCallLogTime();
                    // The pattern gives a two-digit day, short month name, year, two spaces, then
                    // 12-hour time with AM/PM, using the default locale.
                    final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy  hh:mm a");
                    textView2.setText(sdf.format(new Date(callLogTime)));
                    // A zero duration hides the duration view entirely.
                    if (model.getDuration() != 0) {
                        final TextView textView3 = (TextView) historyBinding.extraView;
                        textView3.setVisibility(0);
                        // The duration is taken as seconds and converted to milliseconds for
                        // TimeUnit.
                        final long duration = model.getDuration() * 1000L;
                        final TextView textView4 = (TextView) historyBinding.extraView;
                        // Hours wrap modulo 24, and %2d pads single digits with a space. For
                        // example, 3725 seconds gives 1, 2 and 5, shown as "1h  2m  5s".
                        final int hours = (int) TimeUnit.MILLISECONDS.toHours(duration) % 24;
                        final int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
                        final int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(duration) % 60;
                        String text;
                        if (hours > 0) {
                            final Object[] args = { hours, minutes, seconds };
                            text = String.format("%dh %2dm %2ds", Arrays.copyOf(args, 3));
                        } else if (minutes > 0) {
                            final Object[] args2 = { minutes, seconds };
                            // For example, 125 seconds gives 2 minutes and 5 seconds, shown as "
                            // 2m  5s".
                            text = String.format("%2dm %2ds", Arrays.copyOf(args2, 2));
                        }
                        else if (seconds > 0) {
                            final Object[] args3 = { seconds };
                            text = String.format("%2ds", Arrays.copyOf(args3, 1));
                        } else {
                            // Reached when the duration is non-zero but every part comes out zero
                            // or below. For example, 86400 seconds wraps to 0 hours, 0 minutes and
                            // 0 seconds, and shows "00:00".
                            text = "00:00";
                        }
                        textView4.setText((CharSequence) text);
                    } else {
                        final TextView textView5 = (TextView) historyBinding.extraView;
                        textView5.setVisibility(8);
                    }
                    final String callLogType = model.getCallLogType();
                    final BaseLocaleActivity context = (BaseLocaleActivity) this.context;
                    // The type is matched against localized resource strings, so it must have been
                    // produced with the same strings. A type matching none of the five leaves the
                    // icon and time colour unchanged.
                    if (Intrinsics.areEqual(callLogType, context.getResources().getString(R.string.outgoing))) {
                        final ImageView imageView = (ImageView) historyBinding.iconView;
                        imageView.setImageResource(R.drawable.recent_icon_outgoing_call);
                        textView2.setTextColor(context.getColor(R.color.text_black));
                    } else if (Intrinsics.areEqual(callLogType, context.getResources().getString(R.string.incoming))) {
                        final ImageView imageView2 = (ImageView) historyBinding.iconView;
                        imageView2.setImageResource(R.drawable.recent_icon_incoming_call);
                        textView2.setTextColor(context.getColor(R.color.text_black));
                    }
                    else if (Intrinsics.areEqual(callLogType, context.getResources().getString(R.string.missed_Call))) {
                        final ImageView imageView3 = (ImageView) historyBinding.iconView;
                        imageView3.setImageResource(R.drawable.recent_icon_missed_call);
                        // Missed calls are the only type that colours the time differently.
                        textView2.setTextColor(context.getColor(R.color.recent_missed_call));
                    }
                    else if (Intrinsics.areEqual(callLogType, context.getResources().getString(R.string.block_call))) {
                        final ImageView imageView4 = (ImageView) historyBinding.iconView;
                        imageView4.setImageResource(R.drawable.recent_icon_block_call);
                        textView2.setTextColor(context.getColor(R.color.text_black));
                    } else if (Intrinsics.areEqual(callLogType, context.getResources().getString(R.string.declined_call))) {
                        final ImageView imageView5 = (ImageView) historyBinding.iconView;
                        imageView5.setImageResource(R.drawable.recent_icon_declined_call);
                        textView2.setTextColor(context.getColor(R.color.text_black));
                    }
                    ((RelativeLayout) historyBinding.rootView).setOnClickListener((android.view.View.OnClickListener) new MultiClickListener(this, model));
                } else if (itemType == 2) {
                    // The all-call-log row is a DataAllCallLog; its text goes into the holder's
                    // bound TextView.
                    final ObjectCallLog dataAllCallLog = (ObjectCallLog) ((List) this.host).get(position);
                    final TextView tvHeader = (TextView) ((RingtoneViewHolder) baseViewHolder).binding.r;
                    tvHeader.setText(((DataAllCallLog) dataAllCallLog).getAllCallLog());
                }
                return;
            case 0:
                final LanguageViewHolder languageViewHolder = (LanguageViewHolder) baseViewHolder;
                ArrayList languages = (ArrayList) this.items;
                final Language language = (Language) languages.get(position);
                LanguageItemBinding languageBinding;
                boolean selected;
                // If reading the item or filling the icon and name fails, the error is logged and
                // the row gets no selection state and no click listener.
                try {
                    languageBinding = languageViewHolder.binding;
                    ((ImageView) languageBinding.iconView).setImageResource(language.getLanguageResourceId());
                    ((TextView) languageBinding.labelView).setText(language.getLanguageName());
                    // If no language code has been set yet, this call throws and the catch leaves
                    // the row without a selection state.
                    selected = ((String) this.context).equals(((Language) languages.get(position)).getLanguageCode());
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }

                View container = (LinearLayout) languageBinding.containerView;
                ImageView selectedIcon = (ImageView) languageBinding.extraView;

                try {
                    // The selection drives both the radio icon and the row background.
                    if (selected) {
                        selectedIcon.setImageResource(R.drawable.lang_radio_sel);
                        container.setBackgroundResource(R.drawable.lang_bg_selected);
                    } else {
                        selectedIcon.setImageResource(R.drawable.lang_radio_unsel);
                        container.setBackgroundResource(R.drawable.lang_bg_unselected);
                    }

                    // A new listener is made on each bind and carries this row's position; tapping
                    // it makes this row's code the selection.
                    languageViewHolder.itemView.setOnClickListener(new ActionClickListener(this, position, 0));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            default:
                final ReminderViewHolder reminderViewHolder = (ReminderViewHolder) baseViewHolder;
                final Reminder reminder = (Reminder) ((ArrayList) this.items).get(position);

                // hh is the 12-hour clock, followed by the AM/PM marker.
                final SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
                // The pattern gives the short weekday, a comma, the short month and the day, with
                // no year.
                final SimpleDateFormat format2 = new SimpleDateFormat("E,MMM dd");
                final String format3 = format2.format(Calendar.getInstance().getTime()).toString();
                final Date date = new Date(reminder.getTime());
                // An empty title clears the view's existing text.
                if (reminder.getTitle().length() != 0) {
                    ((TextView) reminderViewHolder.binding.titleView).setText((CharSequence) reminder.getTitle());
                } else {
                    ((TextView) reminderViewHolder.binding.titleView).setText("");
                }
                ((TextView) reminderViewHolder.binding.timeView).setText((CharSequence) format.format(date).toString());
                formattedDate = format2.format(date).toString();
                // The label reads "Today" only when the formatted text equals today's and
                // DateUtils confirms the same day. The second check rules out the same weekday,
                // month and day in another year, since the pattern has no year.
                if (format3.equals(formattedDate) && DateUtils.isToday(date.getTime())) {
                    formattedDate = "Today";
                }
                ((TextView) reminderViewHolder.binding.dayView).setText((CharSequence) formattedDate);
                ((ImageView) reminderViewHolder.binding.colorView).setImageTintList(ColorStateList.valueOf(reminder.getColor()));
                ((ImageView) reminderViewHolder.binding.deleteView).setOnClickListener(new ContactClickListener(12, this, reminderViewHolder));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int itemType) {
        switch (this.viewType) {
            case 1:
                // Tracks the last required ID looked up, so the exception below names the first
                // child that is missing.
                int missingId;
                View itemView;
                // Type 0 inflates the header layout and type 2 the all-call-log layout. Every
                // other type, including 1, inflates the call-history entry layout.
                if (itemType != 0) {
                    if (itemType == 2) {
                        itemView = m2_2.e(viewGroup, R.layout.item_all_contact, null, false);
                        missingId = R.id.layoutAllContacts;
                        // layoutAllContacts is only checked for presence; it is not kept in the
                        // binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.layoutAllContacts) != null) {
                            missingId = R.id.tvHeader;
                            final TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvHeader);
                            if (textView != null) {
                                final RelativeLayout allLogLayout = (RelativeLayout) itemView;
                                final hu0 allLogBinding = new hu0(18, allLogLayout, textView);
                                final RingtoneViewHolder allLogHolder = new RingtoneViewHolder(allLogLayout);
                                allLogHolder.binding = allLogBinding;
                                return allLogHolder;
                            }
                        }
                    }
                    else {
                        itemView = m2_2.e(viewGroup, R.layout.item_selected_call_history, null, false);
                        missingId = R.id.ivCallType;
                        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivCallType);
                        if (imageView != null) {
                            missingId = R.id.tvDuration;
                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvDuration);
                            if (textView2 != null) {
                                missingId = R.id.tvTime;
                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTime);
                                if (textView3 != null) {
                                    missingId = R.id.tvType;
                                    final TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvType);
                                    if (textView4 != null) {
                                        final RelativeLayout historyLayout = (RelativeLayout) itemView;
                                        final LanguageItemBinding binding2 = new LanguageItemBinding(historyLayout, imageView, textView2, textView3, textView4, 9);
                                        final ItemViewHolder2 historyHolder = new ItemViewHolder2(historyLayout);
                                        historyHolder.binding = binding2;
                                        return historyHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    itemView = m2_2.e(viewGroup, R.layout.item_call_log_header, null, false);
                    missingId = R.id.ivStarred;
                    // ivStarred is only checked for presence; it is not kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.ivStarred) != null) {
                        missingId = R.id.llMain;
                        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llMain);
                        if (linearLayout != null) {
                            missingId = R.id.tvHeader;
                            final TextView textView5 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvHeader);
                            if (textView5 != null) {
                                final RelativeLayout headerLayout = (RelativeLayout) itemView;
                                final CallLogHeaderBinding callLogHeaderBinding = new CallLogHeaderBinding(headerLayout, linearLayout, textView5, 21, false);
                                final SourceViewHolder headerHolder = new SourceViewHolder(headerLayout);
                                headerHolder.binding = callLogHeaderBinding;
                                return headerHolder;
                            }
                        }
                    }
                }
                // Reached only when a check failed. For example, if tvHeader is absent from
                // item_all_contact, the message gives that ID's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            case 0:
                // host must be the ActivityLanguage here. The parent is passed without attaching,
                // so the RecyclerView supplies layout params and attaches the view itself.
                final View inflate = LayoutInflater.from((ActivityLanguage) this.host).inflate(R.layout.item_language, viewGroup, false);
                int languageMissingId = R.id.imgLanguage;
                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgLanguage);
                if (imageView2 != null) {
                    languageMissingId = R.id.ivSelected;
                    final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelected);
                    if (imageView3 != null) {
                        languageMissingId = R.id.llLanguage;
                        final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llLanguage);
                        if (linearLayout2 != null) {
                            languageMissingId = R.id.txtLanguageName;
                            final TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtLanguageName);
                            if (textView6 != null) {
                                final LinearLayout languageLayout = (LinearLayout) inflate;
                                final LanguageItemBinding binding3 = new LanguageItemBinding(languageLayout, imageView2, imageView3, linearLayout2, textView6, 7);
                                final LanguageViewHolder languageViewHolder = new LanguageViewHolder(languageLayout);
                                languageViewHolder.binding = binding3;
                                return languageViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(languageMissingId)));
            default:
                final View inflate2 = LayoutInflater.from((Context) this.host).inflate(R.layout.item_reminder_history_new, viewGroup, false);
                int reminderMissingId = R.id.frame_color_item;
                final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.frame_color_item);
                if (imageView4 != null) {
                    reminderMissingId = R.id.img_delete;
                    final ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.img_delete);
                    if (imageView5 != null) {
                        reminderMissingId = R.id.li_delete;
                        // li_delete is only checked for presence; it is not kept in the binding.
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
                                        final ReminderViewHolder reminderViewHolder = new ReminderViewHolder(reminderLayout);
                                        reminderViewHolder.binding = reminderBinding;
                                        return reminderViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(reminderMissingId)));
        }
    }

    /**
     * Call-history mode: host starts as an empty list for callers to fill, and context keeps the
     * activity for resources and colours.
     */
    public MultiTypeAdapter(BaseLocaleActivity context) {
        super();
        viewType = 1;

        host = new ArrayList<>();
        new ArrayList<>();
        this.context = context;
    }

    /**
     * Language mode: no list or context is set here.
     */
    public MultiTypeAdapter() {
        super();
        viewType = 0;
    }

    /**
     * Reminder mode: items starts empty, and host keeps the context used to inflate rows.
     */
    public MultiTypeAdapter(Context context) {
        super();
        viewType = 2;

        items = new ArrayList<>();
        host = context;
    }
}
