/*
 * Provides static helpers for a contacts and dialer app: lenient string formatting, saving and
 * reading an application-locales XML record, running content-provider queries with a per-row
 * callback, listing contact accounts, zigzag decoding, byte escaping, duration formatting,
 * resolving parent-activity intents, mapping permission codes, and checking the default-dialer
 * role. saveLocales and readSavedLocales share one private file name, so an empty save deletes the
 * record that a later read would return. queryForEach fills in defaults and forwards to
 * queryAndForEach, which getSyncableAccounts uses to scan contact tables after isPermissionGranted
 * (backed by getPermissionName) allows it. getParentIntent and getParentIntentForComponent both
 * depend on getParentActivityName. The abstract class adds empty call-log hooks and forwards
 * client construction from buildClientCompat to buildClient.
 */
package app.util

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.SQLException
import android.media.AudioManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.util.Xml
import android.widget.Toast

import androidx.core.database.getStringOrNull
import androidx.datastore.preferences.protobuf.ByteString

import androidx.appcompat.app.AppCompatActivity

import app.dialer.model.AccountSource
import app.dialer.model.CallLogContract
import app.incall.InCallHelper

import binding.ContactItemBinding

import callback.CallStateCallback

import client.ApiClient
import client.ConnectionFailureListener
import client.ConnectionListener

import com.zentarel.phonecontact.phonebook.dialer.R
import com.google.android.gms.internal.ads.hu0
import com.google.android.gms.internal.ads.lc_2

import androidx.core.content.ContextCompat

import future.ResultFuture

import listeners.CallLogActionListener

import result.ResultFailure


