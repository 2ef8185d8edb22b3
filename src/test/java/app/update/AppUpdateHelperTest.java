/*
 * Runs AppUpdateHelper first with the update manager it builds in init, then with a
 * FakeAppUpdateManager put into its updateManager field. The fake only reaches the helper because
 * the test registers the helper's stateListener on it by hand. Every step that makes the helper or
 * the fake post work is followed by idling the main looper, so that the posted callbacks and the
 * snackbar exist before the asserts run.
 */
package app.update;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An available update starts the flexible flow; once downloaded, the snackbar's Restart completes it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateHelperTest {

    @Test
    public void downloadedUpdateOffersRestartThatCompletesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppUpdateHelper helper = new AppUpdateHelper(activity);
        helper.init();
        // Idle so that anything init posted has run before the snackbar is looked up.
        ShadowLooper.idleMainLooper();
        // Without Play no update is reported: no flow, no prompt.
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_action));

        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        fake.setUpdateAvailable(2);
        // Set the field after init so the next call talks to the fake. Registering stateListener
        // is what lets the fake's install states reach the helper.
        helper.updateManager = fake;
        fake.registerListener(helper.stateListener);
        helper.retryUpdate();
        ShadowLooper.idleMainLooper();
        // The fake shows its confirmation dialog only once an update flow has been started on it.
        assertTrue(fake.isConfirmationDialogVisible());

        // Accept, start and complete the download in this order, as a real flexible update would.
        // The completed download is the state that should bring up the Restart snackbar.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        ShadowLooper.idleMainLooper();
        View restart = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        // The snackbar action must complete the update, which the fake reports as its install
        // splash screen being visible.
        restart.performClick();
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
