package app.language

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import languages.LanguageSettings
import java.util.Locale

/** The language the user chose on the language screen: kept in the preferences and applied to the app's locale. */
object AppLanguage {
    private const val KEY = "language"

    /** Applies the kept language, if any, at the app's start. */
    @JvmStatic
    fun applySaved(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, null)?.let {
            LanguageSettings.savedLanguage = it
            apply(context, it)
        }
    }

    @JvmStatic
    fun store(context: Context, language: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY, language).apply()
        LanguageSettings.savedLanguage = language
        apply(context, language)
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
