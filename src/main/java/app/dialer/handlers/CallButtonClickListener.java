/*
 * Routes each tap on the in-call screen's buttons to one action, chosen by the actionId fixed at
 * construction. The actions are mute toggling, DTMF characters, audio routing, quick responses,
 * dialpad expansion, hold and resume, opening the dial or conference screen, and hanging up. State
 * shared between taps lives on the CallActivityNew instance (isMicMuted, isSpeakerOn, audioRoutes
 * and its binding). The call itself is reached through the static CallServiceHolder service and
 * call, either of which may be null, in which case that step is skipped. Any actionId outside 0–18
 * falls to the default branch, which sends the 0 tone.
 */
package app.dialer.handlers;

import android.telecom.Call;
import android.telecom.InCallService;
import android.view.View;

import app.callbacks.ActivityCallback;
import app.calls.actions.DatabaseQueryAction;
import app.dialog.BottomSheetFragment;
import app.incall.AudioRoute;
import app.incall.CallManager;
import app.incall.CallServiceHolder;
import app.incall.CallUpdateTask;
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.sequences.SequencesKt;
import androidx.core.view.ViewGroupKt;
import android.content.Context;
import android.media.AudioManager;

/**
 * Click listener for action buttons in CallActivityNew.
 */
public final class CallButtonClickListener implements View.OnClickListener {

    /**
     * Activity that every branch reads or changes; its fields carry the mute and speaker flags and
     * the views the branches update.
     */
    public final CallActivityNew callActivity;
    /**
     * Fixed per instance, so one listener always performs the same action; ids 1–9, 11, 12 and any
     * unknown id only send a DTMF character.
     */
    public final int actionId;

