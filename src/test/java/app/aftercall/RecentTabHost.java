package app.aftercall;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: shows the Recent tab (RecentCallsFragment) in a plain activity and waits for its call-log load. */
public final class RecentTabHost {
    private RecentTabHost() {
    }

    public static void grantCallLog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
    }

    /** Adds a RecentCallsFragment to a new AppCompatActivity, lets its loader finish and lays the list out. */
    public static RecentCallsFragment show() throws InterruptedException {
        ContactDatabase.instance = null;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecentCallsFragment fragment = new RecentCallsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        if (fragment.executor != null) {
            fragment.executor.shutdown();
            fragment.executor.awaitTermination(10, TimeUnit.SECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
        layout(fragment.recyclerView);
        return fragment;
    }

    /** Seeds an incoming call from 555 and an older missed one from 777, shows the Recent tab and returns a MainActivity holding it. */
    public static MainActivity showIncomingAndMissed(CallLogTestProvider calls) throws InterruptedException {
        long now = System.currentTimeMillis();
        calls.add("555", null, CallLog.Calls.INCOMING_TYPE, now - 60_000L);
        calls.add("777", null, CallLog.Calls.MISSED_TYPE, now - 120_000L);
        grantCallLog();
        RecentCallsFragment fragment = show();
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class).get();
        mainActivity.recentFragment = fragment;
        return mainActivity;
    }

    public static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
