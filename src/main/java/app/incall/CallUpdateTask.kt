/*
 * Performs one call-screen update per instance, chosen by the action code given at construction
 * and dispatched in run. The codes route to home-press handling, hiding or showing the keypad row,
 * the end-of-call sequence, closing the task, or refreshing caller details. UPDATE_TIME chains
 * itself by posting a CLOSE_ACTIVITY task three seconds later. The caller-info refresh reads the
 * activity's callerInfo and binding, and matches CallManager's primary call against the device's
 * call accounts to set a SIM badge.
 */
package app.incall

import android.content.Context
import android.telecom.TelecomManager
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.view.View
import app.util.AppUtils
import incall.HomePressHandler
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew
import com.zentarel.phonecontact.phonebook.dialer.R
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding.ConstraintRowBinding

class CallUpdateTask(val activity: CallActivityNew, val action: Int) : Runnable {
    companion object {
        /**
         * These are the action codes run matches on; any other value falls to the else branch.
         */
        const val UPDATE_MANAGER = 0
        const val UPDATE_FINISH = 1
        const val UPDATE_TIME = 2
        const val CLOSE_ACTIVITY = 3
        const val UPDATE_INFO = 4
    }

    // The text argument is not used; this form always refreshes the caller info.
    constructor(activity: CallActivityNew, text: String?) : this(activity, UPDATE_INFO)

    override fun run() {
        when (action) {
            UPDATE_MANAGER -> {
                HomePressHandler.handleHomePressed(activity)
            }
            UPDATE_FINISH -> {
                activity.binding.actionRow.visibility = View.GONE
            }
            UPDATE_TIME -> {
                // audioRouteState is formatted as a duration. A positive value such as 65 shows
                // AppUtils.formatDuration(65) plus the call-ended text and closes after 3000 ms.
                // Zero or less shows only the call-ended text and finishes at once.
                if (activity.audioRouteState > 0) {
                    activity.binding.titleText.text = AppUtils.formatDuration(activity.audioRouteState) + " (${activity.getString(R.string.call_ended)})"
                    val handler = Handler(activity.mainLooper)
                    handler.postDelayed(CallUpdateTask(activity, CLOSE_ACTIVITY), 3000)
                } else {
                    activity.binding.titleText.text = activity.getString(R.string.call_ended)
                    activity.finish()
                }
            }
            CLOSE_ACTIVITY -> {
                // This removes the task as well as the activity, unlike the plain finish in the
                // zero-duration case.
                activity.finishAndRemoveTask()
            }

            UPDATE_INFO -> {
                val info = activity.callerInfo
                if (info != null) {
                    val binding = activity.binding
                    val name = info.name
                    val number = info.number
                    val numberLabel = info.numberLabel
                    binding.nameTextView.text = if (name.isEmpty()) activity.getString(R.string.unknown_caller) else name
                    // The gradient is keyed on the same displayed text, so every unnamed caller
                    // gets the unknown-caller gradient.
                    activity.binding.rootLayout.setBackgroundResource(CallActivityNew.gradientForName(if (name.isEmpty()) activity.getString(R.string.unknown_caller) else name))
                    // The number shows only when it differs from the name. For example, name Ann,
                    // number 555 and label Mobile give "555 - Mobile". A number equal to the name
                    // hides the line.
                    if (number.isNotEmpty() && number != name) {
                        binding.numberTextView.text = number
                        // onCreate hid the line when no caller number was saved, as for an incoming call.
                        binding.numberTextView.visibility = View.VISIBLE
                        if (numberLabel.isNotEmpty())
                            binding.numberTextView.text = "$number - $numberLabel"
                    } else {
                        binding.numberTextView.visibility = View.GONE
                    }
                }
                try {
                    // This runs even when callerInfo is null, and any exception raised in the
                    // block is caught and ignored.
                    val list = (activity.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).callCapablePhoneAccounts
                    // With a single call account there is no SIM to distinguish, so the badge is
                    // left untouched.
                    if (list.size > 1) {
                        list.forEachIndexed { i, phoneAccountHandle ->
                            val callService = CallServiceHolder.service
                            // Account index i picks the icons: 0 gives sim_icon_1 with
                            // ic_phone_one_vector, 1 gives sim_icon_2 with ic_phone_two_vector,
                            // and 2 or more gives sim_icon_2 with the plain phone vector.
                            if (phoneAccountHandle == CallManager.getPrimaryCall()?.details?.accountHandle) {
                                val nSIM = activity.binding
                                nSIM.closeIcon.setImageDrawable(
                                    activity.getDrawable(if (i == 0) R.drawable.sim_icon_1 else R.drawable.sim_icon_2)
                                )
                                nSIM.closeIcon.visibility = View.VISIBLE
                                val drawableId = when (i) {
                                    0 -> R.drawable.ic_phone_one_vector
                                    1 -> R.drawable.ic_phone_two_vector
                                    else -> R.drawable.ic_phone_vector
                                }
                                // This loads the accept-button ripple, finds its background layer
                                // and replaces the icon layer with the chosen phone vector.
                                val rippleBackground: RippleDrawable = activity.resources.getDrawable(R.drawable.ic_call_accept, activity.theme) as RippleDrawable
                                val layoutDrawable = rippleBackground.findDrawableByLayerId(R.id.accept_call_background_holder) as LayerDrawable
                                layoutDrawable.setDrawableByLayerId(R.id.accept_call_icon, activity.getDrawable(drawableId))
                            }
                        }
                    }
                } catch (e: Exception) {

                }

            }
            else -> {
                // This branch is reached for codes outside 0–4 and makes the action row visible
                // again.
                activity.binding.actionRow.visibility = View.VISIBLE
            }
        }
    }
}

/** The keypad panel (llDialpadContainer): shown when the keypad opens, hidden once it has collapsed. */
val ConstraintRowBinding.actionRow: LinearLayout
    get() = bottomBorder

/** The SIM badge next to the caller's name (ivCallSim), set when the device has two or more call accounts. */
val ConstraintRowBinding.closeIcon: ImageView
    get() = rootLayout.findViewById<ImageView>(R.id.ivCallSim)!!
