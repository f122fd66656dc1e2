/*
 * A no-argument Kotlin function object whose invoke returns the ComponentActivity captured at
 * construction, so that activity can be passed wherever a Function0 is expected.
 */
package app.notes.model;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity;
    }
}
