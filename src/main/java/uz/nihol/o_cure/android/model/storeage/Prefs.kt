package uz.nihol.o_cure.android.model.storeage

import android.content.Context
import javax.inject.Inject

/**
 * The app's preferences, the file the language picker writes.
 */
class Prefs @Inject constructor(context: Context) {
    val preferences = context.getSharedPreferences("agr_LocaleConf", Context.MODE_PRIVATE)
}
