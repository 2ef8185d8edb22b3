/*
 * Runs one of many unrelated deferred actions from a single Runnable, chosen by an integer code.
 * The code is fixed at construction with two untyped arguments, and run() casts those arguments to
 * whatever that branch expects. The branches cover several areas: background work and futures,
 * one-shot value providers, thread setup, UI animation and purchase state, call-log loading and
 * saving, report upload, and torch blinking. Branches share no state inside this class, but the
 * call-log branches 17 and 18 share a view model, and 18 only saves what 17 has loaded.
 */
package androidx.activity

import android.animation.ValueAnimator
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Process
import android.os.StrictMode
import android.provider.CallLog
import android.view.View
import android.widget.Toast
import androidx.room.c1_2
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.blocking.ContactSourcesViewModel
import app.dialer.handlers.HeightAnimationListener
import bindings.LanguageItemBinding
import callbacks.ListCallback
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver.PhoneStateReceiver1
import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase
import com.zentarel.phonecontact.phonebook.dialer.MyApplication
import com.zentarel.phonecontact.phonebook.dialer.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import completion.ResultCompleter
import components.LazyProviderHolder
import components.PendingValueSet
import delivery.SendPriority
import deliveryruntime.DeliveryContext
import deliveryruntime.DeliveryRuntime
import executors.PriorityThreadFactory
import executors.ScheduledResultFuture
import fonts.FontLoadCallback
import futures.ResultFuture
import inject.DeferredCallback
import inject.ValueSupplier
import pending.PendingResult
import reporting.ReportSendQueue
import settings.FlagStore
import sheets.BottomSheetBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * The caller must pair each code p with arguments of the types that branch casts q and r to; a
 * mismatch throws ClassCastException when run() executes, not at construction. Codes 0 to 20 have
 * their own branches, and any other value falls through to the torch-blinking branch.
 */
