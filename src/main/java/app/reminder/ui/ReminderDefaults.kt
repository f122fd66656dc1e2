/*
 * Holds a mode number and uses it to build scale, fade and inset values, to parse a settings JSON
 * object and to make a lenient JSON configuration. Only the fade method `e` reads the mode: 5
 * gives one alpha value, and any other mode gives two alpha values split at 35% of the range. The
 * settings parser fills most missing keys with defaults. The companion adds inline helpers for
 * notes, vector distance, thread checks, enum lookup and dialogs.
 */
package app.reminder.ui

import android.graphics.RectF
import android.os.Looper
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.android.gms.internal.ads.j3_2
import com.welnodor.notes.reminder.R
import app.notes.IntOption
import app.notes.Note
import app.notes.NoteStateException
import dialog.MessageDialog
import kotlin.jvm.internal.Intrinsics as NullChecks
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

class ReminderDefaults(@JvmField var creatorThreadCount: Int = 3) : FuseOptions.UIConfig, r6.a_2, r6.f_2, m7.c_2, SlabState.ScaleNormalizer {

    // Kinds 15..29 are kept as given, any other kind falls back to 13
    constructor(kind: Int, marker: Int) : this(if (kind in 15..29) kind else 13)

    /**
     * Mode 1 is not 5, so `e` takes its two-phase branch.
     */
    constructor(outlines: Outlines) : this(1)

    /**
     * Mode 8 also falls through to the two-phase branch of `e`.
     */
    constructor(tag: Any?) : this(8)

    override fun c(tvW: Float, tvH: Float, bmpW: Float, bmpH: Float, rotCos: Float, rotSin: Float, gridSize: Float): i0.a_2 {
        val tx = r6.o_2.d(rotCos, gridSize, tvH, bmpW, tvW, true)
        // Both scales divide the same `tx`. A zero `rotCos` or `gridSize` gives Infinity or NaN,
        // because Float division does not throw.
        val scaleHC = tx / rotCos
        val scaleVC = tx / gridSize
        return i0.a_2(
            scaleHC, scaleVC,
            bmpH * scaleHC, tx,
            rotSin * scaleVC, tx,
        )
    }

    /**
     * Returns true only when field `c` is strictly greater than field `e`.
     */
    override fun d(b: i0.a_2): Boolean =
        b.c > b.e

    override fun e(timeNs: Float, durationNs: Float, freq: Float): j3_2 = when (creatorThreadCount) {
        5 -> {
            // Only mode 5 gets here: one value with endpoints 255 and 0 over the full range.
            val a = r6.o_2.e(durationNs, freq, timeNs, 255, 0)
            j3_2(a, 255, false)
        }
        else -> {
            // Switch point lies 35% of the way through the range
            val midT = durationNs + (freq - durationNs) * 0.35f
            // For `durationNs` = 0 and `freq` = 1000, `midT` is 350. The first phase runs 0..350
            // with endpoints 255 to 0, and the second runs 350..1000 with 0 to 255.
            val a1 = r6.o_2.e(durationNs, midT, timeNs, 255, 0)
            val a2 = r6.o_2.e(midT, freq, timeNs, 0, 255)
            j3_2(a1, a2, false)
        }
    }

    override fun j(bounds: RectF, gridSize: Float, b: i0.a_2) {
        val rotScale = abs(b.e - b.c)
        // Half the gap is taken off each side. For c = 1.2, e = 1.0 and gridSize 100, the inset is
        // 10, so left gains 10 and right loses 10.
        val inset = rotScale / 2f * gridSize
        bounds.left += inset
        bounds.right -= inset
    }

    /**
     * Each call builds a new configuration. It leaves out default-valued properties when encoding
     * and skips unknown keys when decoding.
     */
    override fun get(): Any = Json {
        encodeDefaults = false
        ignoreUnknownKeys = true
    }

    override fun getDefaultInstance(): Any {
        val instance = JsonSettings.instance
        // Throws NullPointerException instead of returning null.
        NullChecks.checkNotNull(instance)
        return instance
    }

    @Throws(JSONException::class)
    override fun i(version: ReminderDefaults?, json: JSONObject): m7.a_2 {
        // Each optional key has a default, so a missing key never throws.
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoff = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        val session = if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
            s0.v_2(maxCustomExceptionEvents, 4)
        } else {
            s0.v_2(JSONObject().optInt("max_custom_exception_events", 8), 4)
        }

        // A missing or non-object "features" throws JSONException, as the annotation declares.
        val featuresJson = json.getJSONObject("features")
        val features = b3.h_2(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false)
        )

        // If available, use expires_at, else calculate based on cacheDuration
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else { // Fallback if expires_at is not present
            // Only this fallback path needs `version`, and a null value throws
            // NullPointerException here.
            version!!
            // `1000L` keeps the product a Long. The default 3600 adds 3,600,000 ms.
            System.currentTimeMillis() + (cacheDuration * 1000L)
        }

        return m7.a_2(
            expiresAt,
            session,
            features,
            onDemandRate,
            onDemandBackoff,
            onDemandBackoffStepDuration
        )
    }

    companion object {
        @JvmStatic
        inline fun createNote(
            createdAt: Long = 0L,
            updatedAt: Long = 0L,
            pinned: Boolean = false,
            color: Int = 0,
            title: String = "",
            content: String = "",
        ): Note = Note(createdAt, updatedAt, pinned, color, title, content)

        @JvmStatic
        inline fun squaredDistance(a: DoubleArray, b: DoubleArray): Double {
            // Reads only indices 0..2, so shorter arrays throw. For (0,0,0) and (1,2,2) the result
            // is 9.
            val dx = a[0] - b[0]
            val dy = a[1] - b[1]
            val dz = a[2] - b[2]
            return dx * dx + dy * dy + dz * dz
        }

        @JvmStatic
        inline fun isMainThread(): Boolean =
            Looper.myLooper() === Looper.getMainLooper()

        @JvmStatic
        inline fun fromValue(value: Int): IntOption =
            IntOption::class.java.enumConstants?.find { it.value == value } ?: throw NoteStateException("Unknown value")


        @JvmStatic
        inline fun createDialog(
            @StringRes title: Int = 0,
            @StringRes message: Int = 0,
            @StringRes positive: Int,
            @StringRes negative: Int = R.string.action_cancel,
            messageStr: String = "",
        ): MessageDialog = MessageDialog().apply {
            // The dialog reads these keys. If no negative label is passed, it uses the cancel
            // string resource.
            arguments = bundleOf(
                "title" to title,
                "message" to message,
                "message_str" to messageStr,
                "btn_positive" to positive,
                "btn_negative" to negative,
            )
        }
    }
}
