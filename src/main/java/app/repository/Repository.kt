package app.repository

import model.Question

/**
 * Reads return i.a.c wrappers; save and update return nothing.
 */
interface Repository {
    fun getAll(): i.a.c<List<Question>>
    fun getPage(page:Int):i.a.c<List<Question>>
    fun getFiltered(book:Boolean):i.a.c<List<Question>>
    fun save(question: Question)
    fun update(bookmarked:Boolean, id:Int)
    fun getById(id:Int):i.a.c<Question>
}
