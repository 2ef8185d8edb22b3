/*
 * Shows an after-call screen for one contact: it inflates a layout, checks that each required view
 * exists, shows the contact name from the fragment arguments and attaches click listeners.
 * initData reads the contact arguments and creates the shared Room database if it does not exist
 * yet. It then passes a copy of the number, with dashes and spaces removed, to a background task.
 * When a network connection is present, it compares a day stored in default shared preferences
 * with today. buildCallLogModel turns the stored contact fields into a CallLogModel.
 */
package app.aftercall

import android.net.ConnectivityManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.emoji2.text.l_2
import androidx.room.Room
import ab.AdapterClickListener
import app.datetime.DateFormatHolder
import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase
import com.zentarel.phonecontact.phonebook.dialer.R
import com.google.android.gms.internal.ads.b7_2
import android.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.concurrent.Executors

class AfterCallFragment : app.aftercall.BaseFragment<b7_2>() {

    lateinit var binding: b7_2

    /**
     * These start as empty strings, but initData overwrites them with the argument values, which
     * are null when a key is absent.
     */
    var contactId: String? = ""
    var contactName: String? = ""
    var contactNumber: String? = ""

    override fun initViews() {}

    override fun initData() {
        // requireArguments throws IllegalStateException when the fragment has no arguments; note
        // the id key is spelled "contactID", unlike the other two.
        contactNumber = requireArguments().getString("contactNumber")
        contactName = requireArguments().getString("contactName")
        contactId = requireArguments().getString("contactID")
        PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val context = requireContext()
        // Lazily create the shared database instance
        if (ContactDatabase.instance == null) {
            // The second null check inside the lock stops two threads that both passed the outer
            // check from each building a database.
            synchronized(ContactDatabase.lock) {
                if (ContactDatabase.instance == null) {
                    val builder = Room.databaseBuilder(context, ContactDatabase::class.java, "ContactDb.db")
                    // On a schema version with no migration, Room drops and recreates the tables
                    // instead of failing; the next call lets queries run on the main thread.
                    builder.fallbackToDestructiveMigration()
                    builder.allowMainThreadQueries()
                    ContactDatabase.instance = builder.build()
                }
            }
        }
        (binding.s as TextView).text = contactName
        try {
            // For example "555-12 34" becomes "5551234"; a null number throws at the non-null
            // assertion, which the catch below prints, so no background task runs.
            val formattedCompare = contactNumber!!.replace("-", "", false)
                .replace(" ", "", false)
            val taskExecutor = Executors.newSingleThreadExecutor()
            taskExecutor.execute(
                l_2(
                    DateFormatHolder(requireContext()), formattedCompare, AdapterClickListener(this, 9), 4
                )
            )
            // shutdown lets the already queued task finish and then releases the thread; the
            // executor accepts no further tasks.
            taskExecutor.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val context1 = requireContext()
        // Only track the daily count while a network connection is available
        try {
            // If getting the system service or the network info throws, the catch also returns
            // early, so the count is skipped rather than attempted.
            val activeNetworkInfo =
                (context1.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
            if (activeNetworkInfo == null) {
                return
            }
            if (!activeNetworkInfo.isConnected) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Any failure inside the tracking is printed and not passed on, so initData still
            // completes.
            trackDailyCallCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createBinding(): b7_2 {
        var view = layoutInflater
            .inflate(R.layout.fragment_after_call, null, false)
        // i holds the id being checked so the exception message can name the missing view through
        // getResourceName.
        var i: Int
        i = R.id.callTime
        val callTime = ViewBindings.findChildViewById(view, R.id.callTime) as TextView?
        if (callTime == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i))
            )
        }
        i = R.id.contactName
        val contactName = ViewBindings.findChildViewById(view, R.id.contactName) as TextView?
        if (contactName == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i))
            )
        }
        i = R.id.contactNumber
        val contactNumber = ViewBindings.findChildViewById(view, R.id.contactNumber) as TextView?
        if (contactNumber == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i))
            )
        }
        i = R.id.helpLayout
        val helpLayout =
            ViewBindings.findChildViewById(view, R.id.helpLayout) as LinearLayout?
        if (helpLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i))
            )
        }
        i = R.id.missedCallLayout
        val missedCall =
            ViewBindings.findChildViewById(view, R.id.missedCallLayout) as LinearLayout?
        if (missedCall == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i))
            )
        }
        i = R.id.totalCallCount
        val totalCallCount =
            ViewBindings.findChildViewById(view, R.id.totalCallCount) as TextView?
        if (totalCallCount == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i))
            )
        }
        i = R.id.totalCallLayout
        val totalCallLayout =
            ViewBindings.findChildViewById(view, R.id.totalCallLayout) as LinearLayout?
        if (totalCallLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(i))
            )
        }
        // Assigning binding here lets initData and setListeners reach the views, so
        // this must run before them.
        return b7_2(
            view as ScrollView,
            callTime,
            contactName,
            contactNumber,
            helpLayout,
            missedCall,
            totalCallCount,
            totalCallLayout,
            7
        ).also { binding = it }
    }

    /**
     * The display name falls back to the number when the name is null or empty, and a random color
     * from the thumb_color array is used. The other arguments are fixed zeros, empty strings or
     * nulls.
     */
    fun buildCallLogModel(): CallLogModel {
        val color_picker =
            resources.getIntArray(R.array.thumb_color)
        // If the color array is empty, nextInt(0) throws IllegalArgumentException.
        val random1 = Random().nextInt(color_picker.size)
        // For example, a contactName of "" with contactNumber "5551234" uses "5551234" as the
        // name.
        val arg = if (!contactName.isNullOrEmpty()) {
            contactName
        } else {
            contactNumber
        }
        return CallLogModel(
            null,
            0,
            contactId,
            contactNumber,
            arg,
            "",
            0,
            0,
            0,
            0,
            contactNumber,
            "",
            "",
            0,
            color_picker[random1],
            1,
            null
        )
    }

    /**
     * Three views of the binding each get a ContactActionListener built with this fragment and a
     * different integer argument, 0, 1 or 2.
     */
    override fun setListeners() {
        (binding.u as LinearLayout).setOnClickListener(ContactActionListener(this, 0))
        (binding.x as LinearLayout).setOnClickListener(ContactActionListener(this, 1))
        (binding.v as LinearLayout).setOnClickListener(ContactActionListener(this, 2))
    }

    /**
     * Formats the current time as a "dd MMM, yyyy" day string and reads several stored values, of
     * which only cdo_count_date affects the outcome. It writes today's day string when the stored
     * day differs.
     */
    fun trackDailyCallCount() {
        var current = System.currentTimeMillis()
        var formattedDate = SimpleDateFormat("dd MMM, yyyy").format(Date(current))
        var pref = PreferenceManager.getDefaultSharedPreferences(requireActivity())!!
        val updateDate = pref.getLong(
            "app_update_date",
            0
        )
        SimpleDateFormat("dd MMM, yyyy").format(
            updateDate
        )
        pref = PreferenceManager.getDefaultSharedPreferences(requireActivity())!!
        pref.getString(
            "app_version",
            "2.5"
        )
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String") as Throwable
        pref = PreferenceManager.getDefaultSharedPreferences(requireActivity())!!
        var int = pref.getInt(
            "cdo_show_count",
            0
        )
        pref = PreferenceManager.getDefaultSharedPreferences(requireActivity())!!
        // The default is the current time, so when the key is missing the stored day equals today
        // and nothing is written.
        var long = pref.getLong(
            "cdo_count_date",
            System.currentTimeMillis()
        )
        val savedDate = SimpleDateFormat("dd MMM, yyyy").format(
            long
        )
        // The comparison is between formatted day strings, so two times on the same calendar day
        // count as equal. commit writes synchronously before returning.
        if (savedDate != formattedDate) {
            pref = PreferenceManager.getDefaultSharedPreferences(requireActivity())!!
            val editor = pref.edit()
            editor.putString("cdo_count_date", formattedDate)
            editor.commit()
        }
    }

}
