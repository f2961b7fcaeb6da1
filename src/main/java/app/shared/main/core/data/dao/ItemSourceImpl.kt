/*
 * Reads every category row into a Section when the Single is subscribed, through the AppDataBase's
 * open helper.
 */
package app.shared.main.core.data.dao

import app.repository.ItemSource
import io.reactivex.Single
import model.section.Section
import uz.nihol.o_cure.android.model.database.AppDataBase

/**
 * The sections (categories), in id order.
 */
class ItemSourceImpl(private val dataBase: AppDataBase) : ItemSource {
    /**
     * fromCallable defers the query until subscription and sends any database error to onError.
     */
    override fun getItems(): Single<List<Section>> = Single.fromCallable {
        dataBase.helper.readableDatabase.rawQuery("SELECT id, title, title_uz FROM category ORDER BY id", null)
            .use { cursor ->
                generateSequence {
                    // Columns are read by position, matching the SELECT list: id, title, title_uz.
                    if (cursor.moveToNext()) Section(cursor.getInt(0), cursor.getString(1), cursor.getString(2)) else null
                }.toList()
            }
    }
}
