/*
 * On start, applies the saved theme mode, builds the Room database notes_db with its migrations,
 * makes the note and label repositories from its DAOs, and applies the saved language. It then
 * configures the BillingManager singleton with one in-app and two subscription product ids and the
 * three purchase items. Last it attaches a billing client and starts its connection. Screens reach
 * the repositories through the application object, and appComponent builds a new component on each
 * call.
 */
package com.welnodor.notes

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.room.Room
import app.billing.BillingManager
import app.billing.ProductItem
import app.language.AppLanguage
import app.notes.LabelRepository
import app.notes.NoteRepositoryHolder
import app.notes.SettingsStore
import app.notes.model.ThemeMode
import b3.b_2
import b3.p_2
import com.welnodor.notes.model.NotesDatabase

/** The application: opens the notes database and sets up billing before any screen shows. */
class App : Application() {
    /**
     * These are lateinit, so reading them before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: NotesDatabase
    lateinit var notesRepository: NoteRepositoryHolder
    lateinit var labelsRepository: LabelRepository

    override fun onCreate() {
        super.onCreate()
        // Set before any activity is created, so the first screen already draws in the chosen
        // mode.
        applyThemeMode(SettingsStore(this).theme)
        // build() does not open the file. Room opens it on first use and runs whichever of these
        // migrations the stored version needs.
        database = Room.databaseBuilder(this, NotesDatabase::class.java, "notes_db")
            .addMigrations(*NotesDatabase.MIGRATIONS)
            .build()
        notesRepository = NoteRepositoryHolder(database.noteDao())
        labelsRepository = LabelRepository(database.labelDao())
        AppLanguage.applySaved(this)
        val billingManager = BillingManager.lock.instance
        // Each product id is paired with its billing type: inapp for the one-time purchase and
        // subs for the two plans.
        billingManager.inappProductIds = arrayListOf<Any?>(p_2(lifetimeProduct.productId, "inapp"))
        billingManager.subsProductIds = arrayListOf<Any?>(p_2(monthlySub.productId, "subs"), p_2(yearlySub.productId, "subs"))
        billingManager.purchaseItems = listOf(monthlySub, yearlySub, lifetimeProduct)
        val billingClient = b_2(this, billingManager.acknowledgeListener)
        // The manager holds the client before startConnection, so it is in place when
        // setupListener is called back.
        billingManager.billingClient = billingClient
        billingClient.startConnection(billingManager.setupListener)
    }

    /**
     * Returns a new AppComponent on every call, since nothing here caches it.
     */
    fun appComponent() = AppComponent(this)

    companion object {
        @JvmField val monthlySub = ProductItem("notes_premium_monthly", "monthly")
        @JvmField val yearlySub = ProductItem("notes_premium_yearly", "yearly")
        @JvmField val lifetimeProduct = ProductItem("notes_premium_lifetime", null)
        // The same plans under the names the paywalls use.
        @JvmField val firstPlan = monthlySub
        @JvmField val monthlyProduct = monthlySub
        @JvmField val secondPlan = yearlySub
        @JvmField val yearlyProduct = yearlySub
        @JvmField val oneTimePlan = lifetimeProduct

        /** Light, dark or the system's choice, for the whole app. */
        @JvmStatic
        fun applyThemeMode(mode: ThemeMode) = AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                // The when covers every ThemeMode, so a new mode fails to compile until it is
                // mapped here.
                ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                ThemeMode.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
