package incall

import android.telecom.Call

/** What the call screen shows: no call, one call, or two calls (the primary one and the other). */
sealed class PhoneState

object NoCall : PhoneState()

class SingleCall(val call: Call) : PhoneState()

class TwoCalls(val primary: Call, val secondary: Call) : PhoneState()
