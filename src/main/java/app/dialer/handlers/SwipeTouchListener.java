/*
 * Turns a press and release on the call screen into an answer (id 0) or a hang-up (id 1). On
 * ACTION_DOWN the raw screen position is saved in the activity's dragStartX and dragStartY. On
 * ACTION_UP the offset from that point is measured, and any non-zero movement triggers the action.
 * Any other id returns false without handling the touch.
 */
package app.dialer.handlers;

import android.telecom.Call;
import android.view.MotionEvent;
import android.view.View;

import app.incall.CallServiceHolder;
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;

/**
 * Touch listener for the answer and decline swipes in CallActivityNew;
 * the default case handles touches for h8.j_2.
 */
public final class SwipeTouchListener implements View.OnTouchListener {

    public final int actionId;
    public final Object target;

    public SwipeTouchListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (actionId) {
            case 0:
                { int i = CallActivityNew.defaultState;
                    CallActivityNew callActivity = (CallActivityNew) target;
                    int action = motionEvent.getAction();
                    // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves and cancels return false,
                    // so the view does not claim them.
                    if (action != 0) {
                        if (action != 1) {
                            return false;
                        }
                        float x0 = motionEvent.getRawX() - callActivity.dragStartX;
                        float y0 = motionEvent.getRawY() - callActivity.dragStartY;
                        // Any offset other than exactly zero on both axes counts as a swipe, and a
                        // release at the exact start point does nothing. Example: down at (100,
                        // 400) and up at (100, 401) gives y0 = 1, so the call is answered.
                        if (x0 > 0.0f || y0 > 0.0f || x0 < 0.0f || y0 < 0.0f) {
                            Call call = CallServiceHolder.call;
                            if (call != null) {
                                // The call is answered with video state 0; when CallServiceHolder
                                // holds no call, nothing happens.
                                call.answer(0);
                            }
                        }
                    } else {
                        callActivity.dragStartX = motionEvent.getRawX();
                        callActivity.dragStartY = motionEvent.getRawY();
                    }
                    return true;
                }
            case 1:
                { int i = CallActivityNew.defaultState;
                    CallActivityNew callActivity = (CallActivityNew) target;
                    int action = motionEvent.getAction();
                    if (action != 0) {
                        if (action != 1) {
                            return false;
                        }
                        float x0 = motionEvent.getRawX() - callActivity.dragStartX;
                        float y0 = motionEvent.getRawY() - callActivity.dragStartY;
                        // Same movement test as for answering, but the call is ended through
                        // endCallAndFinish.
                        if (x0 > 0.0f || y0 > 0.0f || x0 < 0.0f || y0 < 0.0f) {
                            callActivity.endCallAndFinish();
                        }
                    } else {
                        callActivity.dragStartX = motionEvent.getRawX();
                        callActivity.dragStartY = motionEvent.getRawY();
                    }
                    return true;
                }
            // Other modes were Material's dropdown end-icon touch handler (library code merged
            // here); no screen uses them.
            default:
                return false;
        }
    }
}
