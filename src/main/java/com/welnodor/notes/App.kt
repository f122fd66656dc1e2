package com.welnodor.notes

import android.app.Application
import app.billing.BillingManager
import app.billing.ProductItem
import b3.b_2
import b3.p_2

/** The application: sets up billing before any screen shows. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        val billingManager = BillingManager.lock.instance
        billingManager.inappProductIds = arrayListOf<Any?>(p_2(lifetimeProduct.productId, "inapp"))
        billingManager.subsProductIds = arrayListOf<Any?>(p_2(monthlySub.productId, "subs"), p_2(yearlySub.productId, "subs"))
        billingManager.purchaseItems = listOf(monthlySub, yearlySub, lifetimeProduct)
        val billingClient = b_2(this, billingManager.acknowledgeListener)
        billingManager.billingClient = billingClient
        billingClient.startConnection(billingManager.setupListener)
    }

    companion object {
        @JvmField val monthlySub = ProductItem("notes_premium_monthly", "monthly")
        @JvmField val yearlySub = ProductItem("notes_premium_yearly", "yearly")
        @JvmField val lifetimeProduct = ProductItem("notes_premium_lifetime", null)
    }
}
