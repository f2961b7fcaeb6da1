/*
 * getSavedLanguage reads a stored language code from private preferences and, when none is stored,
 * falls back to the current configuration's primary locale. createLocalizedContext applies a code
 * in three ways: it sets the JVM default locale, updates the given context's resources in place,
 * and returns a new context built from a copied configuration.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object LocaleUtils {
    fun getSavedLanguage(c: Context): String {

        // Read from preferences
        val langSP = c.getSharedPreferences("agr_LocaleConf", Context.MODE_PRIVATE)
        val conf = c.getResources().getConfiguration()
        val currentLocaleFallback: Locale
        // From Android N the configuration holds a locale list whose first entry is primary, while
        // older versions expose only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocaleFallback = conf.getLocales().get(0)
        } else {
            currentLocaleFallback = conf.locale
        }
        val currentLanguageCode = currentLocaleFallback.toString()
        return langSP.getString("language_key", currentLanguageCode) ?: "en"
    }

    // Updating the context to reflect the updated local config
    fun createLocalizedContext(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.getResources()
        val configuration = resources.configuration
        val override = Configuration(configuration)
        val metrics = resources.getDisplayMetrics()
        var conf = resources.configuration

        conf.locale = locale
        resources.updateConfiguration(conf, metrics)
        override.setLocale(locale)
        val res = context.createConfigurationContext(override)
        resources.updateConfiguration(override, resources.getDisplayMetrics())

        return res
    }
}
