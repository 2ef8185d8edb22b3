/*
 * Runs the in-call screen: it shows the saved caller name and number on a gradient picked from the
 * first letter, wires the call buttons and dialpad keys to listener objects, and keeps the
 * controls in step with the telephony call. refreshCallState, run from onResume and onNewIntent,
 * reads the phone state from CallManager and routes it through updateCallState, updateCallControls
 * and updateAudioRoute, which set visibility, enabled state and tint on the binding's views. A
 * proximity wake lock is held while dialing or active on the earpiece and released on speaker, on
 * hang-up and in onDestroy. onCreate registers callStateListener in
 * CallServiceHolder.activityHolders and onDestroy removes it, while endCallAndFinish tears the
 * screen down once the call ends.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities

import android.Manifest
import android.animation.ValueAnimator
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telephony.PhoneNumberUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import android.view.WindowInsetsController
import callbacks.PermissionResultAction
import com.zentarel.phonecontact.phonebook.dialer.MyApplication
import com.zentarel.phonecontact.phonebook.dialer.R
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.callfoss.SimpleListItem
import app.consent.ReminderComparator
import app.ui.binding.ConstraintRowBinding
import app.ui.binding.DialpadBinding
import dtmf.DtmfStopTask
import androidx.appcompat.app.AppCompatActivity
import app.dialer.handlers.CallActionClickListener
import app.dialer.handlers.CallButtonClickListener
import app.dialer.handlers.CallDurationTimer
import app.dialer.handlers.CallLongClickListener
import app.dialer.handlers.CallSetupCoroutine
import app.dialer.handlers.CallActivityHolder
import app.dialer.handlers.FullscreenVisibilityListener
import app.dialer.handlers.SwipeTouchListener
import app.incall.AudioRoute
import app.incall.CallInfo
import app.incall.CallManager
import app.incall.CallServiceHolder
import app.incall.CallUpdateTask
import incall.ChooserDialog
import incall.HomePressHandler
import incall.NoCall
import incall.PermissionCallback
import incall.SingleCall
import incall.TwoCalls
import bottomsheet.AppContextWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class CallActivityNew : AppCompatActivity() {

    /**
     * Plays the tone on the current call, or on nothing when CallServiceHolder holds no call, and
     * echoes the key into binding.address. The no-argument Handler binds to the calling thread's
     * looper, so this must run on a thread that has one, such as the main thread.
     */
    fun sendDtmfTone(char: Char) {
        CallServiceHolder.call?.playDtmfTone(char)
        // Stop tone after 150ms
        Handler().postDelayed(DtmfStopTask(1), 150)
        // Maps the pressed character to a key code, so '5' becomes KEYCODE_5; any other character,
        // including '#', falls through to KEYCODE_POUND.
        val keyCode = when (char) {
            '0' -> KeyEvent.KEYCODE_0
            '1' -> KeyEvent.KEYCODE_1
            '2' -> KeyEvent.KEYCODE_2
            '3' -> KeyEvent.KEYCODE_3
            '4' -> KeyEvent.KEYCODE_4
            '5' -> KeyEvent.KEYCODE_5
            '6' -> KeyEvent.KEYCODE_6
            '7' -> KeyEvent.KEYCODE_7
            '8' -> KeyEvent.KEYCODE_8
            '9' -> KeyEvent.KEYCODE_9
            '*' -> KeyEvent.KEYCODE_STAR
            '+' -> KeyEvent.KEYCODE_PLUS
            else -> KeyEvent.KEYCODE_POUND
        }
        // Action 0 is ACTION_DOWN with zero times and no repeat; only the down event is sent, and
        // that is enough for the field to insert the character.
        binding.address.dispatchKeyEvent(KeyEvent(0, 0, 0, keyCode, 0))
    }
    /**
     * Reverses expandDialpad: the keypad panel shrinks to zero height and is then hidden, the
     * header is shown again, and the saved controls are restored.
     */
    fun collapseDialpad() {
        val dialpadContainer = binding.bottomBorder
        val rootLayout = binding.headerContainer

        // Collapse animation
        val dialpadAnimator = ValueAnimator.ofInt(dialpadContainer.measuredHeight, 0).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                val params = dialpadContainer.layoutParams
                params.height = value
                // Reassigning layoutParams, not just mutating them, is what makes the view lay
                // itself out again on each frame.
                dialpadContainer.layoutParams = params
            }
            duration = 300
        }
        dialpadAnimator.start()

        // The listener is added after start() but still sees the end event, because that event is
        // delivered on a later frame on the same thread.
        dialpadAnimator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                dialpadContainer.visibility = View.GONE
                rootLayout.visibility = View.VISIBLE
            }
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })

        // Fade out the overlay
        rootLayout.animate().alpha(0f).withEndAction(CallUpdateTask(this, 1))

        // Reset dialpad button tint
        updateButtonTint(false, binding.tagIcon, binding.workText, null)

        // The caller info and the controls the keypad faded out (CallButtonClickListener 14) come
        // back, each control scaled up again to the alpha saved in audioRoutes.
        binding.videoContainer.visibility = View.VISIBLE
        for (saved in audioRoutes) {
            // Entries are stored as Any, so each one must be a Pair of a View and a Float or these
            // casts throw.
            val (view, alpha) = saved as Pair<*, *>
            (view as View).visibility = View.VISIBLE
            view.animate().scaleX(1f).scaleY(1f).alpha(alpha as Float)
        }
    }

    val resultText = ""
    @JvmField
    var isMicMuted = false
    @JvmField
    var isSpeakerOn = false
    @JvmField
    var isCallEnded = false
    @JvmField
    var callerInfo: CallInfo? = null
    /**
     * Replaced with a fresh lock whenever the previous one is no longer held; see
     * acquireProximityWakeLock.
     */
    var proximityWakeLock: PowerManager.WakeLock? = null
    /**
     * Acquired for 5 seconds in onCreate to wake the screen, and released in onDestroy if still
     * held.
     */
    var fullWakeLock: PowerManager.WakeLock? = null
    @JvmField
    var audioRouteState = defaultState
    /**
     * Request code for the READ_PHONE_STATE request; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    val UNSET_REQUEST = 100
    /**
     * Callback waiting on the permission result; null when no request is outstanding.
     */
    var pendingPermissionCallback: PermissionCallback? = null
    /**
     * Kept so later route updates refresh the open sheet's list instead of opening a second sheet.
     */
    var chooserDialog: ChooserDialog? = null

    @JvmField
    var dragStartX = 0f
    @JvmField
    var dragStartY = 0f

    /**
     * Inflated lazily on first access; onCreate passes its root to setContentView, so view updates
     * only reach the screen after that.
     */
    val binding by lazy { ConstraintRowBinding.inflate(layoutInflater) }
    @JvmField
    val mainHandler: Handler =
        Handler(Looper.getMainLooper())

    @JvmField
    val audioRoutes = ArrayList<Any>()

    /**
     * Does nothing when the disable_proximity_sensor preference is set. Otherwise it creates and
     * acquires a new lock only when none is held, so the repeated calls from updateCallState and
     * updateAudioRoute never stack locks.
     */
    fun acquireProximityWakeLock() {
        if (MyApplication.getInstance().prefs.getBoolean("disable_proximity_sensor", false)) return
        if (proximityWakeLock == null || (proximityWakeLock != null && proximityWakeLock!!.isHeld == false)) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            proximityWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "com.zentarel.phonecontact.phonebook.dialer:wake_lock")
            // 60 * 60 * 1000 = 3,600,000 ms, so the lock lapses after an hour even if no release
            // call is made.
            proximityWakeLock!!.acquire((60 * 60 * 1000L /*60 minutes*/))
        }
    }
    /**
     * Clears the saved caller name and number so a later onCreate does not show the old caller,
     * then declines the call and drops the proximity lock. The sheet is dismissed allowing state
     * loss because this can run after the activity has saved its state.
     */
    fun endCallAndFinish() {
        MyApplication.getInstance().saveCurrentCallerName("")
        MyApplication.getInstance().saveCurrentCallerNumber("")

        CallManager.declineCall()

        releaseProximityWakeLock()
        chooserDialog?.dismissAllowingStateLoss()
        // The first call resets the audio mode and posts the UI update; any later call, for
        // example from another disconnect update, finishes and removes the task right away.
        if (isCallEnded) {
            finishAndRemoveTask()
            return
        }
        // Restores audio mode 0 (AudioManager.MODE_NORMAL), undoing the MODE_IN_CALL set in
        // onCreate; exceptions are swallowed so teardown still goes on.
        try {
            (getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = defaultState
        } catch (e: Exception) {}
        isCallEnded = true
        runOnUiThread(CallUpdateTask(this, 2))
    }

    /**
     * onDestroy calls this in place of super.onDestroy, so the superclass teardown runs here;
     * calling it from anywhere else would run that teardown early.
     */
    fun clearPendingCallback() {
        super.onDestroy()
        pendingPermissionCallback = null
    }

    /**
     * Active buttons get md_green_700 on both icon and label, inactive ones caller_text_color; a
     * null drawable keeps the current image, which collapseDialpad relies on.
     */
    fun updateButtonTint(isActive: Boolean, button: ImageView, label: TextView, drawable: Drawable?) {
        val colorRes = if (isActive)
            R.color.md_green_700
        else
            R.color.caller_text_color

        button.setColorFilter(getColor(colorRes), PorterDuff.Mode.SRC_IN)
        label.setTextColor(getColor(colorRes))
        drawable?.let { button.setImageDrawable(it) }
    }

    /**
     * A null route, meaning no call service or a route int that matches no AudioRoute, leaves the
     * whole UI unchanged.
     */
    fun updateAudioRoute(route: AudioRoute?) {
        if (route == null) return
        isMicMuted = (getSystemService(Context.AUDIO_SERVICE) as AudioManager).isMicrophoneMute
        updateMuteButton()
        isSpeakerOn = route == AudioRoute.SPEAKER

        // When Bluetooth is among the routes the speaker button opens a chooser, so its
        // description says so instead of naming the on/off toggle.
        val supported = CallManager.getCallAudioRoutes()
        // Speaker button
        binding.messageContainer.contentDescription =
            if (supported.contains(AudioRoute.BLUETOOTH)) getString(R.string.choose_audio_route)
            else getString(
                if (isSpeakerOn) R.string.turn_speaker_off else R.string.turn_speaker_on
            )

        // Update speaker button UI only if not wired headset
        if (route != AudioRoute.WIRED_HEADSET) {
            val drawableRes =
                if (isSpeakerOn) R.drawable.ic_call_new_speaker_pressed else R.drawable.ic_call_new_speaker
            updateButtonTint(isSpeakerOn, binding.starIcon, binding.websiteText, getDrawable(drawableRes))
        }

        // Passing false only refreshes a chooser that is already visible and never opens one from
        // a route update.
        showAudioRouteChooser(supported, false)

        // Proximity sensor
        if (isSpeakerOn) releaseProximityWakeLock() else acquireProximityWakeLock()
    }


    /**
     * Receives the second call of a two-call state, or null. With a call, the two second-call
     * controls are shown and phoneContainer and favoriteContainer hidden; with null the opposite.
     */
    fun updateCallControls(call: Call?) {
        val hasCall = call != null
        call.toString()
        binding.tagSection.visibility = if (hasCall) View.VISIBLE else View.GONE
        binding.shareContainer.visibility = if (hasCall) View.VISIBLE else View.GONE
        binding.phoneContainer.visibility = if (!hasCall) View.VISIBLE else View.GONE
        binding.favoriteContainer.visibility = if (hasCall) View.GONE else View.VISIBLE
    }

    /**
     * Chooses panels and the title from the call's state. stringRes stays 0 for ACTIVE,
     * DISCONNECTED and unlisted states, and 0 leaves the current title text in place.
     */
    fun updateCallState(call: Call?) {
        val state = CallManager.getCallState(call)
        var stringRes = 0

        when (state) {
            Call.STATE_RINGING -> {
                binding.callContainer.visibility = View.VISIBLE
                binding.buttonBar.visibility = View.GONE
                binding.videoIcon.visibility = View.GONE
                stringRes = R.string.is_calling

                // Start pulse animation for answer and decline ripples
                val answerRipple = findViewById<ImageView>(R.id.call_answer_ripple)!!
                val declineRipple = findViewById<ImageView>(R.id.call_decline_ripple)!!

                answerRipple.startAnimation(AnimationUtils.loadAnimation(this, R.anim.ring_pulse))
                declineRipple.startAnimation(AnimationUtils.loadAnimation(this, R.anim.ring_pulse))
            }

            // Dialing uses the earpiece, so the proximity lock is taken before the button bar
            // replaces the answer panel.
            Call.STATE_DIALING, Call.STATE_CONNECTING -> {
                acquireProximityWakeLock()
                binding.callContainer.visibility = View.GONE
                binding.buttonBar.visibility = View.VISIBLE
                binding.videoIcon.visibility = View.VISIBLE
                stringRes = R.string.dialing
            }

            Call.STATE_SELECT_PHONE_ACCOUNT -> {
                if (callerInfo != null) {
                    // With the permission already granted the callback runs at once; otherwise it
                    // is parked and invoked from onRequestPermissionsResult when the UNSET_REQUEST
                    // result arrives. Nothing happens while callerInfo is null.
                    PermissionCallback(this, intent, PermissionResultAction(12), callerInfo!!.number, 0).let { callback ->
                        pendingPermissionCallback = null
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            callback(true)
                        } else {
                            pendingPermissionCallback = callback
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), UNSET_REQUEST)
                        }
                    }
                }
            }

            Call.STATE_DISCONNECTED -> endCallAndFinish()

            Call.STATE_ACTIVE -> {
                acquireProximityWakeLock()
                binding.callContainer.visibility = View.GONE
                binding.buttonBar.visibility = View.VISIBLE
                binding.videoIcon.visibility = View.VISIBLE

                // Removing before posting keeps a single pending updateRunnable, however often an
                // ACTIVE state is reported.
                mainHandler.removeCallbacks(updateRunnable)
                mainHandler.post(updateRunnable)
            }

        }
        binding.apply {
            if (stringRes != 0) titleText.text = getString(stringRes)

            // call must be non-null here, or the !! throws. The conference button is enabled only
            // when the call's capabilities include CAPABILITY_MANAGE_CONFERENCE and the call has
            // not ended.
            setButtonEnabled(topBorder, !isCallEnded && (call!!.details.callCapabilities and Call.Details.CAPABILITY_MANAGE_CONFERENCE) != 0)
            // Both of these controls work only on an active call and are dimmed in any other
            // state.
            setButtonEnabled(shareContainer, !isCallEnded && state == Call.STATE_ACTIVE)
            setButtonEnabled(tagSection, !isCallEnded && state == Call.STATE_ACTIVE)
        }
    }

    fun updateMuteButton() {
        // Update mic button UI
        binding.emailContainer.contentDescription =
            getString(if (isMicMuted) R.string.turn_microphone_on else R.string.turn_microphone_off)

        updateButtonTint(isMicMuted, binding.emailIcon, binding.emailText, getDrawable(if (isMicMuted) R.drawable.ic_call_new_mic_pressed else R.drawable.ic_call_new_mic))

    }

    /**
     * A single call drives the state and hides the second-call controls by passing null. Two calls
     * split the work: the primary drives the state and the secondary the controls. Any other phone
     * state skips straight to the audio route refresh.
     */
    fun refreshCallState() {
        when (val uiStateData = CallManager.getPhoneState()) {
            is SingleCall -> {
                val call = uiStateData.call
                updateCallState(call)
                updateCallControls(null)

                val state = CallManager.getCallState(call)
                // The two single-call buttons stay usable while the call is active, holding,
                // disconnecting or disconnected, and are dimmed while ringing or dialing and after
                // isCallEnded is set.
                val enableButtons = !isCallEnded && (state == Call.STATE_ACTIVE || state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING || state == Call.STATE_HOLDING)

                setButtonEnabled(binding.phoneContainer, enableButtons)
                setButtonEnabled(binding.favoriteContainer, enableButtons)

            }

            is TwoCalls -> {
                updateCallState(uiStateData.primary)
                updateCallControls(uiStateData.secondary)
            }

            else -> {}
        }
        val wrappedSelf = CallServiceHolder.service
        val audioState: CallAudioState? = wrappedSelf?.callAudioState
        val route = audioState?.route
        // Matches the CallAudioState route int against each AudioRoute's route field; no match
        // gives null and updateAudioRoute returns early.
        val convertedRoute = AudioRoute.values().firstOrNull { it.route == route }

        updateAudioRoute(convertedRoute)

    }

    override fun attachBaseContext(newBase: Context) {
        val useEnglish = MyApplication.getInstance().prefs.getBoolean("use_english", false)

        // English is forced only when the preference is set and the device runs below API 33;
        // otherwise the base context passes through unchanged.
        if (useEnglish && Build.VERSION.SDK_INT < 33) {

            AppContextWrapper(newBase)
            var context = newBase
            val res = context.resources
            val config = res.configuration

            val systemLocale = config.locales[0]
            // Only non-English system languages are overridden; Locale.setDefault changes the
            // process-wide default, not just this context.
            if (systemLocale.language != "en") {
                val locale = Locale("en")
                Locale.setDefault(locale)
                config.setLocale(locale)
            }
            // The modified configuration is turned into a new context, which is wrapped before
            // being attached.
            context = context.createConfigurationContext(config)

            super.attachBaseContext(AppContextWrapper(context))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            resultText.substring(9, 18)
        } catch (e: Exception) {

        }
    }

    override fun onBackPressed() {
        // While the keypad is open, back closes it instead of leaving the screen.
        if (binding.bottomBorder.getVisibility() == View.VISIBLE) {
            collapseDialpad()
        } else {
            super.onBackPressed()
            // After the default handling, a toast tells the user the call is still connecting if
            // it has not connected yet.
            when (CallManager.getCallState()) {
                Call.STATE_CONNECTING, Call.STATE_DIALING -> {
                    Toast.makeText(this, R.string.call_is_being_connected, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        enableEdgeToEdge()

        // Failures while going fullscreen are logged and ignored so the call screen still opens.
        try {
            hideSystemUi(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // SHORT_EDGES lets content draw into the display cutout, and NO_LIMITS lets the
                // window extend past the screen decorations.
                window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(binding.rootLayout)

        // The caller's name and number come from preferences that endCallAndFinish and the NoCall
        // branch below clear to empty.
        val rawName = MyApplication.getInstance().prefs.getString("CurrentCallerName", "") ?: ""
        val rawNumberStr = MyApplication.getInstance().prefs.getString("CurrentCallerNumber", "") ?: ""
        // Numbers are formatted with the "IN" region rules; an empty number skips formatting.
        val rawNumber= if (rawNumberStr.isEmpty()) "" else PhoneNumberUtils.formatNumber(rawNumberStr, "IN")

        // With no saved name the formatted number becomes the display name, and the check below
        // then hides the separate number row because the two are equal.
        val displayName = if (rawName.isEmpty()) rawNumber else rawName
        binding.nameTextView.text = displayName

        // An empty display name falls back to the unknown_caller string for picking the gradient,
        // even though the name view itself stays empty.
        binding.rootLayout.setBackgroundResource(gradientForName(displayName.ifEmpty { getString(R.string.unknown_caller) }))

        if (rawNumber.isNotEmpty() && rawNumber != displayName) {
            val formattedNumber = if (rawNumber.isEmpty()) "" else PhoneNumberUtils.formatNumber(rawNumber, "IN")
            binding.numberTextView.text = formattedNumber
        } else {
            binding.numberTextView.visibility = View.GONE
        }

        // Without a call there is nothing to show, so the screen exits before any listener, wake
        // lock or audio mode is set up.
        if (CallManager.getPhoneState() == NoCall) {
            MyApplication.getInstance().saveCurrentCallerName("")
            MyApplication.getInstance().saveCurrentCallerNumber("")

            finish()
            return
        }
        // CallSetupCoroutine runs on the IO dispatcher in a scope of its own, with null as its
        // second argument.
        val scope = CoroutineScope(Dispatchers.IO)
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CallSetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        binding.callIcon.setOnTouchListener(SwipeTouchListener(this, 0))
        binding.bottomShareIcon.setOnTouchListener(SwipeTouchListener(this, 1))
        // The integer selects which action the shared listener performs; digit keys 1 to 9 pass
        // their digit, while 0 passes 19, '*' 11 and '#' 12.
        binding.emailContainer.setOnClickListener(CallButtonClickListener(this, 0))
        binding.messageContainer.setOnClickListener(CallButtonClickListener(this, 10))
        binding.nameContainer.setOnClickListener(CallButtonClickListener(this, 14))
        binding.phoneContainer.setOnClickListener(CallButtonClickListener(this, 16))
        binding.favoriteContainer.setOnClickListener(CallButtonClickListener(this, 15))
        binding.shareContainer.setOnClickListener(CallActionClickListener(1))
        binding.tagSection.setOnClickListener(CallActionClickListener(2))
        binding.topBorder.setOnClickListener(CallButtonClickListener(this, 17))
        binding.videoIcon.setOnClickListener(CallButtonClickListener(this, 18))

        val dialpadKeys = binding.includedLayout
        val dialpad0 = dialpadKeys.dialpad0Holder
        dialpad0.setOnClickListener(CallButtonClickListener(this, 19))
        val dialpad1 = dialpadKeys.dialpad1Holder
        dialpad1.setOnClickListener(CallButtonClickListener(this, 1))
        val dialpad2 = dialpadKeys.dialpad2Holder as LinearLayout
        dialpad2.setOnClickListener(CallButtonClickListener(this, 2))
        val dialpad3 = dialpadKeys.dialpad3Holder as LinearLayout
        dialpad3.setOnClickListener(CallButtonClickListener(this, 3))
        val dialpad4 = dialpadKeys.dialpad4Holder as LinearLayout
        dialpad4.setOnClickListener(CallButtonClickListener(this, 4))
        val dialpad5 = dialpadKeys.dialpad5Holder as LinearLayout
        dialpad5.setOnClickListener(CallButtonClickListener(this, 5))
        val dialpad6 = dialpadKeys.dialpad6Holder as LinearLayout
        dialpad6.setOnClickListener(CallButtonClickListener(this, 6))
        val dialpad7 = dialpadKeys.dialpad7Holder as LinearLayout
        dialpad7.setOnClickListener(CallButtonClickListener(this, 7))
        val dialpad8 = dialpadKeys.dialpad8Holder as LinearLayout
        dialpad8.setOnClickListener(CallButtonClickListener(this, 8))
        val dialpad9 = dialpadKeys.dialpad9Holder as LinearLayout
        dialpad9.setOnClickListener(CallButtonClickListener(this, 9))
        val dialpadAsterisk = dialpadKeys.dialpadAsteriskHolder as LinearLayout
        val dialpadHashtag = dialpadKeys.dialpadHashtagHolder as LinearLayout

        val buttons = arrayOf(dialpad0, dialpad1, dialpad2, dialpad3, dialpad4, dialpad5, dialpad6, dialpad7, dialpad8, dialpad9, dialpadAsterisk, dialpadHashtag)
        for (button in buttons) {
        }
        // Long-pressing 0 has its own handler alongside the click that CallButtonClickListener 19
        // handles.
        dialpad0.setOnLongClickListener(CallLongClickListener(this))
        dialpadAsterisk.setOnClickListener(CallButtonClickListener(this, 11))
        dialpadHashtag.setOnClickListener(CallButtonClickListener(this, 12))
        binding.bottomEditIcon.setOnClickListener(CallButtonClickListener(this, 13))

        // The timer task runs directly when already on the main thread and is posted there
        // otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CallDurationTimer(this, 0).run()
        } else {
            Handler(Looper.getMainLooper()).post(CallDurationTimer(this, 0))
        }
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_IN_CALL

        // API 27 and later use the activity methods for showing over the lock screen and turning
        // the screen on; older releases use the equivalent window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            (getSystemService(KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        try {
            fullWakeLock =
                (getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.FULL_WAKE_LOCK, "com.zentarel.phonecontact.phonebook.dialer:full_wake_lock")
            // The 5000 ms timeout releases the lock on its own; any failure to create or acquire
            // it is ignored.
            fullWakeLock!!.acquire(5000)
        } catch (ex: Exception) {

        }
        // Registers for call updates from CallServiceHolder; the same instance is removed in
        // onDestroy.
        CallServiceHolder.activityHolders.add(callStateListener)


    }

    /**
     * Created when the activity is constructed, so the object added in onCreate and removed in
     * onDestroy is the same instance.
     */
    val callStateListener = CallActivityHolder(this)

    override fun onDestroy() {
        clearPendingCallback()
        CallServiceHolder.activityHolders.remove(callStateListener)

        releaseProximityWakeLock()
        // WakeLock.release throws when the lock is not held, hence the isHeld check.
        if (fullWakeLock != null && fullWakeLock!!.isHeld) {
            fullWakeLock!!.release()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity re-reads the call state so the screen
        // matches the current call.
        refreshCallState()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The home handler runs directly on the main thread; from any other thread
            // CallUpdateTask is posted there instead. The activity finishes in both cases.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                HomePressHandler.handleHomePressed(this)
            } else {
                Handler(Looper.getMainLooper()).post(CallUpdateTask(this, 0))
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is cancelled, leaves the parked callback
        // stored and uninvoked.
        if (requestCode == UNSET_REQUEST && grantResults.isNotEmpty()) {
            val callback = pendingPermissionCallback
            // PackageManager.PERMISSION_GRANTED is 0, so any other value counts as denied.
            val granted = grantResults[0] == 0
            callback?.let { it.invoke(granted) }
        }
    }
    override fun onResume() {
        super.onResume()
        refreshCallState()
    }

    /**
     * Builds one list item per supported route, marking as selected the route the call service
     * currently reports.
     */
    fun showAudioRouteChooser(supported: Array<AudioRoute>, fromSensor: Boolean) {
        // Current route from the call service
        val callService = CallServiceHolder.service
        val audioState: CallAudioState? = callService?.callAudioState
        val routeInt: Int? = audioState?.route

        val currentRoute: AudioRoute? = AudioRoute.values().firstOrNull { it.route == routeInt }

        // Sorting works on a copy so the caller's array keeps its order; a single route needs no
        // sort.
        val sortedSupported = if (supported.size > 1) {
            supported.copyOf().also { it.sortWith(ReminderComparator(6)) }
        } else supported

        val chooserList = sortedSupported.asList()
        val chooserListItems = ArrayList<SimpleListItem>(chooserList.size)
        for (audioRoute in chooserList) {
            val audioRouteItem = SimpleListItem(
                audioRoute.route,
                audioRoute.titleRes,
                audioRoute.iconRes,
                audioRoute == currentRoute
            )
            chooserListItems.add(audioRouteItem)
        }
        val chooserListItemArr = chooserListItems.toTypedArray()

        // A visible chooser gets its list refreshed in place. A new sheet opens
        // only when fromSensor is true, so route updates alone never pop one up.
        if (chooserDialog?.isVisible == true) {

            chooserDialog?.let {
                // The adapter is touched only while the fragment is attached to this activity.
                if (it.isAdded) it.listAdapter.submitList(chooserListItemArr.toList())
            }

        } else if (fromSensor) {

            val bottomSheetChooserDialog = ChooserDialog()
            // Each item's id is the route int from AudioRoute.route, which is passed straight to
            // the service's setAudioRoute.
            bottomSheetChooserDialog.onItemClickListener = { item -> CallServiceHolder.service?.setAudioRoute((item as SimpleListItem).id) }
            // The sheet reads its title resource and its items from these argument keys.
            bottomSheetChooserDialog.arguments = ( Bundle().also {
                it.putInt("title_string", R.string.choose_audio_route)
                it.putParcelableArray("data", chooserListItemArr)
            })
            bottomSheetChooserDialog.show(supportFragmentManager, "BottomSheetChooserDialog")

            chooserDialog = bottomSheetChooserDialog
        }
    }

    /**
     * A single instance, so updateCallState's removeCallbacks finds the runnable it posted before.
     */
    val updateRunnable = CallDurationTimer(this, 1)

    /**
     * End step of the keypad-open animation (CallButtonClickListener 14): the faded control is
     * hidden and the keypad panel grows from 0 to its natural height over 300 ms.
     */
    fun expandDialpad(fadedView: View) {
        fadedView.visibility = View.GONE
        val panel = binding.bottomBorder
        val parentView = panel.parent as View
        // Measures at the parent's exact width with an unspecified height to get the panel's
        // natural height while it is still hidden; a 1080 px wide parent gives the height the
        // content needs at that width.
        panel.measure(
            View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = panel.measuredHeight
        // The height is zeroed before the panel is made visible so it never shows at full size for
        // a frame.
        panel.layoutParams.height = 0
        panel.visibility = View.VISIBLE
        ValueAnimator.ofInt(0, targetHeight).apply {
            addUpdateListener { animator ->
                panel.layoutParams.height = animator.animatedValue as Int
                // Mutating the existing layoutParams does not trigger layout by itself, so
                // requestLayout is needed on every frame.
                panel.requestLayout()
            }
            duration = 300L
            start()
        }
    }

    fun releaseProximityWakeLock() {
        // The isHeld check guards against releasing a lock that was never acquired or has already
        // timed out.
        if (proximityWakeLock != null && proximityWakeLock!!.isHeld) {
            proximityWakeLock!!.release()
        }
    }

    companion object {
        /**
         * Zero serves as the initial audioRouteState and as the audio mode restored in
         * endCallAndFinish, where it equals AudioManager.MODE_NORMAL.
         */
        @JvmField
        val defaultState = 0

        @JvmStatic
        fun gradientForName(name: String): Int =

            when {
                name.lowercase(Locale.ROOT).let {
                    it.startsWith("a") || it.startsWith("h") || it.startsWith("o") || it.startsWith("v")
                } -> R.drawable.app_call_gradient_1_ahov

                name.lowercase(Locale.ROOT).let {
                    it.startsWith("b") || it.startsWith("i") || it.startsWith("p") || it.startsWith("w")
                } -> R.drawable.app_call_gradient_2_bipw

                name.lowercase(Locale.ROOT).let {
                    it.startsWith("c") || it.startsWith("j") || it.startsWith("q") || it.startsWith("x")
                } -> R.drawable.app_call_gradient_3_cjqx

                name.lowercase(Locale.ROOT).let {
                    it.startsWith("d") || it.startsWith("k") || it.startsWith("r") || it.startsWith("y")
                } -> R.drawable.app_call_gradient_4_dkry

                name.lowercase(Locale.ROOT).let {
                    it.startsWith("e") || it.startsWith("l") || it.startsWith("s") || it.startsWith("z")
                } -> R.drawable.app_call_gradient_5_elsz

                name.lowercase(Locale.ROOT).let {
                    it.startsWith("f") || it.startsWith("m") || it.startsWith("t")
                } -> R.drawable.app_call_gradient_6_fmt

                name.lowercase(Locale.ROOT).let {
                    it.startsWith("g") || it.startsWith("n") || it.startsWith("u")
                } -> R.drawable.app_call_gradient_7_gnu

                else -> R.drawable.app_call_gradient_1_ahov
            }

        @JvmStatic
        fun hideSystemUi(activity: CallActivityNew) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.setDecorFitsSystemWindows(false)

                val controller = activity.window.insetsController
                controller?.let {
                    it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())

                    it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION") activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                val decorView = activity.window.decorView
                // On older releases the listener receives the decor view so it can react when the
                // system changes UI visibility.
                decorView.setOnSystemUiVisibilityChangeListener(FullscreenVisibilityListener(decorView))
            }
        }

        @JvmStatic
        fun setButtonEnabled(view: LinearLayout, enabled: Boolean) {
            view.isEnabled = enabled
            view.alpha = if (enabled) 1f else 0.25f
        }
    }


}
