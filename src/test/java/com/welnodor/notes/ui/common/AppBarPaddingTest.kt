/*
 * Checks that the list screen's toolbar takes the side system bar insets as its padding. Insets of
 * 30 px on the left and 40 px on the right, with none at the top or bottom, are dispatched to the
 * first screen in the nav host. The toolbar must end up with exactly those left and right padding
 * values.
 */
package com.welnodor.notes.ui.common

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingManager
import b3.b_2
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppBarPaddingTest {
    @After
    fun forgetBilling() {
        BillingManager.instance = null
        b_2.reset()
    }

    @Test
    fun listToolbarKeepsClearOfTheSideSystemBars() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.fragments[0].requireView()
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(30, 0, 40, 0)).build()
        // Dispatching to the fragment's root view lets the inset handling below it see the values.
        ViewCompat.dispatchApplyWindowInsets(screen, insets)
        val toolbar = screen.findViewById<View>(R.id.toolbar)!!
        assertEquals(listOf(30, 40), listOf(toolbar.paddingLeft, toolbar.paddingRight))
    }
}
