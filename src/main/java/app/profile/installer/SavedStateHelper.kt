/*
 * Bundles unrelated callbacks and static helpers in one open class: menu, preference-summary and
 * install-result callbacks, a context key, overridable no-op hooks, and companion utilities for
 * Room trigger names, range checks, entry creation and saved-state restoring. Apart from
 * getDatabaseInstance, which lazily fills AppOpenAdManager.instance, its instance methods keep no
 * state.
 */
package app.profile.installer

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Lifecycle
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.ads.AppOpenAdManager
import app.coroutine.context.Element
import app.coroutine.context.Key
import app.installer.InstallResultCallback
import app.lambdas.Destination
import app.lambdas.Entry
import app.lambdas.ViewModelStoreOwner
import com.welnodor.notes.reminder.R
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

open class SavedStateHelper() : MenuPresenter.Callback, Preference.SummaryProvider<Preference>, InstallResultCallback, Key<Element> {

    /**
     * Ignores both arguments and delegates to the empty primary constructor.
     */
    constructor(values: IntArray?, animator: ValueAnimator?) : this()

    /**
     * Default hooks pass their input through unchanged or report the spannable as unhandled.
     */
    open fun filterKeyListener(listener: KeyListener): KeyListener = listener
    open fun isSpannableHandled(spannable: Spannable): Boolean = false
    open fun wrapInputConnection(connection: InputConnection, info: EditorInfo): InputConnection = connection

    companion object {
        @JvmField
        var instance: SavedStateHelper? = null

        /**
         * triggerName("notes", "INSERT") gives `room_table_modification_trigger_notes_INSERT`,
         * backticks included.
         */
        @JvmStatic
        fun triggerName(tableName: String, triggerType: String): String =
            "`room_table_modification_trigger_" +
                "${tableName}_${triggerType}`"

        @JvmStatic
        fun checkBounds(start: Int, end: Int, size: Int) {
            // Range is checked before order: start 4, end 2, size 3 throws
            // IllegalArgumentException, but start 7, end 6, size 3 throws
            // IndexOutOfBoundsException; equal start and end pass.
            when {
                start < 0 || end > size   -> throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
                start > end -> throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
            }
        }

        @JvmStatic
        fun createHost(
            context: Context?,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreOwner: ViewModelStoreOwner?
        ): Entry {
            // Every call mints a new random UUID as the id, so identical arguments still give
            // distinct entries.
            val id = UUID.randomUUID().toString()
            return Entry(context, destination, arguments, hostLifecycleState, viewModelStoreOwner, id, null)
        }

        /**
         * Restores a [SavedStateHandle] from saved state Bundles.
         */
        @JvmStatic
        fun restoreState(inState: Bundle?, savedStateHandle: Bundle?): SavedStateHandle {
            // With no inState, a null savedStateHandle gives an empty handle; otherwise each of
            // its keys is copied into an unordered HashMap.
            if (inState == null) {
                return if (savedStateHandle == null) SavedStateHandle()
                else {
                    val m = HashMap<String, Any?>()
                    for (key in savedStateHandle.keySet()) {
                        m[key] = savedStateHandle.get(key)
                    }
                    SavedStateHandle(m)
                }
            }

            // Set before reading, so parcelable values from classes of this loader can be
            // unmarshalled.
            inState.classLoader = SavedStateHandle::class.java.classLoader!!

            val keys  = inState.getParcelableArrayList<android.os.Parcelable>("keys")
            val values = inState.getParcelableArrayList<android.os.Parcelable>("values")
            // keys and values pair up by index; a missing list or a length mismatch rejects the
            // bundle.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }

            // Keeps saved key order; a repeated key keeps its later value.
            val map = LinkedHashMap<String, Any?>()
            for (i in keys.indices) {
                map[keys[i] as String] = values[i]
            }

            return SavedStateHandle(map)
        }
    }

    override fun provideSummary(preference: Preference): CharSequence {
        val listPreference = preference as ListPreference
        // TextUtils.isEmpty is true for null and empty text; both show the not_set string resource
        // instead of A().
        return if (TextUtils.isEmpty(listPreference.A()))
            listPreference.x.getString(R.string.not_set)
        else listPreference.A()
    }

    open fun onEnabledChanged(enabled: Boolean) {}
    open fun onVisibilityChanged(visible: Boolean) {}
    open fun onActivationChanged(active: Boolean) {}
    open fun onReset() {}

    override fun logCompressed() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun logInstallResult(resultCode: Int, diagResult: Any?) {
        // Unlisted codes, 9 included, log an empty message.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (resultCode) {
            // Codes 6 to 8 log at error level, so diagResult must be null or a Throwable for the
            // cast; the rest log at debug.
            6, 7, 8 -> android.util.Log.e("ProfileInstaller", message, diagResult as Throwable?)
            else -> android.util.Log.d("ProfileInstaller", message)
        }
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder) = false
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    open fun getDatabaseInstance(): AppOpenAdManager =
        AppOpenAdManager.instance ?: synchronized(this) {
            AppOpenAdManager.instance ?: AppOpenAdManager().also {
                AppOpenAdManager.instance = it
            }
        }
}
