/*
 * Checks PermissionCallback for an outgoing call in STATE_SELECT_PHONE_ACCOUNT. Two enabled
 * call-provider accounts are registered, and the callback is invoked as if the permission was
 * granted. The account chooser should then list both accounts. Tapping the second entry must hand
 * that account's handle to the lambda exactly once. Through PermissionResultAction(12), the
 * waiting call must then get a phoneAccountSelected request, as TestCalls records.
 */
package incall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import callbacks.PermissionResultAction;
import app.incall.ActiveCalls;
import app.incall.TestCalls;

/** For a call awaiting its account, the granted permission shows the chooser and the tapped SIM is handed to that call. */
@RunWith(RobolectricTestRunner.class)
public class PermissionCallbackTest {

    @Test
    public void grantedPermissionChoosesTheTappedAccount() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        register(telecom, "1", "SIM one");
        PhoneAccountHandle sim2 = register(telecom, "2", "SIM two");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> chosen = new ArrayList<>();
        TestCalls.reset();
        Call waiting = TestCalls.newCall("555", Call.STATE_SELECT_PHONE_ACCOUNT, 0, 0, Call.Details.DIRECTION_OUTGOING);
        // Made the active call; the request recorded below must carry this call's id.
        ActiveCalls.call = waiting;

        // The chosen account goes on as CallActivityNew wires it: PermissionResultAction(12) -> DatabaseQueryAction 12.
        new PermissionCallback(activity, activity.getIntent(), handle -> {
            chosen.add(handle);
            return new PermissionResultAction(12).invoke(handle);
        }, "555", 0).invoke(true);
        // Invoking with true is what must bring up the chooser.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        // Position 1 is the second registered account, SIM two; no row view is needed for the
        // click.
        chooser.getListView().performItemClick(null, 1, 1);
        // Let any main-looper work started by the click finish before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, chosen.size());
        assertEquals(sim2, chosen.get(0));
        // Exactly one request, the account selection for the waiting call, must be recorded.
        assertEquals(List.of("phoneAccountSelected:" + TestCalls.idOf(waiting)), TestCalls.requests);
        // Clear the recorded calls and requests so later tests start empty.
        TestCalls.reset();
    }

    private static PhoneAccountHandle register(TelecomManager telecom, String id, String label) {
        // Both accounts share one component and differ only by id.
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName("com.android.phone", "TelephonyConnectionService"), id);
        telecom.registerPhoneAccount(PhoneAccount.builder(handle, label)
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build());
        return handle;
    }
}
