/*
 * A Toothpick provider that makes a new AppDataBase_Impl and sets up its open helper on each get;
 * the file opens on the first query.
 */
package uz.nihol.o_cure.android.di.provider

import android.content.Context
import uz.nihol.o_cure.android.model.database.AppDataBase
import uz.nihol.o_cure.android.model.database.AppDataBase_Impl
import javax.inject.Inject
import javax.inject.Provider

class AppDatabaseProvider @Inject constructor(private val context: Context) : Provider<AppDataBase> {
    override fun get(): AppDataBase = AppDataBase_Impl().open(context)
}
