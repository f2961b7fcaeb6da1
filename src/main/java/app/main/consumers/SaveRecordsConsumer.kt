/*
 * Takes a list of item rows and saves each one through the interactor's repository as a Question
 * whose final flag is false.
 */
package app.main.consumers

import model.ItemRow
import model.Question
import uz.nihol.o_cure.android.model.interactor.MainInteractor
import io.reactivex.functions.Consumer

class SaveRecordsConsumer(val interactor: MainInteractor) : Consumer<Any> {
    override fun accept(records: Any?) {
        (records as List<ItemRow>).forEach {
            // Each !! throws if that field is null, so the remaining rows are not saved.
            interactor.repository.save(
                    Question(it.id!!, it.titleRu!!, it.titleUz!!, it.order!!, it.titleKiril!!, it.description!!, false)
            )
        }
        interactor.repository
    }
}
