// Stands in for a Google Play services broadcast receiver (not served here): the type NotificationChannels registers.
package compat;

public abstract class CallbackReceiver extends android.content.BroadcastReceiver {
}
