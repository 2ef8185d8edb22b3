/*
 * Shows the device call log as a list, newest first, when READ_CALL_LOG and WRITE_CALL_LOG are
 * both granted. Otherwise it shows an access panel whose button starts the request. onCreateView
 * binds the views and creates the thread pool. With permission, it also gets the shared view model
 * and Room database and hands the loading to ContactLoadTask instances. loadCallLogs reads the
 * provider rows and uses formatTimeAgo to label each call's time. reload and onResume repeat the
 * load when the process-wide MyApplication.recentCallsChanged flag is set, and the result of a
 * request coded 101 rechecks permissions.
 */
package app.aftercall;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import listeners.AdapterClickListener;
import app.blocking.ContactSourcesViewModel;
import app.contacts.ui.RecentCallLogAdapter;
import app.dialog.MultiClickListener;
import call.dialog.FlagProvider;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.Utils.LinearLayoutManagerWithSmoothScroller;
import androidx.fragment.app.FragmentActivity;
import listeners.CallLogListener;
import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.room.Room;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class RecentCallsFragment extends androidx.fragment.app.Fragment {
    /**
     * Created in onCreateView when absent or shut down, and sized to the processor count.
     * onDestroy shuts it down, after which the executor rejects new submissions such as one from
     * reload.
     */
    public ExecutorService executor;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;
    public LinearLayout noAccessLayout;
    public RecyclerView recyclerView;
    public RecentCallLogAdapter adapter;
    /**
     * Static and raw-typed, so one list is shared by every instance of this fragment.
     * setupRecyclerView hands it to the adapter as it stands, so it has to be assigned before that
     * call.
     */
    public static ArrayList recentCalls;
    public ContactSourcesViewModel viewModel;
    public ContactDatabase database;

    /**
     * Picks a label by age. Under a minute gives "just now" and under an hour gives a relative
     * span such as "5 minutes ago". Under a day gives the clock time, under a week the weekday,
     * and anything older the day and month. A call 3 hours old yields a time like "02:15 PM", not
     * "3 hours ago". A future timestamp makes diff negative and also yields "just now".
     */
    public static String formatTimeAgo(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - timestamp;

        if (diff < DateUtils.MINUTE_IN_MILLIS) {
            return "just now";
        } else if (diff < DateUtils.HOUR_IN_MILLIS) {
            // The minimum resolution of one minute keeps the span in whole minutes rather than
            // seconds.
            return DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        } else if (diff < DateUtils.DAY_IN_MILLIS) {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            return sdf.format(new Date(timestamp));
        } else if (diff < DateUtils.WEEK_IN_MILLIS) {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.getDefault());
            return sdf.format(new Date(timestamp));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
            return sdf.format(new Date(timestamp));
        }
    }

    /**
     * Queries five call log columns sorted by date descending and builds one RecentCallLog per row
     * on the calling thread. It needs an attached activity, because requireActivity throws
     * otherwise. The provider refuses the query without READ_CALL_LOG. A null cursor yields an
     * empty list.
     */
    public final ArrayList loadCallLogs() {
        int[] thumbColorArray = getResources().getIntArray(com.zentarel.phonecontact.phonebook.dialer.R.array.thumb_color);
        ArrayList<RecentCallLog> callLogs = new ArrayList<>();
        Cursor cursor = requireActivity().getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE},
                null, null, CallLog.Calls.DATE + " DESC");

        int colorIndex = 0;
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The colour index advances before use, so the first row takes colour 1, not
                    // 0. With a 4-colour thumb_color array, rows get colours 1, 2, 3, 0, 1 and so
                    // on.
                    colorIndex++;
                    if (colorIndex >= thumbColorArray.length) {
                        colorIndex = 0;
                    }
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls._ID));
                    String number = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME));
                    int type = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE));
                    String typeLabel;
                    // Turns the provider's numeric call type into a localized label. Any type not
                    // listed, such as voicemail, falls back to the outgoing label.
                    switch (type) {
                        case CallLog.Calls.INCOMING_TYPE:
                            typeLabel = getString(com.zentarel.phonecontact.phonebook.dialer.R.string.incoming);
                            break;
                        case CallLog.Calls.OUTGOING_TYPE:
                            typeLabel = getString(com.zentarel.phonecontact.phonebook.dialer.R.string.outgoing);
                            break;
                        case CallLog.Calls.MISSED_TYPE:
                            typeLabel = getString(com.zentarel.phonecontact.phonebook.dialer.R.string.missed_Call);
                            break;

                        case CallLog.Calls.BLOCKED_TYPE:
                            typeLabel = getString(com.zentarel.phonecontact.phonebook.dialer.R.string.block_call);
                            break;

                        case CallLog.Calls.REJECTED_TYPE:
                            typeLabel = getString(com.zentarel.phonecontact.phonebook.dialer.R.string.declined_call);
                            break;

                        default:
                            typeLabel = getString(com.zentarel.phonecontact.phonebook.dialer.R.string.outgoing);
                            break;
                    }
                    long callDate = cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE));

                    // callDate feeds four arguments: the relative label from formatTimeAgo, a
                    // Date, its decimal string and the raw milliseconds.
                    callLogs.add(new RecentCallLog(
                            id,
                            name,
                            "",
                            typeLabel,
                            formatTimeAgo(callDate),
                            null,
                            number,
                            new Date(callDate),
                            String.valueOf(callDate),
                            thumbColorArray[colorIndex],
                            callDate
                    ));
                }
            }
            return callLogs;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Leaves only the spinner visible, then queues ContactLoadTask with argument 2 on the pool, so
     * the provider query stays off the main thread.
     */
    public final void reload() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        noAccessLayout.setVisibility(View.GONE);

        executor.submit(new ContactLoadTask(this, 2));
    }

    public final void setupRecyclerView() {
        // The result is discarded. The call only makes a detached fragment fail early with
        // IllegalStateException.
        requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(1));
        // With no item animator, list refreshes redraw without change animations.
        recyclerView.setItemAnimator(null);
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        adapter = new RecentCallLogAdapter((AppCompatActivity) requireActivity(), recentCalls, new CallLogListener(this, 14));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Switches between the empty-state panel and the list. In both cases the spinner is hidden,
     * and noAccessLayout is left as it was.
     */
    public final void setNoDataVisible(boolean isVisible) {

        noDataLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Code 101 also arrives here from onRequestPermissionsResult. It rechecks both call log
        // permissions through FlagProvider, with an AdapterClickListener as the callback. Other
        // codes go only to the superclass.
        if (i == 101) {
            FlagProvider.executeAsync(requireActivity(), new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG}, new AdapterClickListener(this, 12));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The answer to the "allow" request (101) is checked like the return from the app settings.
        onActivityResult(requestCode, 0, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(com.zentarel.phonecontact.phonebook.dialer.R.layout.fragment_recent, viewGroup, false);
        recyclerView = view.findViewById(com.zentarel.phonecontact.phonebook.dialer.R.id.rcvContactList);
        progressBar = view.findViewById(com.zentarel.phonecontact.phonebook.dialer.R.id.progressBar);
        noDataLayout = view.findViewById(com.zentarel.phonecontact.phonebook.dialer.R.id.noData);
        noAccessLayout = view.findViewById(com.zentarel.phonecontact.phonebook.dialer.R.id.noAccess);
        view.findViewById(com.zentarel.phonecontact.phonebook.dialer.R.id.tvRequestAccess).setOnClickListener(new MultiClickListener(this, 1));
        // Reuses a pool that is still running, so a recreated view does not create a second one.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        }
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        noAccessLayout.setVisibility(View.GONE);
        // Without both permissions, only the access panel is shown, and no database or load work
        // starts.
        if (!FlagProvider.hasPermissions(requireActivity(), new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG})) {
            progressBar.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            noAccessLayout.setVisibility(View.VISIBLE);
        } else {
            // Scoped to the activity, so every fragment in the same activity gets the same view
            // model.
            viewModel = (ContactSourcesViewModel) new ViewModelProvider((ViewModelStoreOwner) requireActivity()).get(ContactSourcesViewModel.class);
            FragmentActivity activity = requireActivity();
            // lazily creates the shared database instance (double-checked locking)
            ContactDatabase instance = ContactDatabase.instance;
            if (instance == null) {
                synchronized (ContactDatabase.lock) {
                    // The second read inside the lock covers another thread that built the
                    // instance between the first check and taking the lock.
                    instance = ContactDatabase.instance;
                    if (instance == null) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(activity, ContactDatabase.class, "ContactDb.db");
                        // A schema version change drops and rebuilds the tables instead of failing
                        // on a missing migration. The next line lets queries run on the main
                        // thread without an error.
                        builder.fallbackToDestructiveMigration();
                        builder.allowMainThreadQueries();
                        instance = (ContactDatabase) builder.build();
                        ContactDatabase.instance = instance;
                    }
                }
            }
            database = instance;
            ExecutorService syncExecutor = Executors.newSingleThreadExecutor();
            // Task 0 runs on its own single thread. Calling shutdown right after queueing lets
            // that task finish and then releases the thread. Task 1 goes to the main pool, so the
            // two tasks can run at the same time.
            syncExecutor.execute(new ContactLoadTask(this, 0));
            syncExecutor.shutdown();
            executor.submit(new ContactLoadTask(this, 1));
        }
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before reload, so later resumes do not reload again. Because the
        // flag is process-wide, the first fragment to resume consumes it for all instances.
        if (MyApplication.recentCallsChanged) {
            MyApplication.recentCallsChanged = false;
            reload();
        }
    }

    @Override
    public void onDestroy() {
        // The shutdown that follows lets queued and running tasks finish but rejects any new
        // submission.
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
        }
    }
}
