package app.repository

import model.Question
import io.reactivex.Single

/**
 * Reads return Single wrappers; save and update return nothing.
 */
interface Repository {
    fun getAll(): Single<List<Question>>
    fun getPage(page:Int):Single<List<Question>>
    fun getFiltered(book:Boolean):Single<List<Question>>
    fun save(question: Question)
    fun update(bookmarked:Boolean, id:Int)
    fun getById(id:Int):Single<Question>
}
