/*
 * Serves as one shared callback for many unrelated listener and task interfaces, and switches on
 * type where several behaviours share one method. The paths are a gzip JSON POST that maps
 * exceptions and HTTP status into an e3.d_2, cursor rows grouped into a map, and database jobs on
 * an m3.m_2 store. Others handle finished tasks, plus UI callbacks for input-method content,
 * window insets, corner sizes, theme preferences, permission results and language results. No
 * state is kept besides type and target. Each branch casts target to the type it needs, so pairing
 * a type with the wrong target fails with ClassCastException at the first cast.
 */
package app.util

import alarm.AlarmPermissionRequester
import android.content.ClipData
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import app.notes.NoteStateException
import app.notes.ValueProvider
import app.notes.model.ThemeMode
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.settings.PreferenceChangeHandler
import com.sdk.language.LanguageActivity
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import dialog.MessageDialog
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.Serializable
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import notification.NotificationPermissionRequester

// One callback object for many call sites; [type] selects the behaviour and [target] is the captured value.
class MultiDispatchHandler(val type: Int, val target: Any?) :
    CancellationSignal.OnCancelListener,
    n3.b_2<Any?>,
    m3.k_2<Any?, Any?>,
    InputConnectionCompat.OnCommitContentListener,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    w7.a_2<Any?>,
    m5.a_2<Any?, Any?>,
    m5.c_2<Any?>,
    PreferenceChangeHandler,
    ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener {

    /**
     * Type 17 calls d(null) on the source's b. Every other type treats target as a ScheduledFuture
     * and cancels it with false, so a run already in progress is not interrupted.
     */
    override fun N(task: m5.h_2<Any?>) {
        when (type) {
            17 -> {
                val source = target as b8.d0_2
                source.b.d(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        // Sizes that are already relative pass through unchanged. Others are divided by the shorter
        // side: 16 from getCornerSize on 200 by 100 bounds wraps 16 / 100 = 0.16.
        val bounds = target as RectF
        return if (cornerSize is RelativeCornerSize) cornerSize
        else RelativeCornerSize(cornerSize.getCornerSize(bounds) / Math.min(bounds.width(), bounds.height()))
    }

    /**
     * Type 2 sends a request and turns the outcome into e3.d_2(status, redirect URL or null,
     * next-request value). Every other type folds a cursor into the target map and returns null.
     */
    override fun apply(o: Any?): Any? {
        when (type) {
            2 -> {
                val backend = target as e3.e_2
                val request = o as e3.c_2
                val url = request.a
                val tag = "CctTransportBackend"
                // The URL is formatted only when info logging is enabled
                // for the tag.
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                // Redirects are not followed (instanceFollowRedirects is false), so 301, 302 and
                // 307 come back to this method and are returned with their Location. The read
                // timeout comes from backend.g, and the connect timeout is fixed at 30 seconds.
                val connection = request.a.openConnection() as HttpURLConnection
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // The body is written through a GZIPOutputStream that use closes before the status
                // is read, so the gzip trailer is complete when the body is sent. ConnectException
                // and UnknownHostException are caught before IOException, of which they are
                // subclasses; in the other order they would be reported as 400 instead of 500.
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.c(request.b, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (ex: ConnectException) {
                    Log.e("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
                    return e3.d_2(500, null, 0L)
                } catch (ex: UnknownHostException) {
                    Log.e("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
                    return e3.d_2(500, null, 0L)
                } catch (ex: p7.b_2) {
                    Log.e("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
                    return e3.d_2(400, null, 0L)
                } catch (ex: IOException) {
                    Log.e("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
                    return e3.d_2(400, null, 0L)
                }
                // Reading responseCode waits for the server's reply, and an IOException thrown
                // here is not caught by the handlers above, so it leaves the method.
                val responseCode = connection.responseCode
                val statusTag = "CctTransportBackend"
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                if (Log.isLoggable("CctTransportBackend", Log.DEBUG)) Log.d("CctTransportBackend", String.format("Content-Type: %s", connection.getHeaderField("Content-Type")))
                if (Log.isLoggable("CctTransportBackend", Log.DEBUG)) Log.d("CctTransportBackend", String.format("Content-Encoding: %s", connection.getHeaderField("Content-Encoding")))
                // Example: a 404 gives e3.d_2(404, null, 0), and a 200 goes on to read the body. A
                // 301, 302 or 307 skips this block and returns the Location header as a URL.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return e3.d_2(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // The third field of the result is the a value parsed from the body by
                            // f3.n_2.a. Every non-200 outcome, including the 400 and 500
                            // fallbacks, passes 0 there.
                            val nextRequestMillis = f3.n_2.a(BufferedReader(InputStreamReader(it))).a
                            return e3.d_2(responseCode, null, nextRequestMillis)
                        }
                    }
                }
                // Redirect: hand back the new location.
                val location = connection.getHeaderField("Location")
                return e3.d_2(responseCode, URL(location), 0L)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as MutableMap<Long, MutableSet<m3.l_2>>
                // Column 0 of each row is the map key. Columns 1 and 2 form an m3.l_2 that is
                // added to that key's set, and the set is created on the first row for the key.
                // Example: rows (7, x, y) and (7, z, w) leave one set under 7 holding two entries.
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(m3.l_2(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    override fun onCancel() {
        (target as h1.j1_2).a()
    }

    /**
     * Type 3 returns the Int that store.e gives for a cutoff, and type 5 returns a j3.a_2 built
     * inside a transaction. Type 4 and the default return null after their store work.
     */
    override fun c(): Any? {
        when (type) {
            3 -> {
                val store = target as m3.m_2
                // Example: if a() gives 1000 and A.d is 400, m3.g_2 receives a cutoff of 600.
                val cutoff = (store.y as o3.c_2).a() - store.A.d
                return store.e(m3.g_2(store, cutoff)) as Int
            }
            4 -> {
                val store = (target as l3.j_2).i as m3.m_2
                store.e(m3.i_2(store, 0))
                return null
            }
            5 -> {
                val store = target as m3.m_2
                val factory = b8.t_2(5)
                val counts = HashMap<Any?, Any?>()
                val database = store.a()
                database.beginTransaction()
                // setTransactionSuccessful is reached only if the query and its m3.m_2.o mapping
                // return without throwing. endTransaction in finally closes the transaction either
                // way, and the work is kept only in the success case.
                val metrics = try {
                    val result = m3.m_2.o(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        k3.b_2(store, counts, factory, 4)
                    ) as j3.a_2
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            else -> {
                val scheduler = target as l3.k_2
                val store = scheduler.b as m3.m_2
                @Suppress("UNCHECKED_CAST")
                for (transportContext in store.e(e3.b_2(2)) as Iterable<g3.i_2>) {
                    (scheduler.c as l3.d_2).a(transportContext, 1, false)
                }
                return null
            }
        }
    }

    override fun d(provider: w7.c_2<Any?>) {
        val component = target as d7.b_2
        // This message appears only with debug logging enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // If provider.get() throws, nothing is stored in component.b; the debug message has
        // already been logged by then.
        val nativeComponent = provider.get() as d7.a_2
        component.b.set(nativeComponent)
    }

    /**
     * The new value must be a String. The first ThemeMode constant whose value equals it is
     * applied, and the method returns. When no constant matches, or enumConstants yields null,
     * NoteStateException is thrown.
     */
    override fun onChange(preference: Preference, newValue: Serializable?) {
        val context = target as Context
        context.applicationContext as App
        val value = newValue as String
        @Suppress("UNCHECKED_CAST")
        val modes = ThemeMode::class.java.enumConstants as Array<ValueProvider>?
        if (modes != null) {
            for (mode in modes) {
                if (mode.value == value) {
                    App.applyThemeMode(mode as ThemeMode)
                    return
                }
            }
        }
        throw NoteStateException("Unknown value")
    }

    override fun onCommitContent(contentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        val sdk = Build.VERSION.SDK_INT
        var extras = opts
        // On API 25 and later with the read-permission flag set, permission is requested before the content is
        // offered. If that request throws, nothing is inserted and false is returned.
        if (sdk >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfo.requestPermission()
            } catch (ex: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex)
                return false
            }
            val inputContentInfo = contentInfo.unwrap() as Parcelable
            // Bundle(extras) copies the caller's bundle, so the key added below does not appear in
            // opts itself.
            extras = if (extras == null) Bundle() else Bundle(extras)
            // The unwrapped platform object is stored under this key so the receiving view can
            // reach the original input content.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val clip = ClipData(
            contentInfo.description,
            ClipData.Item(contentInfo.contentUri)
        )
        // The payload gets the clip from the input method on every API level.
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        // The link URI may be null. Extras stay null when opts was null and the permission branch
        // did not run.
        payload.setLinkUri(contentInfo.linkUri)
        payload.setExtras(extras)
        // The result is true only when performReceiveContent returns null.
        return ViewCompat.performReceiveContent(view, payload.build()) == null
    }

    /**
     * Type 14 turns a finished report task into true or false, and type 15 only releases a latch.
     * The default unwraps a completed m5.o_2 and reads a registration reply from its Bundle.
     */
    @Throws(IOException::class)
    override fun h(task: m5.h_2<Any?>): Any? {
        when (type) {
            14 -> {
                val sent: Boolean
                if (task.i()) {
                    val report = task.g() as g7.a_2
                    val logger = d7.c_2.a
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.b)
                    val file = report.c
                    // A report file that cannot be deleted is only logged, and the result stays
                    // true.
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.path)
                    } else {
                        logger.d("Crashlytics could not delete report file: " + file.path, null)
                    }
                    sent = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.f())
                    sent = false
                }
                return sent
            }
            15 -> {
                (target as CountDownLatch).countDown()
                return null
            }
            else -> {
                val completed = task as m5.o_2<*>
                // The completion fields are read while holding completed.a, and checkState throws
                // if c is false. A canceled task throws CancellationException before the failure
                // is looked at. An IOException failure is rethrown as is, and any other failure is
                // wrapped in m5.f_2.
                val result = synchronized(completed.a) {
                    x4.Preconditions.checkState(completed.c, "Task is not yet complete")
                    if (completed.d) {
                        throw CancellationException("Task is already canceled.")
                    }
                    if (IOException::class.java.isInstance(completed.f)) {
                        throw IOException::class.java.cast(completed.f)
                    }
                    val failure = completed.f
                    if (failure != null) {
                        throw m5.f_2(failure)
                    }
                    completed.e
                }
                val bundle = result as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Keys are tried in order, registration_id then unregistered, and the first
                // non-null string is returned. Otherwise error decides: RST becomes
                // INSTANCE_ID_RESET, and any other text becomes the message, so error X gives
                // IOException(X). A bundle with none of the three strings is logged and reported
                // as SERVICE_NOT_AVAILABLE.
                var value = bundle.getString("registration_id")
                if (value == null) {
                    value = bundle.getString("unregistered")
                    if (value == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return value
            }
        }
    }

    /**
     * Types 21 and 22 act only on a denial. With skipDeniedDialog set they invoke onDenied if one
     * is present; otherwise they show a message dialog under a fixed tag through the requester's
     * fragment. A grant does nothing.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            21 -> {
                val requester = target as NotificationPermissionRequester
                val granted = result as Boolean
                if (!granted) {
                    if (requester.skipDeniedDialog) {
                        requester.onDenied?.invoke()
                    } else {
                        MessageDialog.newInstance(
                            messageRes = R.string.reminder_notif_permission,
                            positiveRes = R.string.action_ok
                        ).J0(requester.fragment.N(), "notif-permission-denied-dialog")
                    }
                }
            }
            22 -> {
                val requester = target as AlarmPermissionRequester
                val granted = result as Boolean
                if (!granted) {
                    if (requester.skipDeniedDialog) {
                        requester.onDenied?.invoke()
                    } else {
                        MessageDialog.newInstance(
                            messageRes = R.string.reminder_alarm_permission,
                            positiveRes = R.string.action_ok
                        ).J0(requester.fragment.N(), "alarm-permission-denied-dialog")
                    }
                }
            }
            else -> {
                val activity = target as LanguageActivity
                val activityResult = result as ActivityResult?
                if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    activity.selectedLanguage = data?.getStringExtra("language").toString()
                    // isUserSelect is null when data is null, and the == true comparison turns
                    // that into false.
                    val isUserSelect = data?.getBooleanExtra("isUserSelect", false)
                    activity.finishWithResult(isUserSelect == true)
                }
            }
        }
    }

    /**
     * Asking for both types at once yields their combined insets. With the keyboard open, the
     * bottom padding follows the keyboard, and it drops back to the system bar height when the
     * keyboard closes.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val list = target as RecyclerView?
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        // Only the bottom padding changes, taken from the bottom of the system bars and the
        // keyboard. The same insets object is returned.
        list!!.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, bars.bottom)
        return insets
    }
}
