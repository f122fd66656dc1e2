/*
 * Checks the language picker opened from the main drawer: its native ad area, its list of
 * languages, and the confirm step that returns the choice to the main activity. openLanguages
 * starts the splash screen, builds MainActivity from the intent the splash screen starts, and taps
 * the drawer's language item. It then returns the main activity together with an unstarted
 * controller for the LanguageActivity that was requested, so each test chooses how far to drive
 * that screen's lifecycle. After each test, billing, the default locale and LanguageSettings are
 * set back to English.
 */
package com.sdk.language

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import b3.b_2
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.main.MainActivity
import com.welnodor.notes.ui.splash.SplashActivity
import languages.LanguageSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Locale
import layouts.Container

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun forget() {
        BillingManager.instance = null
        b_2.reset()
        // The default locale is JVM-wide, and the confirmed pick in the last test changes it.
        Locale.setDefault(Locale.US)
        LanguageSettings.languages = ArrayList<Any>()
        LanguageSettings.savedLanguage = "en"
    }

    private fun openLanguages(): Pair<MainActivity, ActivityController<LanguageActivity>> {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Building MainActivity from the intent the splash screen started gives it the same extras
        // a real launch would.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.binding.navigationView.menu.performIdentifierAction(R.id.drawer_item_language, 0)
        // The picker is started for a result, and the same intent is later used to deliver that
        // result back to main.
        return main to Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
    }

    @Test
    fun nativeAdShowsItsPlaceholderThenTheAd() {
        // Not yet shown, so the placeholder's shimmer does not run the clock on to the ad.
        val screen = openLanguages().second.create().start().resume()
        val languages = screen.get()
        // The placeholder is reached through the container type. It starts visible while the ad
        // view starts gone.
        val placeholder = (languages.binding.adContainer as Container).shimmerContainerNative as View
        val ad = languages.binding.layoutAdNative
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(placeholder.visibility, ad.visibility))
        // Once the window is visible, one second of main-looper time is enough for the placeholder
        // to give way to the ad.
        screen.visible()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(placeholder.visibility, ad.visibility))
        assertEquals("Ad", (ad.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun premiumShowsNoNativeAd() {
        // A yearly subscription purchase, with purchaseState 1 and acknowledged true, is added
        // before the screen opens, and this hides the whole ad container.
        b_2.addPurchase("subs", Purchase("{\"productIds\":[\"" + App.yearlySub.productId + "\"],\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}"))
        assertEquals(View.GONE, openLanguages().second.setup().get().binding.adContainer.visibility)
    }

    @Test
    fun confirmResultWithoutDataStillFinishesTheList() {
        val languages = openLanguages().second.setup().get()
        languages.onLanguageSelected("de")
        // A RESULT_OK that carries no data still finishes the list.
        shadowOf(languages).receiveResult(shadowOf(languages).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(languages.isFinishing)
        // The returned result must carry isUserSelect set to false, because a missing extra would
        // read as the default true.
        assertFalse(shadowOf(languages).resultIntent.getBooleanExtra("isUserSelect", true))
    }

    @Test
    fun pickedAndConfirmedLanguageIsKeptReturnedAndApplied() {
        val (main, screen) = openLanguages()
        val languages = screen.setup().get()
        val toLanguages = languages.intent

        val list = languages.binding.recyclerView
        // Measuring and laying out the list by hand binds its rows. The 3000-pixel height leaves
        // room for row 4 to get a view holder.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        assertEquals(10, list.adapter!!.itemCount)
        // Position 4 holds German in the list's order.
        val german = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Deutsch (German)", german.findViewById<TextView>(R.id.language_name)!!.text.toString())
        assertNotNull(german.findViewById<ImageView>(R.id.language_flag)!!.drawable)

        german.performClick()
        // Clicking a language opens the confirm screen for a result rather than returning at once.
        val toConfirm = shadowOf(languages).nextStartedActivityForResult.intent
        val confirm = Robolectric.buildActivity(LanguageSecondActivity::class.java, toConfirm).setup().get()
        confirm.binding.checkButton.performClick()
        // The confirm screen's result is handed back by hand with receiveResult, using its result
        // code and intent.
        shadowOf(languages).receiveResult(toConfirm, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(languages).resultCode)
        assertEquals("de", shadowOf(languages).resultIntent.getStringExtra("language"))

        // Delivering that result to main applies the choice: it is saved under "language" in the
        // default preferences, set as the default locale, and put in the app's configuration.
        shadowOf(main).receiveResult(toLanguages, shadowOf(languages).resultCode, shadowOf(languages).resultIntent)
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("language", null))
        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", app.resources.configuration.locales[0].language)
    }
}
