/*
 * A Toothpick provider that gives the injected AppDataBase's category DAO wherever an ItemSource
 * of sections is injected.
 */
package uz.nihol.o_cure.android.di.provider

import app.repository.ItemSource
import uz.nihol.o_cure.android.model.database.AppDataBase
import javax.inject.Inject
import javax.inject.Provider

class CategoryDaoProvider @Inject constructor(private val appDataBase: AppDataBase) : Provider<ItemSource> {
    override fun get(): ItemSource = appDataBase.getCategoryDao()
}
