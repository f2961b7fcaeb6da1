/*
 * Declares a source that delivers a list of sections as one asynchronous Single result.
 */
package app.repository

import model.section.Section
import io.reactivex.Single

interface ItemSource {
    fun getItems():Single<List<Section>>
}
