/*
 * Checks DeviceUtils.placeCall on a device faked as dual-SIM. Robolectric shadows grant the
 * calling and phone-state permissions, set two active subscriptions, and register two enabled
 * call-provider accounts. The test then clicks the second row of the chooser dialog and reads the
 * call that the shadow TelecomManager recorded. The account that was picked must come back in the
 * call's extras under EXTRA_PHONE_ACCOUNT_HANDLE.
 */
package call.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowTelecomManager.OutgoingCallRecord;

/** With two SIMs the chooser asks which one; SIM 2 places the call through TelecomManager on its account. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    @Test
    public void simChooserPlacesCallOnPickedAccount() {
        Application app = RuntimeEnvironment.getApplication();
        // Grant both permissions before placeCall, so the test covers the path where the app is
        // allowed to call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        // Subscriptions with ids 1 and 2 sit in slots 0 and 1; two active subscriptions are what
        // make the chooser appear.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo());
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        // The accounts are registered in slot order, so the chooser's row at index 1 is expected
        // to be sim2.
        PhoneAccountHandle sim1 = register(telecom, "1", "SIM one");
        PhoneAccountHandle sim2 = register(telecom, "2", "SIM two");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        DeviceUtils.placeCall(activity, "555", "Bob");
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds the list as its first child, and child 1 of that list
        // is the second row.
        ViewGroup rows = (ViewGroup) chooser.findViewById(android.R.id.content);
        ViewGroup list = (ViewGroup) rows.getChildAt(0);
        list.getChildAt(1).performClick();
        // Idle so that any work the click posts has placed the call before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        OutgoingCallRecord call = shadowOf(telecom).getLastOutgoingCall();
        // The address is a tel: URI, so its scheme-specific part is the bare number "555".
        assertEquals("555", call.address.getSchemeSpecificPart());
        assertEquals(sim2, call.extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
    }

    private static PhoneAccountHandle register(TelecomManager telecom, String id, String label) {
        // Builds a handle under a fixed telephony component with the given id. It registers an
        // enabled call-provider account with the given label and returns the handle, which the
        // assert compares against the extras.
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName("com.android.phone", "TelephonyConnectionService"), id);
        telecom.registerPhoneAccount(PhoneAccount.builder(handle, label)
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build());
        return handle;
    }
}