    public CallButtonClickListener(CallActivityNew callActivity, int actionId) {
        this.callActivity = callActivity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            // Mute toggle: the activity flag is flipped first and that new value goes to the
            // system AudioManager and, when the in-call service is bound, to the service as well;
            // updateMuteButton runs last so the button shows the flag just set.
            case 0:
                { callActivity.isMicMuted = !callActivity.isMicMuted;
                    ((AudioManager) callActivity.getSystemService(Context.AUDIO_SERVICE)).setMicrophoneMute(callActivity.isMicMuted);
                    InCallService service = CallServiceHolder.service;
                    if (service != null) {
                        service.setMuted(callActivity.isMicMuted);
                    }
                    callActivity.updateMuteButton();
                } break;
            // Cases 1–9 pass the matching digit to the activity's DTMF sender; cases 11 and 12
            // send * and #, and the default branch sends 0.
            case 1:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('1');
                } break;
            case 2:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('2');
                } break;
            case 3:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('3');
                } break;
            case 4:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('4');
                } break;
            case 5:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('5');
                } break;
            case 6:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('6');
                } break;
            case 7:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('7');
                } break;
            case 8:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('8');
                } break;
            case 9:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('9');
                } break;
            // If the available routes include Bluetooth, the user chooses from a route chooser;
            // otherwise the tap switches directly between two routes based on isSpeakerOn.
            case 10:
                { int i = CallActivityNew.defaultState;
                    callActivity.getClass();
                    InCallService callService = CallServiceHolder.service;
                    AudioRoute[] routes = CallManager.getCallAudioRoutes();
                    if (ArraysKt.contains(routes, AudioRoute.BLUETOOTH)) {
                        callActivity.showAudioRouteChooser(routes, true);
                    } else {
                        // Route 8 is requested while isSpeakerOn is false and 5 while it is true;
                        // this branch does not change isSpeakerOn, and with no bound service
                        // nothing happens.
                        int route = !callActivity.isSpeakerOn ? 8 : 5;
                        InCallService service = CallServiceHolder.service;
                        if (service != null) {
                            service.setAudioRoute(route);
                        }
                    }
                } break;
            case 11:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('*');
                } break;
            case 12:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('#');
                } break;
            // Quick responses: the ActivityCallback built with mode 28 is set as the sheet's
            // extraState before show, and the sheet is shown under the tag
            // DialogSelectQuickResponse.
            case 13:
                { int i = CallActivityNew.defaultState;
                    ActivityCallback callback = new ActivityCallback(callActivity, 28);
                    BottomSheetFragment bottomSheetFragment = new BottomSheetFragment(1);
                    bottomSheetFragment.extraState = callback;
                    bottomSheetFragment.show(callActivity.getSupportFragmentManager(), "DialogSelectQuickResponse");
                } break;
            // Dialpad toggle: a bottomBorder with visibility 0 (VISIBLE) counts as open, so the
            // dialpad collapses; otherwise the border fades in, the video container is set to GONE
            // (8) and the container's children are animated away.
            case 14:
                { int i = CallActivityNew.defaultState;
                    if (callActivity.getBinding().bottomBorder.getVisibility() == 0) {
                        callActivity.collapseDialpad();
                    } else {
                        callActivity.getBinding().bottomBorder.animate().withStartAction(new CallUpdateTask(callActivity, 5)).alpha(1.0f);
                        callActivity.getBinding().videoContainer.setVisibility(8);
                        // audioRoutes is reused as a list of (view, alpha) pairs and is cleared
                        // first, so pairs from an earlier expansion do not build up.
                        java.util.ArrayList arrayList = callActivity.audioRoutes;
                        arrayList.clear();
                        // Only children of websiteContainer that pass the DatabaseQueryAction(11)
                        // filter are collected, each paired with its alpha at this moment.
                        java.util.Iterator viewIterator = SequencesKt.filter(ViewGroupKt.getChildren(callActivity.getBinding().websiteContainer), new DatabaseQueryAction(11)).iterator();
                        while (viewIterator.hasNext()) {
                            View view1 = (View) viewIterator.next();
                            int i2 = CallActivityNew.defaultState;
                            Float alpha = view1.getAlpha();
                            arrayList.add(new Pair(view1, alpha));
                        }
                        java.util.Iterator pairIterator = arrayList.iterator();
                        // Each collected view is animated to zero scale and alpha over 250 ms,
                        // with end actions that hide it and pass it to expandDialpad.
                        while (pairIterator.hasNext()) {
                            View view2 = (View) ((Pair) pairIterator.next()).getFirst();
                            view2.animate().scaleX(0.0f).alpha(0.0f).withEndAction(() -> view2.setVisibility(8)).setDuration(250L);
                            view2.animate().scaleY(0.0f).alpha(0.0f).withEndAction(() -> callActivity.expandDialpad(view2)).setDuration(250L);
                        }
                        // The tag button is tinted as active while the dialpad is open; null means
                        // no replacement drawable is given.
                        callActivity.updateButtonTint(true, callActivity.getBinding().tagIcon, callActivity.getBinding().workText, null);
                    }
                } break;
            // Hold toggle: the call state read here decides between unhold and hold, and the
            // label, icon, tint and indicator are then set for the opposite of that state.
            case 15:
                { int i = CallActivityNew.defaultState;
                    callActivity.getClass();
                    InCallService callService = CallServiceHolder.service;
                    Integer callState = CallManager.getCallState();
                    // State 3 means the call is currently on hold
                    boolean onHold = callState != null && callState.intValue() == 3;
                    if (onHold) {
                        Call call = CallServiceHolder.call;
                        if (call != null) {
                            call.unhold();
                        }
                    } else {
                        Call call = CallServiceHolder.call;
                        if (call != null) {
                            call.hold();
                        }
                    }
                    // The UI follows the state read before the request, not a fresh one, so it
                    // changes at once and flips even when CallServiceHolder.call is null.
                    boolean holdRequested = !onHold;
                    callActivity.getBinding().favoriteContainer.setContentDescription(callActivity.getString(!onHold ? com.zentarel.phonecontact.phonebook.dialer.R.string.resume_call : com.zentarel.phonecontact.phonebook.dialer.R.string.hold_call));
                    callActivity.getBinding().noteTextView.setText(!onHold ? callActivity.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.resume_call) : callActivity.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.hold_call));
                    callActivity.updateButtonTint(holdRequested, callActivity.getBinding().holdIcon, callActivity.getBinding().noteTextView, callActivity.getDrawable(!onHold ? com.zentarel.phonecontact.phonebook.dialer.R.drawable.ic_call_new_hold_pressed : com.zentarel.phonecontact.phonebook.dialer.R.drawable.ic_call_new_hold));
                    // The hold indicator is hidden (8, GONE) on resume and shown (0, VISIBLE)
                    // after a hold request.
                    if (onHold) {
                        callActivity.getBinding().holdIndicator.setVisibility(8);
                    } else {
                        callActivity.getBinding().holdIndicator.setVisibility(0);
                    }
                } break;
            case 16:
                { int i = CallActivityNew.defaultState;
                    android.content.Context applicationContext = callActivity.getApplicationContext();
                    android.content.Intent intent = new android.content.Intent(applicationContext, com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.class);
                    intent.addFlags(1073741824);
                    callActivity.startActivity(intent);
                } break;
            case 17:
                { int i = CallActivityNew.defaultState;
                    callActivity.startActivity(new android.content.Intent(callActivity, com.zentarel.phonecontact.phonebook.dialer.Activities.ConferenceActivity.class));
                } break;
            // Hang-up and closing the screen are left entirely to endCallAndFinish.
            case 18:
                { int i = CallActivityNew.defaultState;
                    callActivity.endCallAndFinish();
                } break;
            default:
                { int i = CallActivityNew.defaultState;
                    callActivity.sendDtmfTone('0');
                } break;
        }
    }
}
