package app.repository

import model.section.Section

/**
 * Items are Sections, the type ShowDataConsumer casts its input to.
 */
interface ItemSource {
    fun getItems():i.a.c<List<Section>>
}
