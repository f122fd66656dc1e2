/*
 * Static one-call wrappers around platform APIs: creating and looking up notification channels by
 * fixed ids, registering broadcast receivers with export flags or a permission, and setting a
 * configuration's color mode.
 */
package app.ads.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import compat.CallbackReceiver;

import settings.ReceiverHolder;

public abstract class NotificationChannels {
    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void initialize() {
    }

    /**
     * Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; this fixed id must match the one
     * getFallbackChannel looks up.
     */
    public static NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    /**
     * Returns null when no channel with this id has been created yet.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Importance 4 is IMPORTANCE_HIGH, above the fallback channel's default importance.
     */
    public static NotificationChannel createRemindersChannel(String name) {
        return new NotificationChannel("reminders", name, 4);
    }

    /**
     * With a null receiver, nothing is registered; the platform just returns the current sticky
     * intent matching the filter, or null. Flag 4 is Context.RECEIVER_NOT_EXPORTED, which every
     * fixed-flag method here passes.
     */
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, 4);
    }

    public static void registerLogReceiver(Context context, LogReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerWithFlags(Context context, ReceiverHolder receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void registerCallbackReceiver(Context context, CallbackReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    /**
     * Only senders holding the named permission can deliver to this receiver. The null scheduler
     * handler means its callbacks run on the main thread.
     */
    public static void registerBillingReceiver(Context context, ReceiverHolder receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
