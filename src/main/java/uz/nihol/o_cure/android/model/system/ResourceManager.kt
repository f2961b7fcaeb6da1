package uz.nihol.o_cure.android.model.system

import android.content.Context
import javax.inject.Inject

/**
 * Gives access to the app's resources.
 */
class ResourceManager @Inject constructor(val context: Context)
