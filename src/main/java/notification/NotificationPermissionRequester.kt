package notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.util.MultiDispatchHandler

/** Asks for the permission to show notifications (Android 13 and up); a denial is told (MultiDispatchHandler type 21). */
class NotificationPermissionRequester(@JvmField val fragment: Fragment) {
    @JvmField var skipDeniedDialog = false
    @JvmField var onDenied: (() -> Unit)? = null
    @Suppress("UNCHECKED_CAST")
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), MultiDispatchHandler(21, this) as ActivityResultCallback<Boolean>)

    fun request() {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(fragment.requireContext(),
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
