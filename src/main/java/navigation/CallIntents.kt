package navigation

import android.content.Context
import android.content.Intent
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew

/** Builds the intent that opens the call screen from a service or receiver (so in a new task). */
object CallIntents {

    @JvmStatic
    fun getCallActivityIntent(context: Context): Intent =
        Intent(context, CallActivityNew::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
