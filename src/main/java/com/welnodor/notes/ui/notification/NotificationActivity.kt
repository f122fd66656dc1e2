package com.welnodor.notes.ui.notification

import androidx.appcompat.app.AppCompatActivity
import app.notification.NotificationViewModel

/** The reminder notification's screen (filled with the reminders issue): the members other classes use. */
abstract class NotificationActivity : AppCompatActivity() {
    abstract fun getViewModel(): NotificationViewModel
}
