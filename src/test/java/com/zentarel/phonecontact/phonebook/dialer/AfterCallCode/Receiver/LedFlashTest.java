package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.telephony.TelephonyManager;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

/** With IsLedFlash on, ringing blinks the torch of camera 0 and the end of the call turns it off. */
@RunWith(RobolectricTestRunner.class)
public class LedFlashTest {

    @Test
    public void ringingBlinksTheTorchUntilTheCallEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneStateReceiver1.ledFlashActive = false;
        PhoneStateReceiver1.afterCallShown = false;
        MyApplication.getInstance().preferences.edit().putBoolean("IsLedFlash", true).commit();
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        ShadowCameraManager camera = shadowOf(cameraManager);
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The torch starts off (the shadow reports no mode for a camera never switched).
        cameraManager.setTorchMode("0", false);
        PhoneStateReceiver1 receiver = new PhoneStateReceiver1();

        receiver.onReceive(app, PhoneStateReceiver1Test.phoneState(TelephonyManager.EXTRA_STATE_RINGING, "555"));
        boolean lit = false;
        for (int i = 0; i < 300 && !lit; i++) {
            lit = camera.getTorchMode("0");
            Thread.sleep(5);
        }
        assertTrue(lit);

        receiver.onReceive(app, PhoneStateReceiver1Test.phoneState(TelephonyManager.EXTRA_STATE_IDLE, null));
        assertFalse(PhoneStateReceiver1.ledFlashActive);
        // The blink thread finishes its cycle (at most 600 ms) and leaves the torch off.
        Thread.sleep(800);
        assertFalse(camera.getTorchMode("0"));
    }
}
