package i0

/** Stand-in for Material's FitModeResult (package-private in Material): geometry.Bounds under the name ReminderDefaults gives it. */
typealias a_2 = geometry.Bounds
