package app.repository

import model.ItemRow

/**
 * Records are ItemRows, the type SaveRecordsConsumer casts its input to.
 */
interface RecordSource {
    fun getRecords():i.a.c<List<ItemRow>>
}