import sqlite.SqliteDatabase

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import java.util.logging.Logger

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class AppUtils : CallLogActionListener {

    /**
     * Both call-log action hooks do nothing here.
     */
    override fun onActionStart() {}
    override fun onActionEnd() {}

    open fun buildClientCompat(context: Context, looper: Looper, binding: ContactItemBinding, extra: Any?, connectionCallbacks: ConnectionListener, connectionFailed: ConnectionFailureListener): ApiClient {
        // The casts throw ClassCastException unless both listener objects also implement
        // CallStateCallback, because buildClient only accepts that type.
        return buildClient(context, looper, binding, extra, connectionCallbacks as CallStateCallback, connectionFailed as CallStateCallback)
    }

    open fun buildClient(context: Context, looper: Looper, binding: ContactItemBinding, extra: Any?, connectionCallbacks: CallStateCallback, connectionFailed: CallStateCallback): ApiClient {
        // The base version always throws, so a subclass must override buildClient (or
        // buildClientCompat) before any client can be built.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {
        /** The cursor loader queryDefaultCursor builds (R8 named it lc_2 there); e() runs its query. */
        private fun lc_2(context: Context, uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): androidx.loader.content.CursorLoader =
            androidx.loader.content.CursorLoader(context, uri, projection, selection, selectionArgs, sortOrder)

        /**
         * loadInBackground runs the query on the calling thread and returns the cursor directly,
         * without the loader manager.
         */
        private fun androidx.loader.content.CursorLoader.e(): Cursor? = loadInBackground()

        /**
         * Lenient %s substitution. Each %s takes the next argument in order, surplus arguments are
         * appended in brackets, and surplus placeholders stay literal. For example, format("a %s b
         * %s", 1) gives "a 1 b %s", and format("x %s", 1, 2, 3) gives "x 1 [2, 3]"; a null
         * argument prints as "null".
         */
        fun format(template: String, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms
            @Suppress("UNCHECKED_CAST")
            val safeArgs = args as Array<Any?>
            for (i in safeArgs.indices) {
                var arg = safeArgs[i]
                arg = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // When an argument's toString throws, the call still succeeds. It logs a
                        // warning and puts a marker such as "<Foo@1a2b threw
                        // IllegalStateException>" in place of the value.
                        val originalToString = "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $originalToString",
                            e
                        )
                        "<$originalToString threw ${e.javaClass.name}>"
                    }
                }
                safeArgs[i] = arg
            }
            // The capacity assumes about 16 characters per argument; the builder grows past this
            // if needed.
            val builder = StringBuilder(template.length + (16 * safeArgs.size))
            var templateStart = 0
            var i = 0
            while (i < safeArgs.size) {
                // The search starts after the last consumed placeholder, so text that has already
                // been copied is never scanned again.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(safeArgs[i])
                templateStart = placeholderStart + "%s".length
                i++
            }
            // Copies the tail after the last substituted placeholder, including any %s left with
            // no argument.
            builder.append(template, templateStart, template.length)
            // When placeholders run out, i points at the first unused argument, and the rest are
            // listed as " [a, b]".
            if (i < safeArgs.size) {
                builder.append(" [")
                builder.append(safeArgs[i++])
                while (i < safeArgs.size) {
                    builder.append(", ")
                    builder.append(safeArgs[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }
        /**
         * An empty string deletes the record file, so readSavedLocales then returns "". Any other
         * value is written as one <locales application_locales="..."/> element in UTF-8 and
         * replaces the previous contents.
         */
        fun saveLocales(context: Context, locales: String) {
            if (locales == "") {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                return
            }
            val file: FileOutputStream
            try {
                file = context.openFileOutput(
                    "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file",
                    Context.MODE_PRIVATE
                )
            } catch (e: FileNotFoundException) {
                // If the file cannot be opened, nothing is saved and no error reaches the caller.
                return
            }
            val serializer = Xml.newSerializer()
            try {
                // use closes the stream even when serialization throws; the outer catch then
                // discards the error.
                file.use {
                    serializer.setOutput(it, null)
                    serializer.startDocument("UTF-8", true)
                    serializer.startTag(null, "locales")
                    serializer.attribute(null, "application_locales", locales)
                    serializer.endTag(null, "locales")
                    serializer.endDocument()
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Calls action once for each row, starting at the first row, and closes the cursor
         * afterwards. A null uri (through !!), a failed query, or an exception thrown by action
         * ends the loop and is caught. A null cursor returns quietly. When logError is set, caught
         * errors appear as a long toast.
         */
        fun queryAndForEach(context: Context, uri: Uri?, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?, logError: Boolean, action: (Cursor) -> Unit) {
            var error: Exception? = null
            try {
                val cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, sortOrder) ?: return
                cursor.use {
                    if (it.moveToFirst()) {
                        do {
                            action(it)
                        } while (it.moveToNext())
                    }
                }
                // Returning here skips the error reporting below, which only a caught exception
                // reaches.
                return
            } catch (e: Exception) {
                error = e
            }

            if (logError) {
                // The error text is the exception's toString, so it carries both its class name
                // and its message.
                val formattedMessage = String.format(context.getString(R.string.error), error.toString())
                try {
                    // On the main thread the toast is shown directly. Other threads post a
                    // runnable to the main looper instead.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        showToast(Toast.LENGTH_LONG, context, formattedMessage)
                    } else {
                        Handler(Looper.getMainLooper()).post(m_2(1, context, formattedMessage))
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Same as queryAndForEach with no sort order and error toasts off by default.
         */
        fun queryForEach(context: Context, uri: Uri?, projection: Array<String>?, selection: String? = null, selectionArgs: Array<String>? = null, logError: Boolean = false, action: (Cursor) -> Unit) {
            queryAndForEach(context, uri, projection, selection, selectionArgs, null, logError, action)
        }

        /**
         * Returns the application_locales attribute of the first <locales> element in the record
         * file. It returns "" when the file is missing, the tag is absent, or parsing fails with
         * an XML or IO error.
         */
        fun readSavedLocales(context: Context): String {
            var applicationLocales = ""
            val file: FileInputStream
            try {
                file = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            } catch (e: FileNotFoundException) {
                return applicationLocales
            }
            try {
                file.use {
                    val parser = Xml.newPullParser()
                    parser.setInput(it, "UTF-8")
                    // The depth is taken before the first next() call, so it is the document level
                    // and the loop runs until the document ends or a locales tag is found.
                    val depth = parser.depth
                    while (true) {
                        val type = parser.next()
                        if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG && parser.depth <= depth)) {
                            break
                        }
                        // next() only yields START_TAG, END_TAG, TEXT or END_DOCUMENT here, so
                        // this branch sees start tags only.
                        if (type != XmlPullParser.END_TAG && type != XmlPullParser.TEXT) {
                            val name = parser.name
                            if (name == "locales") {
                                applicationLocales =
                                    parser.getAttributeValue(null, "application_locales")
                                break
                            }
                        }
                    }
                }
            } catch (e: XmlPullParserException) {
            } catch (e: IOException) {
            }
            // An empty result deletes the file, so an empty or unreadable record is not parsed
            // again on the next read.
            if (applicationLocales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
            return applicationLocales
        }

        /**
         * Rethrows the exception wrapped in a ResultFailure; any other value, including null,
         * returns normally.
         */
        fun throwFailure(result: Any?) {
            if (result is ResultFailure) {
                throw result.exception
            }
        }

        /**
         * Always throws. For example, code 5 with message "busy" gives SQLException("Error code:
         * 5, message: busy"); a null message leaves only the code.
         */
        fun throwSqlError(message: String?, code: Int) {
            val messageBuilder = StringBuilder()
            messageBuilder.append("Error code: $code")
            message ?.let {
                messageBuilder.append(", message: $it")
            }
            throw SQLException(messageBuilder.toString())
        }

        /**
         * Prepares the statement, steps it once and closes it through use; any rows the step
         * produces are ignored.
         */
        fun executeStatement(db: SqliteDatabase, sql: String) {
            db.prepare(sql).use { it.step() }
        }

        /**
         * Zigzag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For n = 3: 3 ushr 1 = 1, and -(3
         * and 1) = -1 (all bits set), so 1 xor -1 = -2. For n = 4: 2 xor 0 = 2.
         */
        fun decodeZigZagInt(n: Int): Int = (n ushr 1) xor -(n and 1)

        /**
         * Does the same computation as decodeZigZagInt.
         */
        fun decodeZigZag32(n: Int): Int = (n ushr 1) xor -(n and 1)

        /**
         * Long form of the same decoding; for example, 1L gives 0 xor -1 = -1, and 2L gives 1.
         */
        fun decodeZigZagLong(n: Long): Long = (n ushr 1) xor -(n and 1)

        fun decodeZigZag64(n: Long): Long = (n ushr 1) xor -(n and 1)

        /**
         * Accepts the half-open range [fromIndex, toIndex) inside [0, size], and an empty range
         * where from equals to is allowed. Bounds are checked before order: (2, 5, 4) throws
         * IndexOutOfBounds, (3, 2, 4) throws IllegalArgument, and (-1, -2, 4) throws
         * IndexOutOfBounds.
         */
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        fun createFailure(exception: Throwable): ResultFailure = ResultFailure(exception)

        /**
         * A finishing or destroyed Activity gets no toast. Other contexts always show it. The
         * caller must be on a thread with a looper, which is why queryAndForEach posts to the main
         * thread.
         */
        fun showToast(length: Int, context: Context, message: String) {
            if (context is Activity) {
                if (!context.isFinishing && !context.isDestroyed) {
                    Toast.makeText(context, message, length).show()
                }
            } else {
                Toast.makeText(context, message, length).show()
            }
        }

        /**
         * Escapes each byte in C style: quotes, backslash and the listed control characters get
         * named escapes, bytes 32..126 are kept as is, and all others become a backslash plus
         * three octal digits.
         */
        fun escapeBytes(by: ByteString): String {
            val builder = StringBuilder(by.size())
            for (i in 0 until by.size()) {
                builder.append(when (val b = by.d(i)) {
                    '\"'.code.toByte() -> "\\\""
                    '\''.code.toByte() -> "\\'"
                    '\\'.code.toByte() -> "\\\\"
                    '\u0007'.code.toByte() -> "\\a"
                    '\b'.code.toByte() -> "\\b"
                    '\t'.code.toByte() -> "\\t"
                    '\n'.code.toByte() -> "\\n"
                    '\u000b'.code.toByte() -> "\\v"
                    '\u000c'.code.toByte() -> "\\f"
                    '\r'.code.toByte() -> "\\r"
                    else -> {
                        // Bytes are signed, so values above 127 are negative and fall to the octal
                        // branch. For 0xFF (-1), the digits are (-1 ushr 6) and 3 = 3, then 7 and
                        // 7, giving "\377"; byte 0 gives "\000".
                        if (b in 32..126) b.toInt().toChar() else '\\'.toString() + (((b.toInt() ushr 6) and 3) + 48).toChar() + (((b.toInt() ushr 3) and 7) + 48).toChar() + ((b.toInt() and 7) + 48).toChar()
                    }
                })
            }
            return builder.toString()
        }

        /**
         * Builds the list of contact account choices. Without READ_CONTACTS (code 5), only the
         * hidden private entry is returned. The LinkedHashSet keeps insertion order and drops
         * entries that are equal as AccountSource values.
         */
        fun getSyncableAccounts(context: Context): ArrayList<AccountSource> {
            val contactsHelper = hu0(context, 11)
            val accounts = LinkedHashSet<AccountSource>()
            if (context.isPermissionGranted(5)) {
                // Until the preferences flag is set, this inserts one raw contact with a null
                // account name and type and deletes it again, ignoring failures. It then sets the
                // flag so this step runs once.
                if (!(context.getPreferencesHelper().r as SharedPreferences).getBoolean("was_local_account_initialized", false)) {
                    try {
                        val operations = ArrayList<ContentProviderOperation>()
                        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                            .build())
                        // applyBatch returns one result per operation, so the first result's uri
                        // is the raw contact that was just inserted.
                        val localRawContactUri = context.contentResolver
                            .applyBatch(ContactsContract.AUTHORITY, operations)
                            .firstOrNull()
                            ?.uri
                        if (localRawContactUri != null
                        ) {
                            context.contentResolver.delete(localRawContactUri, null, null)
                        }
                    } catch (e: Exception) {
                    }
                    (context.getPreferencesHelper().r as SharedPreferences).edit().putBoolean("was_local_account_initialized", true).apply()
                }
                val systemAccounts = AccountManager.get(context).accounts
                for (account in systemAccounts) {
                    // getIsSyncable returns a positive value only for accounts that sync with the
                    // contacts authority; zero or negative values skip the account.
                    if (ContentResolver
                            .getIsSyncable(account, ContactsContract.AUTHORITY) > 0
                    ) {
                        // Two specific account types take their display name from string
                        // resources; every other account shows its account name.
                        val displayName = when (account.type) {
                            "org.telegram.messenger" -> context.getString(R.string.telegram)
                            "com.viber.voip" -> context.getString(R.string.viber)
                            else -> account.name
                        }
                        accounts.add(AccountSource(account.name, account.type, displayName))
                    }
                }
                val contactAccounts = HashSet<AccountSource>()
                val uris = arrayOf(ContactsContract.Groups.CONTENT_URI, ContactsContract.Settings.CONTENT_URI, ContactsContract.RawContacts.CONTENT_URI)
                for (uri in uris) {
                    // Groups, Settings and RawContacts are scanned with the same two account
                    // columns. Null values become "", so contacts without an account show up as an
                    // empty name and type pair.
                    queryForEach(contactsHelper.q as Context, uri, arrayOf(ContactsContract.RawContacts.ACCOUNT_NAME, ContactsContract.RawContacts.ACCOUNT_TYPE), action = { cursor ->
                        val accountName = cursor.getStringOrNull(0).orEmpty()
                        contactAccounts.add(AccountSource(accountName, cursor.getStringOrNull(1).orEmpty(), accountName))
                    })
                }
                // Contacts without an account count as phone storage, unless an account named "phone" exists
                val hasOrphanPhoneAccount = contactAccounts.any { it.accountName.isEmpty() && it.accountType.isEmpty() } &&
                    contactAccounts.none { it.accountName.lowercase(Locale.getDefault()) == "phone" }
                // Account equality compares name and type. Pairs already known to AccountManager
                // are excluded here, even system accounts that were skipped as non-syncable.
                val syncedAccountEntries = contactAccounts.filter { it.accountName.isNotEmpty() && it.accountType.isNotEmpty() && Account(it.accountName, it.accountType) !in systemAccounts }
                accounts.addAll(syncedAccountEntries)
                if (hasOrphanPhoneAccount) {
                    accounts.add(AccountSource("", "", context.getString(R.string.phone_storage)))
                }
            }
            // This entry is added even when the contacts permission is missing.
            accounts.add(AccountSource("smt_private", "smt_private", context.getString(R.string.phone_storage_hidden)))
            return ArrayList(accounts)
        }

        fun Context.getTelecomManager(): TelecomManager {
            return getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        }

        fun Context.getPreferencesHelper(): hu0 {
            return hu0(this, 13)
        }

        fun Context.getApplicationHelper(): InCallHelper {
            return InCallHelper(applicationContext, 13)
        }

        fun Context.getAudioManager(): AudioManager {
            return getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        fun Context.getPowerManager(): PowerManager {
            return getSystemService(Context.POWER_SERVICE) as PowerManager
        }

        @Throws(ExecutionException::class)
        fun ResultFuture.getUninterruptibly() {
            if (!isDone) {
                throw IllegalStateException(format("Future was expected to be done: %s", this))
            }

            var interrupted = false
            try {
                while (true) {
                    try {
                        get()
                        break
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun formatDuration(seconds: Int): String {
            val builder = StringBuilder(8)
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            val remainingSeconds = seconds % 60
            if (seconds >= 3600) {
                builder.append(String.format(Locale.getDefault(), "%02d", hours))
                builder.append(":")
            }

            builder.append(String.format(Locale.getDefault(), "%02d", minutes))
            builder.append(":")
            builder.append(String.format(Locale.getDefault(), "%02d", remainingSeconds))

            return builder.toString()
        }

        /**
         * Queries CallLogContract.uri with every column, no filter and no sort order, on the
         * calling thread. Any exception yields null, and the caller must close a returned cursor.
         */
        fun Context.queryDefaultCursor(): Cursor? {
            var cursor: Cursor? = null
            try {
                cursor = lc_2(
                    this, CallLogContract.uri, null,
                    null, null, null
                ).e()
            } catch (e: Exception) {
            }
            return cursor
        }

        /**
         * Uses the platform parentActivityIntent first, then the manifest data. If the parent
         * activity has no parent of its own, it gets a launcher main intent; otherwise it gets a
         * plain component intent. Returns null when there is no parent or the parent cannot be
         * found; a lookup failure for this activity itself becomes IllegalArgumentException.
         */
        fun AppCompatActivity.getParentIntent(): Intent? {
            val parentIntent = parentActivityIntent
            if (parentIntent != null) {
                return parentIntent
            }
            val parentActivity = try {
                getParentActivityName(this, componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }

            parentActivity ?: return null

            val target = ComponentName(this, parentActivity)
            return try {
                val grandparentActivity = getParentActivityName(this, target)

                if (grandparentActivity == null) {
                    Intent.makeMainActivity(target)
                } else {
                    Intent().setComponent(target)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun AppCompatActivity.getParentIntentForComponent(name: ComponentName): Intent? {
            val parentActivity: String? = getParentActivityName(this, name)

            if (parentActivity == null) {
                return null
            }

            val target = ComponentName(name.packageName, parentActivity)

            val grandparentActivity = getParentActivityName(this, target)

            return if (grandparentActivity == null) {
                Intent.makeMainActivity(target)
            } else {
                Intent().setComponent(target)
            }
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(activity: Activity, name: ComponentName): String? {
            val pm = activity.getPackageManager()

            // The flag set passed to getActivityInfo depends on whether the device runs Android Q
            // or later.
            val activityInfo = pm.getActivityInfo(
                name,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    269222528
                } else {
                    787072
                }
            )
            activityInfo.parentActivityName?.let {
                return it
            }

            val metaData: BaseBundle = activityInfo.metaData ?: return null

            var parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null

            // A leading dot means the name is relative to this package
            if (parentActivity.get(0) == '.') {
                // A relative name such as ".Settings" gets the calling activity's package name as
                // prefix, even when name belongs to another package.
                parentActivity = activity.packageName + parentActivity
            }

            return parentActivity
        }

        fun Context.getPermissionName(permission: Int): String {
            // Maps internal permission codes 1..24 to manifest permission names;
            // getSyncableAccounts, for example, checks code 5 for READ_CONTACTS. Unknown codes map
            // to "", and so does code 16 below Android Q.
            return when (permission) {
                1 -> Manifest.permission.READ_EXTERNAL_STORAGE
                2 -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                3 -> Manifest.permission.CAMERA
                4 -> Manifest.permission.RECORD_AUDIO
                5 -> Manifest.permission.READ_CONTACTS
                6 -> Manifest.permission.WRITE_CONTACTS
                7 -> Manifest.permission.READ_CALENDAR
                8 -> Manifest.permission.WRITE_CALENDAR
                9 -> Manifest.permission.CALL_PHONE
                10 -> Manifest.permission.READ_CALL_LOG
                11 -> Manifest.permission.WRITE_CALL_LOG
                12 -> Manifest.permission.GET_ACCOUNTS
                13 -> Manifest.permission.READ_SMS
                14 -> Manifest.permission.SEND_SMS
                15 -> Manifest.permission.READ_PHONE_STATE
                16 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_MEDIA_LOCATION else ""
                17 -> Manifest.permission.POST_NOTIFICATIONS
                18 -> Manifest.permission.READ_MEDIA_IMAGES
                19 -> Manifest.permission.READ_MEDIA_VIDEO
                20 -> Manifest.permission.READ_MEDIA_AUDIO
                21 -> Manifest.permission.ACCESS_COARSE_LOCATION
                22 -> Manifest.permission.ACCESS_FINE_LOCATION
                23 -> Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                24 -> Manifest.permission.READ_SYNC_SETTINGS
                else -> ""
            }
        }

        fun Context.isPermissionGranted(permission: Int): Boolean {
            // Looks up the code's name through getPermissionName and reports true only for
            // PERMISSION_GRANTED.
            return ContextCompat.checkSelfPermission(this, getPermissionName(permission)) == PackageManager.PERMISSION_GRANTED
        }

        fun getPhoneNumberFromIntent(intent: Intent): String? {
            // A "phone" extra wins. Its string value is returned as is, or null if it is not a
            // String.
            if (intent.extras?.containsKey("phone") == true) {
                return intent.getStringExtra("phone")
            }

            // Otherwise a "data" extra holding an ArrayList supplies the "data1" value of its
            // first element, when that element is a ContentValues; every other shape gives null.
            if (intent.extras?.containsKey("data") == true) {
                intent.extras?.get("data")?.let {
                    (it as? ArrayList<*>)?.let {
                        return (it.firstOrNull() as? ContentValues)?.getAsString("data1")
                    }
                }
            }

            return null
        }

        fun Context.isDefaultDialer(): Boolean {
            // For the app's own package prefix, Android Q and later require the dialer role to be
            // both available and held. Older versions compare the telecom default dialer package
            // with this package. Any other package name reports true.
            if (packageName.startsWith("com.zentarel.phonecontact.phonebook.dialer")) {
                if (packageName.startsWith("com.zentarel.phonecontact.phonebook.dialer") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager = getSystemService(RoleManager::class.java)!!
                    return roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && roleManager.isRoleHeld(RoleManager.ROLE_DIALER)
                }
                return getTelecomManager().defaultDialerPackage == packageName
            }

            return true
        }
    }
}

/** R8's name for ByteString.byteAt in escapeBytes. */
private fun ByteString.d(index: Int): Byte = byteAt(index)
