/*
 * Clears the app-wide current call name and number, then removes the call notification.
 */
package app.incall

import android.app.NotificationManager
import android.content.Context
import com.zentarel.phonecontact.phonebook.dialer.MyApplication

class CallNotificationHelper(val context: Context) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun clearCallNotification() {
        MyApplication.getInstance().setCurrentCallName("")
        MyApplication.getInstance().setCurrentCallNumber("")
        // Cancels whatever notification is showing under id 42.
        notificationManager.cancel(42)
    }

}
