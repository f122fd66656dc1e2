package b3

/** Stand-in for Crashlytics' Settings.FeatureFlagData: features.FeatureFlags under the name ReminderDefaults gives it. */
typealias h_2 = features.FeatureFlags
