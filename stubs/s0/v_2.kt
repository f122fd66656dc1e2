package s0

/** Stand-in for Crashlytics' Settings.SessionData: session.SessionSettings under the name ReminderDefaults gives it. */
typealias v_2 = session.SessionSettings
