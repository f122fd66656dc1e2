package app.recurrence

import com.google.android.gms.internal.ads.d70

/** The custom repeat screen's fields (binding: b end count, m interval, c frequency) and the presenter they edit. */
class RecurrenceForm(@JvmField var binding: d70?, @JvmField var presenter: RecurrencePresenter?)
