package notification

import androidx.fragment.app.Fragment

/** Placeholder with the members MultiDispatchHandler reads; the reminders issue writes the requester itself. */
class NotificationPermissionRequester(@JvmField val fragment: Fragment) {
    @JvmField var skipDeniedDialog = false
    @JvmField var onDenied: (() -> Unit)? = null
}
