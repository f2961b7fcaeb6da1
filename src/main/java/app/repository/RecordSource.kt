/*
 * Declares a source that delivers a list of item rows as one Single result.
 */
package app.repository

import model.ItemRow
import io.reactivex.Single

interface RecordSource {
    fun getRecords():Single<List<ItemRow>>
}
