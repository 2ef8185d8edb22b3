package app.incall;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.Phone;

import com.android.internal.telecom.IInCallAdapter;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCall;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: makes android.telecom.Call objects the way Telecom hands them to an InCallService
 * (hidden constructor, Call.Details, ShadowCall state); what the app asks Telecom to do with a call
 * (answerCall, rejectCall, disconnectCall, splitFromConference ...) is recorded in {@link #requests}.
 */
public final class TestCalls {

    /** "method:callId" for every request the app sent to Telecom through a call. */
    public static final List<String> requests = new ArrayList<>();
    private static int nextId;

    private TestCalls() {
    }

    public static Call newCall(String number, int state, int capabilities, int properties, int direction) {
        String id = "call" + (++nextId);
        IInCallAdapter binder = (IInCallAdapter) Proxy.newProxyInstance(TestCalls.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("asBinder")) {
                        requests.add(method.getName() + ":" + (args != null && args.length > 0 ? args[0] : ""));
                    }
                    return null;
                });
        InCallAdapter adapter = ReflectionHelpers.callConstructor(InCallAdapter.class, ClassParameter.from(IInCallAdapter.class, binder));
        Call call = ReflectionHelpers.callConstructor(Call.class,
                ClassParameter.from(Phone.class, null), ClassParameter.from(String.class, id),
                ClassParameter.from(InCallAdapter.class, adapter), ClassParameter.from(String.class, "com.zentarel.phonecontact.phonebook.dialer"),
                ClassParameter.from(int.class, 35));
        Call.Details details = new Call.Details(state, id, Uri.fromParts("tel", number, null), 1, null, 1, null,
                capabilities, properties, null, 0L, null, 0, null, null, null, 0L, null, direction, 0, null);
        ShadowCall shadow = Shadow.extract(call);
        shadow.setDetails(details);
        shadow.setState(state);
        return call;
    }

    /** Telecom moves the call to state: its details change, then the call's callbacks hear of it. */
    public static void changeState(Call call, int state) {
        Call.Details d = call.getDetails();
        ShadowCall shadow = Shadow.extract(call);
        shadow.setDetails(new Call.Details(state, d.getTelecomCallId(), d.getHandle(), 1, null, 1, null, d.getCallCapabilities(),
                d.getCallProperties(), null, 0L, null, 0, null, null, null, 0L, null, d.getCallDirection(), 0, null));
        shadow.setState(state);
        shadow.triggerStateChanged(state);
    }

    public static String idOf(Call call) {
        return call.getDetails().getTelecomCallId();
    }

    /**
     * Locks the screen, as it is when a call arrives: the call screen asks the keyguard to dismiss with a null
     * callback, which Robolectric's KeyguardManager shadow only accepts while the keyguard is locked.
     */
    public static void lockScreen() {
        android.app.KeyguardManager keyguard = (android.app.KeyguardManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.KEYGUARD_SERVICE);
        org.robolectric.Shadows.shadowOf(keyguard).setKeyguardLocked(true);
    }

    /**
     * Clears the shared call state between tests (ActiveCalls only, so this helper does not need the call screen;
     * tests that open call screens also clear CallServiceHolder.activityHolders).
     */
    public static void reset() {
        requests.clear();
        ActiveCalls.calls.clear();
        ActiveCalls.call = null;
        ActiveCalls.service = null;
    }
}
