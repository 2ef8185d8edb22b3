package app.consent;

import app.blocking.ContactSourcesViewModel;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * Background step of ContactSourcesViewModel.loadCallLog (kind 10): the stored call history rows
 * of one name, grouped by "dd MMM, yyyy" day, newest day first, each day behind its header row,
 * left in the holder for the view model's post step.
 */
public final class BackgroundTask implements Runnable {
    public final ContactSourcesViewModel viewModel;
    public final ContactDatabase database;
    public final String name;
    public final Ref.ObjectRef holder;
    public final int kind;

    public BackgroundTask(ContactSourcesViewModel viewModel, ContactDatabase database, String name, Ref.ObjectRef holder, int kind) {
        this.viewModel = viewModel;
        this.database = database;
        this.name = name;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The same day format as ContactSourcesViewModel.sortByDate parses.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
        HashMap byDay = new HashMap();
        for (CallLogModel callLog : this.database.getCallLogDao().getCallLog()) {
            if (this.name != null && this.name.equals(callLog.getName())) {
                String day = dateFormat.format(new Date(callLog.getCallLogTime()));
                ArrayList entries = (ArrayList) byDay.get(day);
                if (entries == null) {
                    entries = new ArrayList();
                    byDay.put(day, entries);
                }
                entries.add(callLog);
            }
        }
        this.holder.element = this.viewModel.buildCallLogList(ContactSourcesViewModel.sortByDate(byDay));
    }
}
