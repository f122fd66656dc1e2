package app.reminder.ui

import geometry.Bounds
import kotlinx.serialization.json.Json

// Stand-ins for the library types and fields that ReminderDefaults names. None of their members is
// called by the app.

/** A type ReminderDefaults implements; none of its members is called. */
class FuseOptions {
    interface UIConfig
}

/** The provider part of ReminderDefaults: a value and a default instance. */
class SlabState {
    interface ScaleNormalizer {
        fun get(): Any

        fun getDefaultInstance(): Any
    }
}

/** The argument of ReminderDefaults' kind-1 constructor; nothing is read from it. */
class Outlines

/** The default instance ReminderDefaults hands out: kotlinx.serialization's default Json. */
object JsonSettings {
    @JvmField val instance: Any = Json
}

/** Material's FitModeResult fields under the names ReminderDefaults reads (currentStartWidth, currentEndWidth). */
val Bounds.c: Float get() = startWidth
val Bounds.e: Float get() = endWidth
