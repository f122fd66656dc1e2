/*
 * Robolectric tests of the ads with and without a purchase, driving the real splash, main and
 * paywall screens through the main looper. The helpers launch the app and leave the note editor.
 * The after-step clears static state, so each test starts with a fresh billing manager, ad manager
 * and store. The last test checks the app-open ad's four-hour age limit directly on a new
 * AppOpenAdManager.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.navigation.Navigation
import app.billing.BillingManager
import app.store.StoreHelper
import b3.b_2
import b3.i_2
import b3.l_2
import com.sdk.ads.view.MyBannerAdView
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.main.MainActivity
import com.welnodor.notes.ui.premium.PremiumActivity
import com.welnodor.notes.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun forget() {
        // These are static fields, so without clearing them the next test would inherit this
        // test's purchases and loaded ads.
        BillingManager.instance = null
        b_2.reset()
        AppOpenAdManager.instance = null
        StoreHelper.store = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app started from its launcher: the main screen's controller. */
    private fun launch(): ActivityController<MainActivity> {
        // The splash starts the main screen itself, so the main controller is built from the
        // Intent the shadow application recorded.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        splash.pause().stop().destroy()
        idle()
        return main
    }

    /** Writes a new note in the editor and leaves it with back. */
    private fun leaveEditor(main: MainActivity) {
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.editFragment, bundleOf("content" to "Buy milk"))
        idle()
        main.onBackPressedDispatcher.onBackPressed()
        // A back press may show a dialog or navigate later. The loop polls up to 200 times, moving
        // the looper 10 ms and sleeping 20 ms each round, and stops once a dialog is shown or the
        // list is current. If neither happens, it returns without failing.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (lastDialog() != null || onList(main)) return
            Thread.sleep(20)
        }
    }

    /** The stand-in's ad closes itself after half a second. */
    private fun closeAd() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun lastDialog() = ShadowDialog.getShownDialogs().lastOrNull()

    private fun onList(main: MainActivity) = Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id == R.id.notesFragment

    @Test
    fun withoutPremiumTheAdsStartOnceAndShowBannerAppOpenAndInterstitial() {
        // The manifest's process-lifecycle provider, which Robolectric does not create by itself.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val controller = launch()
        val main = controller.get()
        val banner = main.findViewById<MyBannerAdView>(R.id.banner_ad_view)!!
        // A visible container with the loading view gone and exactly one child means the banner
        // finished loading.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(banner.adContainer.visibility, banner.viewLoading.visibility))
        assertEquals(1, banner.adContainer.childCount)
        val manager = AppOpenAdManager.instance!!
        val loaded = manager.appOpenAd
        assertNotNull(loaded)

        // Back from the background: the app-open ad shows, and a new one loads once it is closed.
        controller.pause().stop()
        // Looper time passes between stop and start, because the process lifecycle reports going
        // to the background only after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        assertTrue(lastDialog()!!.isShowing)
        closeAd()
        assertFalse(lastDialog()!!.isShowing)
        // A different object proves that closing the ad started a new load.
        assertNotSame(loaded, manager.appOpenAd)
        ShadowDialog.reset()

        // Leaving the editor shows the interstitial; once it is closed the editor closes.
        val interstitial = StoreHelper.store!!.y
        leaveEditor(main)
        assertTrue(lastDialog()!!.isShowing)
        // The editor stays current while the ad is shown; navigation happens only after the ad
        // closes.
        assertFalse(onList(main))
        closeAd()
        assertTrue(onList(main))
        assertNotSame(interstitial, StoreHelper.store!!.y)
        // Another main screen gets its banner, but the ads do not start again.
        val kept = StoreHelper.store
        // A second MainActivity must leave the store untouched, which proves the ads are set up
        // only once per process.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertSame(kept, StoreHelper.store)
    }

    @Test
    fun afterAPurchaseNoNextInterstitialLoads() {
        b_2.addProduct("inapp", l_2(App.lifetimeProduct.productId, i_2("\$59.99", 59_990_000L, "USD", "once"), null))
        // The store holds a y before the purchase, so the null at the end shows the purchase
        // stopped the next one from loading.
        val main = launch().get()
        assertNotNull(StoreHelper.store!!.y)
        main.binding.navigationView.menu.performIdentifierAction(R.id.drawer_item_premium, 0)
        val paywall = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        paywall.binding.llLifetime.performClick()
        b_2.approveNextPurchase()
        paywall.binding.txtContinue.performClick()
        idle()
        val premiumMain = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(View.GONE, premiumMain.findViewById<View>(R.id.banner_ad_view)!!.visibility)

        leaveEditor(premiumMain)
        closeAd()
        assertTrue(onList(premiumMain))
        assertNull(StoreHelper.store!!.y)
    }

    @Test
    fun appOpenAdShowsOnlyWithinFourHoursOfItsLoad() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = AppOpenAdManager()
        manager.currentActivity = activity
        manager.appOpenAd = com.google.android.gms.internal.ads.ue()
        // At exactly four hours old the ad counts as stale: nothing shows and a new load starts.
        manager.loadTimeMillis = Date().time - 4 * 3_600_000L
        manager.onStart(ProcessLifecycleOwner.get())
        assertFalse(manager.isShowingAd)
        assertTrue(manager.isLoading)

        // isLoading is reset, then the ad is one minute younger than four hours, so this start
        // shows it.
        manager.isLoading = false
        manager.loadTimeMillis = Date().time - 4 * 3_600_000L + 60_000L
        manager.onStart(ProcessLifecycleOwner.get())
        assertTrue(manager.isShowingAd)
    }
}
