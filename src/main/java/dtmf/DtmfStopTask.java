package dtmf;

import android.telecom.Call;

import app.incall.ActiveCalls;

/** Ends the DTMF tone the call screen started on the primary call (posted 150 ms after the key). */
public final class DtmfStopTask implements Runnable {

    public final int mode;

    public DtmfStopTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        Call call = ActiveCalls.call;
        if (call != null) {
            call.stopDtmfTone();
        }
    }
}