class p_2(
    val p: Int,
    val q: Any?,
    val r: Any?
) : Runnable {
    override fun run() {
        // Only branch 16 uses this. It starts null, so a failed future lookup leaves the contact
        // id set to null.
        var nick: String? = null
        when (p) {
            0 -> {
                val activity = this.q as q_2
                val dispatcher = this.r as h0_2
                activity.p.a(h(dispatcher, activity))
            }
            // Branches 1 and 10 do the same work with q and r swapped. The finally block calls a()
            // on the executor even when the task throws.
            1 -> {
                val task = this.q as Runnable
                val executor = this.r as c1_2
                try {
                    task.run()
                } finally {
                    executor.a()
                }
            }
            2 -> {
                val workerWrapper = this.q as WorkerWrapper
                val result = this.r as PendingResult
                WorkerWrapper.a(workerWrapper, result)
            }
            3 -> {
                ConstraintTracker.a(this.q as List<*>, this.r as ConstraintTracker<*>)
            }
            4 -> {
                val runnable = this.q as WorkForegroundRunnable
                val future = this.r as SettableFuture<*>
                WorkForegroundRunnable.a(runnable, future)
            }
            // Passing false for the reschedule flag tells the job scheduler that this job is done
            // and should not be retried.
            5 -> {
                (this.q as JobInfoSchedulerService).jobFinished(this.r as JobParameters, false)
            }
            6 -> {
                val holder = this.q as LazyProviderHolder
                val provider = this.r as ValueSupplier
                // This check runs outside the lock, and the swap below runs inside it. The
                // callback is invoked after the lock is released, so its code does not run while
                // holding the holder's monitor.
                if (holder.delegate !== LazyProviderHolder.NOT_SET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var callback: DeferredCallback?
                synchronized(holder) {
                    callback = holder.handler
                    holder.handler = null
                    holder.delegate = provider
                }
                callback!!.onAvailable(provider)
            }
            7 -> {
                val valueSet = this.q as PendingValueSet
                val provider = this.r as ValueSupplier
                synchronized(valueSet) {
                    // A null values list means results are not being collected yet. The provider
                    // is queued so it can be resolved later; otherwise it is resolved right away
                    // with get() and its result is stored.
                    if (valueSet.values == null) {
                        valueSet.pendingProviders.add(provider)
                    } else {
                        valueSet.values.add(provider.get())
                    }
                }
            }
            8 -> {
                val factory = this.q as PriorityThreadFactory
                // The priority and StrictMode policy apply to the current thread, so they must be
                // set before the wrapped Runnable runs on that thread. A null policy leaves the
                // thread's existing policy unchanged.
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (this.r as Runnable).run()
            }
            9 -> {
                val callable = this.q as Callable<*>
                val future: ResultFuture = (this.r as ResultCompleter).future as ScheduledResultFuture
                try {
                    // Either the call's return value or the exception it throws completes the
                    // future. Only Exception is caught, so an Error thrown by the call propagates.
                    future.setResult(callable.call())
                } catch (exception: Exception) {
                    future.setFailure(exception)
                }
            }
            10 -> {
                val task = this.r as Runnable
                val executor = this.q as c1_2
                try {
                    task.run()
                } finally {
                    executor.a()
                }
            }
            11 -> {
                val callback = this.q as FontLoadCallback
                callback.onFontLoaded(this.r as Typeface)
            }
            12 -> {
                val function1 = this.q as ListCallback
                function1.invoke(this.r as ArrayList<*>)
            }
            13 -> {
                val flagStore = this.q as FlagStore
                flagStore.setFlag(this.r as String, false)
            }
            14 -> {
                val callActivityNew = this.r as CallActivityNew
                (this.q as View).visibility = 8
                val intArray = intArrayOf(0, 0)
                val linearLayout = callActivityNew.binding.callOptionsLayout
                val parentView = linearLayout.parent as View
                // The width spec is the parent's exact width. The height spec uses mode 0, which
                // is UNSPECIFIED, so measuredHeight is the layout's natural full height at that
                // width.
                linearLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        parentView.width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(0, 0)
                )
                intArray[1] = linearLayout.measuredHeight
                // The height is zeroed before the layout is made visible, so it starts collapsed.
                // The animator then grows it from 0 to the measured height over 300 ms.
                linearLayout.layoutParams.height = 0
                linearLayout.visibility = View.VISIBLE
                val animator = ValueAnimator.ofInt(*intArray).apply {
                    addUpdateListener(HeightAnimationListener(linearLayout, 1))
                    duration = 300L
                    start()
                }
            }
            15 -> {
                val mainActivity = this.q as MainActivity
                // The purchase flag is saved before the UI is changed. Then the message passed in
                // r is shown, and the premium view and banner are hidden.
                MyApplication.getPreferences().editor.putBoolean("PremiumPurchased", true).apply()
                Toast.makeText(mainActivity, this.r as String, 0).show()
                mainActivity.binding.premiumView.visibility = 8
                mainActivity.findViewById<View>(R.id.flBanner).visibility = 8
            }
            16 -> {
                val future = this.q as Future<*>
                try {
                    nick = future.get() as String?
                } catch (exception2: ExecutionException) {
                    exception2.printStackTrace()
                } catch (exception3: InterruptedException) {
                    exception3.printStackTrace()
                }
                val recentCallLog = this.r as RecentCallLog
                recentCallLog.setContactId(nick)
            }
            17 -> {
                val bottomSheetBinding = this.q as BottomSheetBinding
                val contactSourcesViewModel = bottomSheetBinding.viewModel as ContactSourcesViewModel
                val context = this.r as Context
                // The view model's list is replaced before the query runs, so a null cursor leaves
                // it empty. In that case contactMap keeps its old value.
                val intArray2 = context.resources.getIntArray(R.array.thumb_color)
                contactSourcesViewModel.sourceList = java.util.ArrayList<CallLogModel>()
                val strArray = arrayOf(
                    "_id",
                    "number",
                    "name",
                    "date",
                    "photo_uri",
                    "normalized_number",
                    "duration",
                    "type",
                    "subscription_id"
                )
                // Rows are sorted by _id descending, so sourceList and each per-day list keep the
                // highest ids first.
                val query3 =
                    context.contentResolver.query(CallLog.Calls.CONTENT_URI, strArray, null, null, "_id DESC")
                if (query3 != null) {
                    contactSourcesViewModel.contactMap = HashMap()
                    val simpleDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                    // The colour index is incremented before use and wraps to 0 once it reaches
                    // the array size. With 3 colours, rows get indexes 1, 2, 0, 1, 2, 0.
                    var value = 0
                    while (query3.moveToNext()) {
                        ++value
                        if (value >= intArray2.size) {
                            value = 0
                        }
                        val int = query3.getInt(query3.getColumnIndexOrThrow("_id"))
                        val string = query3.getString(query3.getColumnIndexOrThrow("number"))
                        var string2 = query3.getString(query3.getColumnIndexOrThrow("name"))
                        // The display name falls back from name to number to normalized_number,
                        // then to an empty string. A name that is empty but not null skips the
                        // number and goes straight to normalized_number.
                        if (string2 == null) {
                            string2 = string
                        }
                        if (string2 == null || string2.isEmpty()) {
                            string2 = query3.getString(query3.getColumnIndexOrThrow("normalized_number"))
                        }
                        if (string2 == null || string2.isEmpty()) {
                            string2 = ""
                        }
                        val long = query3.getLong(query3.getColumnIndexOrThrow("date"))
                        var string3 = query3.getString(query3.getColumnIndexOrThrow("photo_uri"))
                        if (string3 == null) {
                            string3 = ""
                        }
                        val duration = query3.getInt(query3.getColumnIndexOrThrow("duration"))
                        val callType = query3.getInt(query3.getColumnIndexOrThrow("type"))
                        val subscriptionId = query3.getString(query3.getColumnIndexOrThrow("subscription_id"))
                        // This day string, such as "dd MMM, yyyy" in the default locale, is the
                        // key in contactMap, so all calls on one calendar day share one list.
                        val format = simpleDateFormat.format(Date(long))
                        // Voicemail and blocked calls share the block_call label, and any unlisted
                        // type is labelled as outgoing.
                        val sim1 = when (callType) {
                            CallLog.Calls.INCOMING_TYPE -> context.getString(R.string.incoming)
                            CallLog.Calls.OUTGOING_TYPE -> context.getString(R.string.outgoing)
                            CallLog.Calls.MISSED_TYPE -> context.getString(R.string.missed_Call)
                            CallLog.Calls.VOICEMAIL_TYPE, CallLog.Calls.BLOCKED_TYPE -> context.getString(R.string.block_call)
                            CallLog.Calls.REJECTED_TYPE -> context.getString(R.string.declined_call)
                            else -> context.getString(R.string.outgoing)
                        }
                        // The row id is passed twice. The seventh argument is the date in whole
                        // seconds, truncated; for example, 12,345 ms becomes 12.
                        val callLogModel = CallLogModel(
                            int,
                            int,
                            "",
                            string,
                            string2,
                            string3,
                            (long / 1000L).toInt(),
                            duration,
                            callType,
                            0,
                            string,
                            "",
                            sim1,
                            long,
                            Integer.valueOf(intArray2[value])
                        )
                        contactSourcesViewModel.sourceList.add(callLogModel)
                        // A list is created the first time a day key is seen. Later rows for that
                        // day are appended to it in cursor order.
                        if (!contactSourcesViewModel.contactMap.containsKey(format)) {
                            contactSourcesViewModel.contactMap.put(format, java.util.ArrayList())
                        }
                        contactSourcesViewModel.contactMap.get(format)!!.add(callLogModel)
                    }
                    query3.close()
                }
            }
            18 -> {
                val db = this.r as ContactDatabase
                val viewModel = (this.q as BottomSheetBinding).viewModel as ContactSourcesViewModel
                try {
                    // The stored history is replaced only when the loaded list is non-empty. An
                    // empty or missing load leaves the existing database rows in place.
                    if (viewModel.sourceList != null && !viewModel.sourceList.isEmpty()) {
                        db.getCallLogDao().deleteAllCallLog()
                        // The DAO receives a new ArrayList copied from sourceList rather than the
                        // view model's own list.
                        db.getCallLogDao().addAllHistory(ArrayList(viewModel.sourceList as List<CallLogModel>))
                        // The headers are rebuilt from contactMap only after both database calls
                        // succeed. Any exception skips this step and is printed.
                        val flatList = viewModel.flattenHeaders(
                            ContactSourcesViewModel.sortByDate(viewModel.contactMap)
                        )
                        viewModel.headers.j(flatList)
                    }
                } catch (exception4: Exception) {
                    exception4.printStackTrace()
                }
            }
            19 -> {
                val constraintTrackingWorker = this.q as ConstraintTrackingWorker
                val result = this.r as PendingResult
                ConstraintTrackingWorker.b(constraintTrackingWorker, result)
            }
            20 -> {
                val queue = this.q as ReportSendQueue
                try {
                    val transport: LanguageItemBinding = queue.transport
                    val priority = SendPriority.HIGHEST
                    // The transport's delivery context is copied with the highest send priority
                    // before upload, so this upload is not sent at the context's original
                    // priority.
                    val deliveryContext = (transport.deliveryContext as DeliveryContext).withPriority(priority)
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1)
                } catch (exception5: Exception) {
                    // Failures are ignored so the latch is always released.
                }
                (this.r as CountDownLatch).countDown()
            }
            else -> {
                // This branch handles every code not matched above, for example 21.
                val cameraManager = this.q as CameraManager
                val string4 = this.r as String
                try {
                    // Blink the torch while the receiver keeps the flag set.
                    while (PhoneStateReceiver1.isFlashing) {
                        // Each cycle keeps the torch on for 300 ms and off for 300 ms, so one
                        // blink takes 600 ms. The flag is checked only between cycles, so clearing
                        // it stops the blinking after the current cycle ends, with the torch off.
                        cameraManager.setTorchMode(string4, true)
                        Thread.sleep(300L)
                        cameraManager.setTorchMode(string4, false)
                        Thread.sleep(300L)
                    }
                } catch (exception7: CameraAccessException) {
                    // A camera error and an interruption both end the loop and set the thread's
                    // interrupt flag. Callers higher on this thread can then see that it was
                    // interrupted.
                    Thread.currentThread().interrupt()
                } catch (exception6: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }
}
