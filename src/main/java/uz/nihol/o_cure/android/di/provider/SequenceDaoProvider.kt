/*
 * A Toothpick provider that gives the injected AppDataBase's sequence DAO wherever a Marker is
 * injected.
 */
package uz.nihol.o_cure.android.di.provider

import app.repository.Marker
import uz.nihol.o_cure.android.model.database.AppDataBase
import javax.inject.Inject
import javax.inject.Provider

class SequenceDaoProvider @Inject constructor(private val appDataBase: AppDataBase) : Provider<Marker> {
    override fun get(): Marker = appDataBase.getSequenceDao()
}
