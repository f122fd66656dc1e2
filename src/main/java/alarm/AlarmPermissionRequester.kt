package alarm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.util.MultiDispatchHandler

/** Sends to the system setting that allows exact alarms (Android 12 and up) when they are not allowed; a denial is told (MultiDispatchHandler type 22). */
class AlarmPermissionRequester(@JvmField val fragment: Fragment) {
    @JvmField var skipDeniedDialog = false
    @JvmField var onDenied: (() -> Unit)? = null
    @Suppress("UNCHECKED_CAST")
    private val launcher = fragment.registerForActivityResult(ExactAlarmSetting(), MultiDispatchHandler(22, this) as ActivityResultCallback<Boolean>)

    fun request() {
        if (Build.VERSION.SDK_INT >= 31 && !canScheduleExactAlarms(fragment.requireContext())) launcher.launch(Unit)
    }

    /** Opens the exact alarm setting; the result: whether exact alarms are allowed now. */
    private class ExactAlarmSetting : ActivityResultContract<Unit, Boolean>() {
        private lateinit var context: Context

        override fun createIntent(context: Context, input: Unit): Intent {
            this.context = context.applicationContext
            return Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
        }

        override fun parseResult(resultCode: Int, intent: Intent?) = canScheduleExactAlarms(context)
    }

    private companion object {
        fun canScheduleExactAlarms(context: Context) =
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
    }
}
