package app.aftercall;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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

    public static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
