/*
 * Reads every record row into an ItemRow when the Single is subscribed, keeping the nullable
 * integer columns as null rather than 0.
 */
package app.shared.main.core.data.dao

import android.database.Cursor
import app.repository.RecordSource
import io.reactivex.Single
import model.ItemRow
import uz.nihol.o_cure.android.model.database.AppDataBase

/**
 * The question records as delivered, in id order.
 */
class RecordSourceImpl(private val dataBase: AppDataBase) : RecordSource {
    override fun getRecords(): Single<List<ItemRow>> = Single.fromCallable {
        dataBase.helper.readableDatabase.rawQuery(
            "SELECT id, title_ru, title_uz, sort_order, title_kiril, description FROM record ORDER BY id", null
        ).use { cursor ->
            generateSequence {
                // Positions follow the SELECT list; id and sort_order go through intOrNull, and
                // the text columns give null for SQL NULL.
                if (cursor.moveToNext()) ItemRow(
                    cursor.intOrNull(0), cursor.getString(1), cursor.getString(2),
                    cursor.intOrNull(3), cursor.getString(4), cursor.getString(5)
                ) else null
            }.toList()
        }
    }

    /**
     * getInt would read NULL as 0, so isNull is checked first; for example, a NULL sort_order
     * stays null.
     */
    private fun Cursor.intOrNull(column: Int) = if (isNull(column)) null else getInt(column)
}
