/*
 * Shows recent calls as a RecyclerView list of day headers and call rows. The constructor and
 * replaceLogs run the same pipeline. removeDuplicates keeps the first entry per number or name,
 * labelDays tags entries with Today, Yesterday or a date, and groupByDate puts a header entry
 * before each change of day and installs the result as callLogs. getItemViewType tells headers
 * from calls by a null phone number. onBindViewHolder fills a call row, starts a background
 * contact id lookup, wires the action listeners and restores the row's swipe state from
 * swipeStates, keyed by the call's id.
 */
package app.contacts.ui;

import android.content.res.ColorStateList;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;
import com.zentarel.phonecontact.phonebook.dialer.CustomViews.SwipeRevealLayout;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.ContactClickListener;
import listeners.CallLogListener;
import w4.SwipeStateStore;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.text.StringsKt;

public final class RecentCallLogAdapter extends RecyclerView.Adapter {
    /**
     * This is the flat display list of header and call entries. groupByDate replaces it as a
     * whole, and RecentClickListener removes entries from it in place.
     */
    public ArrayList callLogs;
    public final CallLogListener listener;
    /**
     * Swipe state is kept per call id rather than per view, because row layouts are recycled
     * between calls.
     */
    public final SwipeStateStore swipeStates;
    /**
     * This is the adapter position whose extraLayout is shown; -1 shows none.
     */
    public int selectedPosition = -1;
    /**
     * Runs the ContactLookupTask queries that onBindViewHolder submits.
     */
    public final java.util.concurrent.ExecutorService executor = newLookupExecutor();

