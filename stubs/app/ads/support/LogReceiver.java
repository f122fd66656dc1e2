// Stands in for a Firebase/AdMob log broadcast receiver (not served here): the type NotificationChannels registers.
package app.ads.support;

public abstract class LogReceiver extends android.content.BroadcastReceiver {
}
