/*
 * A Toothpick provider that gives the injected AppDataBase's question DAO wherever a RecordSource
 * of records is injected.
 */
package uz.nihol.o_cure.android.di.provider

import app.repository.RecordSource
import uz.nihol.o_cure.android.model.database.AppDataBase
import javax.inject.Inject
import javax.inject.Provider

class QuestionDaoProvider @Inject constructor(private val appDataBase: AppDataBase) : Provider<RecordSource> {
    override fun get(): RecordSource = appDataBase.getQuestionDao()
}
