/*
 * Robolectric tests of the two paywall screens: the prices they show, plan selection and closing,
 * the purchase flow on continue, the yearly savings figures, and opening with nothing for sale.
 * stockStore registers the products on b_2 before launch. openFromDrawer goes through the splash
 * screen and MainActivity, then taps a drawer item and builds the activity that item started.
 * Outcomes of a purchase are queued on b_2 before each continue tap. After every test
 * BillingManager.instance is nulled and b_2.reset() is called.
 */
package com.welnodor.notes.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.billing.BillingManager
import b3.PricingPhases
import b3.b_2
import b3.i_2
import b3.j_2
import b3.k_2
import b3.l_2
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.main.MainActivity
import com.welnodor.notes.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun forgetBilling() {
        // BillingManager.instance is static, so the value a test leaves there would still be set
        // when the next test starts.
        BillingManager.instance = null
        b_2.reset()
    }

    /**
     * One l_2 per plan, with a k_2 for each base plan. The token is the base plan name plus
     * -token, and the price text is computed from micros: 4_990_000 / 10_000 is 499 in Long
     * division, and / 100.0 gives 4.99, so the text is "$4.99".
     */
    private fun sub(plan: String, vararg offers: Pair<String, Long>) = l_2(plan, null,
        offers.map { (basePlan, micros) -> k_2(basePlan, "$basePlan-token", PricingPhases(listOf(j_2("\$${micros / 10_000 / 100.0}", micros, "USD")))) })

    /** The store sells the three plans: 4.99 a month, 29.99 a year, 59.99 once. */
    private fun stockStore() {
        // Subscriptions go under subs and the one-time lifetime purchase under inapp, each keyed
        // by the productId that App declares for it.
        b_2.addProduct("subs", sub(App.monthlySub.productId, "monthly" to 4_990_000L))
        b_2.addProduct("subs", sub(App.yearlySub.productId, "yearly" to 29_990_000L))
        b_2.addProduct("inapp", l_2(App.lifetimeProduct.productId, i_2("\$59.99", 59_990_000L, "USD", "once"), null))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app from its launcher and opens a drawer item that starts a screen. */
    private inline fun <reified T : Activity> openFromDrawer(item: Int): T {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.binding.navigationView.menu.performIdentifierAction(item, 0)
        return Robolectric.buildActivity(T::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun View.text() = (this as TextView).text.toString()

    @Test
    fun paywallShowsThePlansPricesAndTappedPlanIsSelected() {
        stockStore()
        val paywall = openFromDrawer<PremiumActivity>(R.id.drawer_item_premium)
        val b = paywall.binding
        // The four texts in order: monthly, yearly, lifetime, and the tvFreeTrail line.
        assertEquals(listOf("\$4.99", "\$29.99", "\$59.99", "\$2/monthly"), listOf(b.txtPrice.text(), b.txtPriceYear.text(), b.txtPriceLifetime.text(), b.tvFreeTrail.text()))
        // Tapping lifetime sets paymentInProgress and shows only imgCheckedWeek.
        b.llLifetime.performClick()
        assertTrue(paywall.paymentInProgress)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), listOf(b.imgChecked, b.imgCheckedWeek, b.imgCheckedYear).map { it.visibility })
        b.llMonthly.performClick()
        assertFalse(paywall.paymentInProgress)
        // Tapping monthly clears paymentInProgress and makes App.monthlySub, the very same object,
        // the chosen price.
        assertSame(App.monthlySub, paywall.priceInfo)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), listOf(b.imgChecked, b.imgCheckedWeek, b.imgCheckedYear).map { it.visibility })
        b.imgClose.performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun continueBuysTheChosenPlanAndOnlyAPaidOneMakesThePremium() {
        stockStore()
        val paywall = openFromDrawer<PremiumActivity2>(R.id.drawer_item_premium_plans)
        paywall.binding.monthlyLayout.performClick()
        // With no outcome queued on b_2, continue leaves the paywall open and noAds off.
        paywall.binding.continueButton.performClick()
        idle()
        assertFalse(paywall.isFinishing)
        assertFalse(BillingManager.lock.settings.noAds)

        b_2.failNextLaunch(2)
        paywall.binding.continueButton.performClick()
        idle()
        // After b_2.failNextLaunch(2), the next continue ends in the toast "Network error.".
        assertEquals("Network error.", ShadowToast.getTextOfLatestToast())

        b_2.approveNextPurchase()
        paywall.binding.continueButton.performClick()
        idle()
        // After approveNextPurchase the purchase goes through. The pending product is the monthly
        // plan, noAds is set, MainActivity restarts with FLAG_ACTIVITY_CLEAR_TASK and the paywall
        // finishes.
        assertEquals(App.monthlySub.productId, BillingManager.lock.instance.pendingProductId)
        assertTrue(BillingManager.lock.settings.noAds)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun yearlyFiguresComeFromTheMonthlyPriceAndEachPlanFromItsBasePlan() {
        b_2.addProduct("subs", sub(App.monthlySub.productId, "monthly" to 4_990_000L))
        b_2.addProduct("subs", sub(App.yearlySub.productId, "yearly" to 29_990_000L, "yearly-intro" to 9_990_000L))
        val b = openFromDrawer<PremiumActivity2>(R.id.drawer_item_premium_plans).binding
        // The yearly price comes from the yearly base plan, not from the cheaper yearly-intro
        // offer at 9.99.
        assertEquals("\$29.99", b.yearlyPrice.text.toString())
        // Twelve and six months of 4.99, without decimals.
        assertEquals("\$60", b.yearlyOriginalPrice.text.toString())
        assertEquals("Save \$30", b.yearlySave.text.toString())
    }

    @Test
    fun paywallsOpenWithoutPricesWhenTheStoreSellsNothing() {
        // With nothing added to b_2, both paywalls still open and their price texts stay empty.
        assertEquals("", openFromDrawer<PremiumActivity>(R.id.drawer_item_premium).binding.tvFreeTrail.text())
        assertEquals("", openFromDrawer<PremiumActivity2>(R.id.drawer_item_premium_plans).binding.monthlyPrice.text.toString())
    }
}
