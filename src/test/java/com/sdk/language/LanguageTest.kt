package com.sdk.language

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.billing.BillingManager
import b3.b_2
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.ui.main.MainActivity
import com.welnodor.notes.ui.splash.SplashActivity
import languages.LanguageSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun forget() {
        BillingManager.instance = null
        b_2.reset()
        Locale.setDefault(Locale.US)
        LanguageSettings.languages = ArrayList<Any>()
        LanguageSettings.savedLanguage = "en"
    }

    @Test
    fun pickedAndConfirmedLanguageIsKeptReturnedAndApplied() {
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.binding.navigationView.menu.performIdentifierAction(R.id.drawer_item_language, 0)
        val toLanguages = shadowOf(main).nextStartedActivityForResult.intent
        val languages = Robolectric.buildActivity(LanguageActivity::class.java, toLanguages).setup().get()

        val list = languages.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        assertEquals(10, list.adapter!!.itemCount)
        val german = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Deutsch (German)", german.findViewById<TextView>(R.id.language_name)!!.text.toString())
        assertNotNull(german.findViewById<ImageView>(R.id.language_flag)!!.drawable)

        german.performClick()
        val toConfirm = shadowOf(languages).nextStartedActivityForResult.intent
        val confirm = Robolectric.buildActivity(LanguageSecondActivity::class.java, toConfirm).setup().get()
        confirm.binding.checkButton.performClick()
        shadowOf(languages).receiveResult(toConfirm, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(languages).resultCode)
        assertEquals("de", shadowOf(languages).resultIntent.getStringExtra("language"))

        shadowOf(main).receiveResult(toLanguages, shadowOf(languages).resultCode, shadowOf(languages).resultIntent)
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("language", null))
        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", app.resources.configuration.locales[0].language)
    }
}
