/*
 * Maps each telecom audio route bit to the title and icon an audio-route chooser shows.
 * CallManager.getCallAudioRoutes tests each constant's bit against the supported route mask and
 * skips WIRED_OR_EARPIECE, which reuses the earpiece title and icon.
 */
package app.incall;

import android.telecom.CallAudioState;

import com.zentarel.phonecontact.phonebook.dialer.R;

/** The audio routes a call can use, keyed by the CallAudioState route bit, with their chooser title and icon. */
public enum AudioRoute {
    SPEAKER(CallAudioState.ROUTE_SPEAKER, R.string.audio_route_speaker, R.drawable.ic_call_new_speaker),
    EARPIECE(CallAudioState.ROUTE_EARPIECE, R.string.audio_route_earpiece, R.drawable.ic_audio_route_earpiece),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH, R.string.audio_route_bluetooth, R.drawable.ic_audio_route_bluetooth),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET, R.string.audio_route_wired_headset, R.drawable.ic_audio_route_wired_headset),
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE, R.string.audio_route_earpiece, R.drawable.ic_audio_route_earpiece);

    /**
     * CallAudioState route bit: the route counts as supported when all of its bits are set in the
     * mask.
     */
    public final int route;
    public final int titleRes;
    public final int iconRes;

    AudioRoute(int route, int titleRes, int iconRes) {
        this.route = route;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
