package app.main.consumers

import model.ItemRow
import model.Question
import uz.nihol.o_cure.android.model.interactor.MainInteractor

class SaveRecordsConsumer(val interactor: MainInteractor) : i.a.h.b<Any> {
    override fun a(records: Any?) {
        (records as List<ItemRow>).forEach {
            interactor.bookMark.save(
                    Question(it.id!!, it.titleRu!!, it.titleUz!!, it.order!!, it.titleKiril!!, it.description!!, false)
            )
        }
        interactor.bookMarks
    }
}
