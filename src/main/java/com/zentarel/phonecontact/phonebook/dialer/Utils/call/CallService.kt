/*
 * Tracks the telephony calls handed to this InCallService in the shared CallServiceHolder and
 * registers a state callback on each one. For each new call it shows either only a notification or
 * a notification plus the call screen. When a call ends, it updates the list and recomputes the
 * primary call, then either tears everything down or refreshes the notification for the remaining
 * call. Audio route changes are mapped to AudioRoute values and forwarded to every registered call
 * activity.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call

import app.calls.actions.CallCallbackAction
import app.incall.AudioRoute
import app.incall.CallListChangedEvent
import app.incall.CallManager
import app.incall.CallNotificationAction
import app.incall.CallNotificationHelper
import app.incall.CallServiceHolder
import incall.NoCall
import app.incall.CallStateCallback
import app.incall.DefaultCallCallback
import android.app.KeyguardManager
import android.os.PowerManager
import com.zentarel.phonecontact.phonebook.dialer.MyApplication
import android.content.SharedPreferences
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import call.dialog.DeviceUtils
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew
import org.greenrobot.eventbus.EventBus
import navigation.CallIntents

class CallService : InCallService() {
    /**
     * The notification helper is built on first access, once the service context is usable.
     */
    private val controllerLazy = lazy { CallNotificationHelper(this) }
    val controller by controllerLazy
    /**
     * A single callback instance is kept so that onCallRemoved can unregister exactly the object
     * registered in onCallAdded.
     */
    private val callCallback = CallStateCallback(this)

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)

        // The holder is updated first, so the activity refresh and the primary-call lookups below
        // already see the new call.
        CallServiceHolder.call = call
        CallServiceHolder.calls.add(call)
        CallServiceHolder.activityHolders.forEach {
            val activity: CallActivityNew = it.activity
            // Cancels the activity's pending update runnable before the contact for the new call
            // is looked up and the state is refreshed.
            activity.mainHandler.removeCallbacks(activity.updateRunnable)
            CallManager.getCallContact(activity.applicationContext, call, CallCallbackAction(7, call, activity))
            activity.refreshCallState()
        }
        call.registerCallback(DefaultCallCallback())
        CallServiceHolder.service = this
        call.registerCallback(callCallback)

        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val isOnLockScreen = keyguardManager.isDeviceLocked
        val isScreenOff = !(getSystemService(POWER_SERVICE) as PowerManager).isInteractive

        // On Android S and later, any call that is not outgoing (including unknown direction)
        // counts as incoming. On older versions, a call whose state is outside
        // CallManager.validStates counts as incoming.
        val isIncoming = if (DeviceUtils.isAtLeastS()) {
            call.details.callDirection != Call.Details.DIRECTION_OUTGOING
        } else {
            !CallManager.validStates.contains(CallManager.getCallState(call))
        }

        // Screen on, device unlocked and call not outgoing: only the notification is shown,
        // otherwise the call screen is opened as well
        if (!isScreenOff && isIncoming && !isOnLockScreen
            && !MyApplication.getInstance().prefs.getBoolean("always_show_fullscreen", false)
        ) {
            CallManager.getCallContact(
                controller.context.applicationContext,
                CallManager.getPrimaryCall(),
                CallNotificationAction(controller, false, this, 1)
            )
        } else {
            // If building the notification or starting the call activity throws, the catch repeats
            // the lookup with the same false flag used by the notification-only branch.
            try {
                CallManager.getCallContact(
                    controller.context.applicationContext,
                    CallManager.getPrimaryCall(),
                    CallNotificationAction(controller, true, this, 1)
                )
                startActivity(CallIntents.getCallActivityIntent(this))

            } catch (e: Exception) {
                CallManager.getCallContact(
                    controller.context.applicationContext,
                    CallManager.getPrimaryCall(),
                    CallNotificationAction(controller, false, this, 1)
                )
            }
        }
    }

    override fun onCallAudioStateChanged(state: CallAudioState?) {
        super.onCallAudioStateChanged(state)
        if (state != null) {
            updateAudioRoute(state.route)
        }
    }

    private fun updateAudioRoute(routeId: Int) {
        // A route id with no matching AudioRoute returns early, so no activity is told about it.
        val audioRoute = AudioRoute.values().toList().find { it.route == routeId } ?: return
        CallServiceHolder.activityHolders.forEach {
            it.activity.updateAudioRoute(audioRoute)
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callCallback)

        val primaryCall = CallManager.getPrimaryCall()
        // This comparison happens before removal because updatePrimaryCall below may choose a
        // different primary call.
        val wasPrimaryCall = call == primaryCall

        CallServiceHolder.calls.remove(call)
        CallManager.updatePrimaryCall()

        // With no call left, the service reference and the notification are cleared. Otherwise the
        // notification is rebuilt for the new primary call, and the call screen is reopened only
        // if the removed call was the primary one.
        if (CallManager.getPhoneState() == NoCall) {
            CallServiceHolder.service = null
            controller.clearCallNotification()
        } else {
            CallManager.getCallContact(
                controller.context.applicationContext,
                CallManager.getPrimaryCall(),
                CallNotificationAction(controller, false, this, 1)
            )
            if (wasPrimaryCall) {
                startActivity(CallIntents.getCallActivityIntent(this))
            }
        }

        // Posted in both branches, so subscribers reload the call list after every removal.
        EventBus.getDefault().post(CallListChangedEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the notification even if no onCallRemoved ran before the service was destroyed.
        controller.clearCallNotification()
    }

    companion object {

        const val UNSET: Int = 0
    }
}
