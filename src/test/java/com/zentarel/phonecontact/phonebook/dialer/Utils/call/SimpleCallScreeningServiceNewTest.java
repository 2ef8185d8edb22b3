/*
 * Tests call screening through the app's own screens. The app is given the dialer role and
 * FakeBlockedNumbersProvider is installed. A number is then blocked by typing it on
 * BlockContactAct, and the screening service is asked about that number and about an unlisted one.
 * Turning on block-unknown in ActivitySettings should then disallow the unlisted number as well.
 * Each screening goes through screen(), which starts a fresh service and waits for its answer.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.role.RoleManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.Activities.FakeBlockedNumbersProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowRoleManager;

/** A number blocked on the blocked-numbers screen is rejected, another allowed; block-unknown from Settings rejects an unknown caller. */
@RunWith(RobolectricTestRunner.class)
public class SimpleCallScreeningServiceNewTest {

    /**
     * Starts a new SimpleCallScreeningServiceNew, screens a call whose handle is the tel: URI of
     * number, and returns the response recorded by the Robolectric shadow. The answer may come
     * later, so it polls up to 100 times, 30 ms apart, idling the main looper each time. If no
     * answer ever arrives, the final Optional.get() throws NoSuchElementException.
     */
    private static CallScreeningService.CallResponse screen(String number) throws InterruptedException {
        SimpleCallScreeningServiceNew service = Robolectric.setupService(SimpleCallScreeningServiceNew.class);
        Call.Details details = CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:" + number)).build();
        service.onScreenCall(details);
        ShadowCallScreeningService shadow = Shadow.extract(service);
        for (int i = 0; i < 100 && !shadow.getLastRespondToCallInput().isPresent(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadow.getLastRespondToCallInput().get().getCallResponse();
    }

    @Test
    public void rejectsBlockedAndUnknownCallers() throws Exception {
        ShadowRoleManager roles = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        // The dialer role is made both available and held before anything is blocked or screened.
        roles.addAvailableRole(RoleManager.ROLE_DIALER);
        roles.addHeldRole(RoleManager.ROLE_DIALER);
        // Blocks written by BlockContactAct and lookups made by the service both reach this
        // provider through the platform's blocked-numbers authority.
        Robolectric.setupContentProvider(FakeBlockedNumbersProvider.class, BlockedNumberContract.AUTHORITY);

        BlockContactAct blockScreen = Robolectric.buildActivity(BlockContactAct.class).setup().get();
        blockScreen.binding.numberInput.setText("+15551234");
        blockScreen.binding.blockButton.performClick();
        // The block runs through the main dispatcher, then on a background thread.
        for (int i = 0; i < 100 && FakeBlockedNumbersProvider.ROWS.isEmpty(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        CallScreeningService.CallResponse blocked = screen("+15551234");
        // A blocked number must be disallowed and rejected, and kept out of both the call log and
        // notifications.
        assertTrue(blocked.getDisallowCall() && blocked.getRejectCall() && blocked.getSkipCallLog() && blocked.getSkipNotification());
        CallScreeningService.CallResponse other = screen("+15559999");
        // This number was never blocked, and block-unknown is still off, so the call must go
        // through.
        assertFalse(other.getDisallowCall() || other.getRejectCall());

        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // One tap on this row turns on block-unknown, after which the same unlisted number is
        // disallowed.
        settings.binding.blockUnknownLayout.performClick();
        assertTrue(screen("+15559999").getDisallowCall());
    }
}
