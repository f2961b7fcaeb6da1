package uz.nihol.o_cure.android.model.interactor

import app.repository.ItemSource
import app.repository.Marker
import app.repository.RecordSource
import app.repository.Repository
import javax.inject.Inject
import uz.nihol.o_cure.android.model.storeage.Prefs

/**
 * The data the presenters read: sections, question records and the question repository.
 */
class MainInteractor @Inject constructor(
    val prefs: Prefs,
    val marker: Marker,
    val recordSource: RecordSource,
    val itemSource: ItemSource,
    val repository: Repository
)