    /**
     * One worker thread with an unbounded FIFO queue, so lookups run one at a time in submission
     * order. allowCoreThreadTimeOut lets that thread end after 1 second idle, so an idle adapter
     * keeps no thread alive.
     */
    private static java.util.concurrent.ExecutorService newLookupExecutor() {
        java.util.concurrent.ThreadPoolExecutor pool = new java.util.concurrent.ThreadPoolExecutor(1, 1, 1L,
                java.util.concurrent.TimeUnit.SECONDS, new java.util.concurrent.LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
    public final AppCompatActivity context;

    /**
     * arrayList is stored only until groupByDate swaps in a new list, so later changes to
     * arrayList don't reach the adapter. The RecentCallLog objects themselves are shared, and
     * their dateHeader is set here.
     */
    public RecentCallLogAdapter(AppCompatActivity context, ArrayList arrayList, CallLogListener callLogListener) {
        this.swipeStates = new SwipeStateStore();
        this.context = context;
        this.callLogs = arrayList;
        this.listener = callLogListener;
        // Labels are set only on the kept entries. Entries dropped as duplicates keep whatever
        // label they had before.
        ArrayList uniqueLogs = removeDuplicates(arrayList);
        labelDays(uniqueLogs);
        groupByDate(uniqueLogs);
    }

    /**
     * Labels each call with its day: Today, Yesterday or "MMMM d, yyyy". groupByDate copies the
     * label of a day's first call into that day's header row.
     */
    public final void labelDays(ArrayList uniqueLogs) {
        // Zeroing HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND (Calendar fields 11 to 14) gives
        // local midnight at the start of today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        Date todayStart = calendar.getTime();
        // Field 6 is DAY_OF_YEAR. Calendar.add rolls over month and year boundaries, so this is
        // always yesterday's midnight.
        calendar.add(6, -1);
        Date yesterdayStart = calendar.getTime();
        // SimpleDateFormat without a locale uses the device default, so month names follow the
        // device language.
        DateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy");
        Iterator it = uniqueLogs.iterator();
        while (it.hasNext()) {
            RecentCallLog recentCallLog = (RecentCallLog) it.next();
            Date callLogDate = recentCallLog.getCallLogDate();
            // The comparison is strict. A call at exactly 00:00:00.000 today falls to the
            // Yesterday branch. A call at 23:59 last night is before todayStart but after
            // yesterdayStart, so it is labelled Yesterday.
            if (callLogDate.after(todayStart)) {
                recentCallLog.setDateHeader(this.context.getString(R.string.today));
            } else if (callLogDate.after(yesterdayStart)) {
                recentCallLog.setDateHeader(this.context.getString(R.string.yesterday));
            } else {
                recentCallLog.setDateHeader(simpleDateFormat.format(callLogDate));
            }
        }
    }

    /**
     * Returns a new list, in input order, of each entry whose non-empty number and non-empty name
     * were not seen on an earlier kept entry; the input list is untouched. Example: Ann/111,
     * Ann/222, null/111 and null/null keep Ann/111 and null/null. The second matches by name, the
     * third by number, and the fourth has nothing to compare.
     */
    public static ArrayList removeDuplicates(ArrayList logs) {
        HashSet seenNames = new HashSet();
        HashSet seenNumbers = new HashSet();
        ArrayList result = new ArrayList();
        Iterator it = logs.iterator();
        while (it.hasNext()) {
            RecentCallLog recentCallLog = (RecentCallLog) it.next();
            String contactName = recentCallLog.getContactName();
            String phoneNumber = recentCallLog.getPhoneNumber();
            // Null or empty numbers and names never count as seen, so an entry without either key
            // is always kept.
            boolean duplicate = phoneNumber != null && !phoneNumber.isEmpty() && seenNumbers.contains(phoneNumber);
            if (!duplicate && contactName != null && !contactName.isEmpty()) {
                duplicate = seenNames.contains(contactName);
            }
            // Only kept entries record their keys. For Ann/111, Bob/111, Bob/222: Bob/111 is
            // dropped without recording Bob, so Bob/222 is kept.
            if (!duplicate) {
                result.add(recentCallLog);
                if (contactName != null && !contactName.isEmpty()) {
                    seenNames.add(contactName);
                }
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    seenNumbers.add(phoneNumber);
                }
            }
        }
        return result;
    }

    @Override
    public final int getItemCount() {
        // A null callLogs is reported as an empty list.
        ArrayList arrayList = this.callLogs;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 0 is a day header, recognised by a null phone number. Anything else, including an
        // empty-string number, is a call row of type 1. onCreateViewHolder and onBindViewHolder
        // rely on the same split.
        return ((RecentCallLog) this.callLogs.get(i)).getPhoneNumber() == null ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder.getItemViewType() == 0) {
            ((HeaderViewHolder3) viewHolder).headerText.setText(((RecentCallLog) this.callLogs.get(i)).getDateHeader());
            return;
        }
        CallLogViewHolder callLogViewHolder = (CallLogViewHolder) viewHolder;
        RecentCallLog recentCallLog = (RecentCallLog) this.callLogs.get(i);
        // A non-empty name is shown as is. A null name shows the number, trimmed and formatted
        // with IN as the default country. An empty-string name shows the raw number.
        if (recentCallLog.getContactName() != null && !recentCallLog.getContactName().isEmpty()) {
            callLogViewHolder.contactNameText.setText(recentCallLog.getContactName());
        } else if (recentCallLog.getContactName() == null && recentCallLog.getPhoneNumber() != null) {
            callLogViewHolder.contactNameText.setText(PhoneNumberUtils.formatNumber(StringsKt.trim((CharSequence) recentCallLog.getPhoneNumber()).toString(), "IN"));
        } else {
            callLogViewHolder.contactNameText.setText(recentCallLog.getPhoneNumber());
        }
        callLogViewHolder.callTypeLabel.setText(recentCallLog.getCallLogType());
        callLogViewHolder.callTimeText.setText(recentCallLog.getCallLogTime());
        // The lookup runs only while the entry lacks a contact id. The executor runs the query,
        // and a separate thread blocks on the Future and stores the result, so binding never
        // waits. The row is not rebound when the id arrives. A number with no matching contact
        // stores null again, so each rebind of that row queues another query.
        if (recentCallLog.getContactId() == null || recentCallLog.getContactId().isEmpty()) {
            try {
                ContactLookupTask contactLookupTask = new ContactLookupTask(this.context, recentCallLog.getPhoneNumber());
                Future future = this.executor.submit(contactLookupTask);
                new Thread(() -> {
                    // If get() fails, the looked-up id stays null and the contact id is set to null.
                    String contactId = null;
                    try {
                        contactId = (String) future.get();
                    } catch (ExecutionException | InterruptedException exception) {
                        exception.printStackTrace();
                    }
                    recentCallLog.setContactId(contactId);
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // getBgColor is narrowed to an int ARGB colour for the avatar background tint.
        callLogViewHolder.profileLayout.setBackgroundTintList(ColorStateList.valueOf((int) recentCallLog.getBgColor()));
        // Avatar precedence is photo, then the name's first letter, then the add-contact icon.
        // Each branch sets all three visibilities because a recycled holder may show another mode.
        if (recentCallLog.getPhotoUri() != null) {
            // Glide ties the request to the activity's lifecycle. DiskCacheStrategy.NONE skips the
            // disk cache, and each photo is decoded center-cropped at 100x100.
            Glide.with(this.context)
                    .load(recentCallLog.getPhotoUri()).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transform(new CenterCrop())).override(100, 100).into(callLogViewHolder.thumbImage);
            callLogViewHolder.thumbImage.setVisibility(0);
            callLogViewHolder.addContactIcon.setVisibility(8);
            callLogViewHolder.firstLetterText.setVisibility(8);
        } else if (recentCallLog.getContactName() != null && !recentCallLog.getContactName().isEmpty()) {
            callLogViewHolder.firstLetterText.setText(String.valueOf(recentCallLog.getContactName().charAt(0)));
            callLogViewHolder.firstLetterText.setVisibility(0);
            callLogViewHolder.thumbImage.setVisibility(8);
            callLogViewHolder.addContactIcon.setVisibility(8);
        } else {
            callLogViewHolder.addContactIcon.setVisibility(0);
            callLogViewHolder.thumbImage.setVisibility(8);
            callLogViewHolder.firstLetterText.setVisibility(8);
        }
        // The type string is compared with the localized resource strings in this order. If it
        // matches none of the five, the icon and label colour are not set here.
        if (recentCallLog.getCallLogType().equals(this.context.getResources().getString(R.string.outgoing))) {
            callLogViewHolder.callTypeIcon.setImageResource(R.drawable.recent_icon_outgoing_call);
            callLogViewHolder.callTypeLabel.setTextColor(this.context.getColor(R.color.text_black));
        } else if (recentCallLog.getCallLogType().equals(this.context.getResources().getString(R.string.incoming))) {
            callLogViewHolder.callTypeIcon.setImageResource(R.drawable.recent_icon_incoming_call);
            callLogViewHolder.callTypeLabel.setTextColor(this.context.getColor(R.color.text_black));
        } else if (recentCallLog.getCallLogType().equals(this.context.getResources().getString(R.string.missed_Call))) {
            callLogViewHolder.callTypeIcon.setImageResource(R.drawable.recent_icon_missed_call);
            callLogViewHolder.callTypeLabel.setTextColor(this.context.getColor(R.color.recent_missed_call));
        } else if (recentCallLog.getCallLogType().equals(this.context.getResources().getString(R.string.block_call))) {
            callLogViewHolder.callTypeIcon.setImageResource(R.drawable.recent_icon_block_call);
            callLogViewHolder.callTypeLabel.setTextColor(this.context.getColor(R.color.text_black));
        } else if (recentCallLog.getCallLogType().equals(this.context.getResources().getString(R.string.declined_call))) {
            callLogViewHolder.callTypeIcon.setImageResource(R.drawable.recent_icon_declined_call);
            callLogViewHolder.callTypeLabel.setTextColor(this.context.getColor(R.color.text_black));
        }
        // Only the row at selectedPosition shows extraLayout; every other row hides it with GONE
        // (8).
        if (i == this.selectedPosition) {
            callLogViewHolder.extraLayout.setVisibility(0);
        } else {
            callLogViewHolder.extraLayout.setVisibility(8);
        }
        // Uses the same name test as the avatar: rows without a name offer save instead of video
        // call.
        if (recentCallLog.getContactName() == null || recentCallLog.getContactName().isEmpty()) {
            callLogViewHolder.saveLayout.setVisibility(0);
            callLogViewHolder.videoCallLayout.setVisibility(8);
        } else {
            callLogViewHolder.saveLayout.setVisibility(8);
            callLogViewHolder.videoCallLayout.setVisibility(0);
        }
        // Listeners are created anew on each bind so that they capture the entry now shown. The
        // RecentCallActionListener index picks the action for each view.
        callLogViewHolder.mainLayout.setOnClickListener(new ContactClickListener(9, this, callLogViewHolder));
        callLogViewHolder.callButton.setOnClickListener(new RecentCallActionListener(this, recentCallLog, 0));
        callLogViewHolder.saveLayout.setOnClickListener(new RecentCallActionListener(this, recentCallLog, 1));
        callLogViewHolder.callLayout.setOnClickListener(new RecentCallActionListener(this, recentCallLog, 2));
        callLogViewHolder.messageLayout.setOnClickListener(new RecentCallActionListener(this, recentCallLog, 3));
        callLogViewHolder.videoCallLayout.setOnClickListener(new RecentCallActionListener(this, recentCallLog, 4));
        callLogViewHolder.infoLayout.setOnClickListener(new RecentCallActionListener(this, recentCallLog, 5));
        this.swipeStates.active = true;
        SwipeRevealLayout swipeRevealLayout = callLogViewHolder.swipeLayout;
        String key = String.valueOf(recentCallLog.getId());
        if (swipeRevealLayout.layoutCount < 2) {
            swipeRevealLayout.requestLayout();
        }
        // A recycled layout may still be registered under its previous call's key. Removing one
        // mapping to it by value before the new put keeps updates for the old call away from this
        // row.
        this.swipeStates.layoutsByKey.values().remove(swipeRevealLayout);
        this.swipeStates.layoutsByKey.put(key, swipeRevealLayout);
        // Any drag left over from the layout's previous binding is aborted before the stored state
        // is applied.
        swipeRevealLayout.aborted = true;
        swipeRevealLayout.dragHelper.abort();
        // The listener is bound to this key, so drag state changes are recorded for this call.
        swipeRevealLayout.setDragStateChangeListener(new SwipeStateStore.StateListener(this.swipeStates, key, swipeRevealLayout));
        // On a call's first bind, state 0 is recorded and the row is closed. A stored 0, 1 or 4
        // closes the row, and any other stored value opens it.
        if (!this.swipeStates.stateByKey.containsKey(key)) {
            this.swipeStates.stateByKey.put(key, 0);
            swipeRevealLayout.close(false);
        } else {
            int intValue = ((Integer) this.swipeStates.stateByKey.get(key)).intValue();
            if (intValue == 0 || intValue == 1 || intValue == 4) {
                swipeRevealLayout.close(false);
            } else {
                swipeRevealLayout.open(false);
            }
        }
        // Dragging is locked exactly when the key is in lockedKeys, and this also clears a lock
        // left from a previous binding.
        swipeRevealLayout.setLockDrag(this.swipeStates.lockedKeys.contains(key));
        // Action 3 reaches RecentClickListener's delete branch. The holder is passed as item and
        // the entry as holder, the order that branch casts them in.
        callLogViewHolder.deleteButton.setOnClickListener(new RecentClickListener(this, callLogViewHolder, recentCallLog, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder constructors fill no fields, so each field is looked up here. Type 0 builds a
        // header over R.layout.item_header_recent.
        if (i == 0) {
            View view = m2_2.e(viewGroup, R.layout.item_header_recent, viewGroup, false);
            HeaderViewHolder3 headerViewHolder = new HeaderViewHolder3(view);
            headerViewHolder.headerText = (TextView) view.findViewById(R.id.tvHeader);
            return headerViewHolder;
        }
        // All eighteen CallLogViewHolder fields are assigned, since onBindViewHolder dereferences
        // each of them.
        View view = m2_2.e(viewGroup, R.layout.item_recent_call_log, viewGroup, false);
        CallLogViewHolder callLogViewHolder = new CallLogViewHolder(view);
        callLogViewHolder.extraLayout = (LinearLayout) view.findViewById(R.id.extraLayout);
        callLogViewHolder.mainLayout = (LinearLayout) view.findViewById(R.id.mainLay);
        callLogViewHolder.thumbImage = (CircleImageView) view.findViewById(R.id.ivThumbImage);
        callLogViewHolder.firstLetterText = (TextView) view.findViewById(R.id.itemTvContactFirstLetter);
        callLogViewHolder.addContactIcon = (ImageView) view.findViewById(R.id.ivAddContact);
        callLogViewHolder.profileLayout = (RelativeLayout) view.findViewById(R.id.profileLay);
        callLogViewHolder.contactNameText = (TextView) view.findViewById(R.id.itemTvContactName);
        callLogViewHolder.callTypeIcon = (ImageView) view.findViewById(R.id.ivCallType);
        callLogViewHolder.callTypeLabel = (TextView) view.findViewById(R.id.tvCallLogType);
        callLogViewHolder.callTimeText = (TextView) view.findViewById(R.id.tvCallLogTime);
        callLogViewHolder.callButton = (ImageView) view.findViewById(R.id.ivCall);
        callLogViewHolder.deleteButton = (AppCompatImageView) view.findViewById(R.id.ivDelete);
        callLogViewHolder.swipeLayout = (SwipeRevealLayout) view.findViewById(R.id.swipeLayout);
        callLogViewHolder.saveLayout = (LinearLayout) view.findViewById(R.id.exSaveLay);
        callLogViewHolder.callLayout = (LinearLayout) view.findViewById(R.id.exCallLay);
        callLogViewHolder.messageLayout = (LinearLayout) view.findViewById(R.id.exMessageLay);
        callLogViewHolder.videoCallLayout = (LinearLayout) view.findViewById(R.id.exVideoCallLay);
        callLogViewHolder.infoLayout = (LinearLayout) view.findViewById(R.id.exInfoLay);
        return callLogViewHolder;
    }

    /**
     * Builds a new list with a header entry before each run of calls on one day and assigns it to
     * callLogs. A header is added whenever a call's formatted day differs from the previous
     * call's, so input ordered by time gives one header per day. lastHeader starts empty and a
     * formatted date never is, so the first call always gets a header. Example: calls on days A,
     * A, B give header A, call, call, header B, call. Empty input yields an empty list.
     */
    public final void groupByDate(ArrayList arrayList) {
        ArrayList grouped = new ArrayList();
        Iterator it = arrayList.iterator();
        DateFormat simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy");
        String lastHeader = "";
        while (it.hasNext()) {
            RecentCallLog recentCallLog = (RecentCallLog) it.next();
            Date date = new Date(recentCallLog.getDateMS());
            // A header entry without phone number starts each new day
            if (!simpleDateFormat.format(date).equals(lastHeader)) {
                // The header is a fresh entry that carries only the label labelDays gave its first
                // call.
                RecentCallLog headerLog = new RecentCallLog();
                headerLog.setDateHeader(recentCallLog.getDateHeader());
                grouped.add(headerLog);
                lastHeader = simpleDateFormat.format(date);
            }
            grouped.add(recentCallLog);
        }
        this.callLogs = grouped;
    }

    /**
     * Replaces the shown list with logs and notifies RecyclerView in two steps: all old positions
     * are removed, then the whole new list is inserted.
     */
    public final void replaceLogs(ArrayList logs) {
        // The old size is read before clear because notifyItemRangeRemoved needs the count from
        // before the change.
        int oldSize = this.callLogs.size();
        this.callLogs.clear();
        notifyItemRangeRemoved(0, oldSize);
        // The adapter's current list is filled, but groupByDate then installs a new list, so
        // callLogs ends up as the grouped, deduplicated result.
        this.callLogs.addAll(logs);
        // Day labels as in the constructor, also for calls it left unlabelled as duplicates.
        labelDays(logs);
        groupByDate(removeDuplicates(logs));
        // The count includes the header entries groupByDate added.
        notifyItemRangeInserted(0, this.callLogs.size());
    }
}
