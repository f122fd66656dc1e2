// Stands in for Google Play Billing's purchase broadcast receiver (not served here): the type NotificationChannels registers.
package settings;

public abstract class ReceiverHolder extends android.content.BroadcastReceiver {
}
