/*
 * Groups static calls into newer notification, audio, media codec and CoordinatorLayout APIs. Each
 * non-empty method passes its arguments straight to one platform call and adds no checks of its
 * own.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welnodor.notes.reminder.R;

/**
 * Static wrappers around newer platform APIs.
 */
public abstract class CompatHelpers {

    public static void enableNotificationDelegate(NotificationManager manager) {
        // Sets a fixed package as the notification delegate; clearNotificationDelegate undoes this
        // by passing null.
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint
    defaultPerformancePoint() {
        // Fixed point of 1280x720 at 60 frames per second; createPerformancePoint builds the same
        // kind of object from caller-supplied values.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void saveCoordinatorStyleable(
            CoordinatorLayout widget,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray typedArray) {
        // Uses the app's coordinatorLayoutStyle attribute as the default style and 0 as the
        // default style resource, so only the caller's attrs, AttributeSet and TypedArray vary.
        widget.saveAttributeDataForStyleable(
                context, attrs, attributeSet, typedArray,
                R.attr.coordinatorLayoutStyle, 0);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    // Intentionally empty.
    public static void doNothing(){}
}
