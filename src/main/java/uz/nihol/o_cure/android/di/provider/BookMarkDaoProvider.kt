/*
 * A Toothpick provider that gives the injected AppDataBase's bookmark DAO wherever a Repository of
 * questions is injected.
 */
package uz.nihol.o_cure.android.di.provider

import app.repository.Repository
import uz.nihol.o_cure.android.model.database.AppDataBase
import javax.inject.Inject
import javax.inject.Provider

class BookMarkDaoProvider @Inject constructor(private val appDataBase: AppDataBase) : Provider<Repository> {
    override fun get(): Repository = appDataBase.getBookMarkDao()
}
