package app.recurrence

import app.reminder.ReminderViews

/** The custom repeat screen's fields and the presenter they edit. */
class RecurrenceForm(@JvmField var binding: ReminderViews?, @JvmField var presenter: RecurrencePresenter?)
