package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * The app case (21) of the R8-merged androidx.activity.p_2 Runnable, under the name
 * PhoneStateReceiver1 uses: the torch loop of the LED-flash thread (index, CameraManager, camera
 * id).
 */
public final class p_2 implements Runnable {
    public final int p;
    public final Object q;
    public final Object r;

    public p_2(int index, Object first, Object second) {
        this.p = index;
        this.q = first;
        this.r = second;
    }

    @Override
    public final void run() {
        CameraManager cameraManager = (CameraManager) this.q;
        String cameraId = (String) this.r;
        // Each cycle is 300 ms on and 300 ms off, and is checked again only between cycles.
        try {
            // Blink the torch while the receiver keeps the flag set.
            while (PhoneStateReceiver1.ledFlashActive) {
                cameraManager.setTorchMode(cameraId, true);
                Thread.sleep(300L);
                cameraManager.setTorchMode(cameraId, false);
                Thread.sleep(300L);
            }
        } catch (CameraAccessException e) {
            // Either exception ends the loop and sets the thread's interrupt flag.
            Thread.currentThread().interrupt();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
