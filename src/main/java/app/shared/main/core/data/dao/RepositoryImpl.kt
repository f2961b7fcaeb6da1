/*
 * Reads and writes the question table through the AppDataBase helper. Every read goes through
 * query, which runs an id-ordered query inside a Single on subscription and maps each row with
 * toQuestion. Writes run at once, on the calling thread: save inserts or updates by id, and update
 * changes only the bookmark flag.
 */
package app.shared.main.core.data.dao

import android.content.ContentValues
import android.database.Cursor
import app.repository.Repository
import io.reactivex.Single
import model.Question
import uz.nihol.o_cure.android.model.database.AppDataBase

/**
 * The questions and their bookmarks, in the question table. A page is one category's questions.
 */
class RepositoryImpl(private val dataBase: AppDataBase) : Repository {

    override fun getAll(): Single<List<Question>> = query(null)

    /**
     * The page number is matched against category_id; for example, getPage(3) gives the questions
     * of category 3 in id order.
     */
    override fun getPage(page: Int): Single<List<Question>> = query("category_id = ?", page)

    /**
     * Bookmarks are stored as 1 or 0, so false lists the questions that are not bookmarked.
     */
    override fun getFiltered(book: Boolean): Single<List<Question>> = query("bookmarked = ?", if (book) 1 else 0)

    /**
     * first() throws NoSuchElementException when no row has the id, so the Single fails instead of
     * emitting.
     */
    override fun getById(id: Int): Single<Question> = query("id = ?", id).map { it.first() }

    /**
     * Saves the texts of a question; a question already stored keeps its bookmark.
     */
    override fun save(question: Question) {
        val values = ContentValues().apply {
            put("question", question.question)
            put("answer", question.answer)
            put("category_id", question.categoryId)
            put("question_uz", question.questionUz)
            put("answer_uz", question.answerUz)
        }
        val db = dataBase.helper.writableDatabase
        // update returns the number of rows changed. A result of 0 means the id is new, so the row
        // is inserted with its bookmark; insertOrThrow throws if the insert fails.
        if (db.update("question", values, "id = ?", arrayOf(question.id.toString())) == 0) {
            values.put("id", question.id)
            values.put("bookmarked", question.bookmarked)
            db.insertOrThrow("question", null, values)
        }
    }

    override fun update(bookmarked: Boolean, id: Int) {
        val values = ContentValues().apply { put("bookmarked", bookmarked) }
        // An id with no row changes nothing and raises no error.
        dataBase.helper.writableDatabase.update("question", values, "id = ?", arrayOf(id.toString()))
    }

    /**
     * Each argument is turned into a string for its placeholder; with a null selection, there are
     * no arguments and every row is returned.
     */
    private fun query(selection: String?, vararg args: Any): Single<List<Question>> = Single.fromCallable {
        dataBase.helper.readableDatabase.query(
            "question", null, selection, args.map { it.toString() }.toTypedArray(), null, null, "id"
        ).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.toQuestion() else null }.toList()
        }
    }

    /**
     * Columns are found by name, so their order in the table does not matter, but a missing column
     * throws.
     */
    private fun Cursor.toQuestion() = Question(
        getInt(getColumnIndexOrThrow("id")),
        getString(getColumnIndexOrThrow("question")),
        getString(getColumnIndexOrThrow("answer")),
        getInt(getColumnIndexOrThrow("category_id")),
        getString(getColumnIndexOrThrow("question_uz")),
        getString(getColumnIndexOrThrow("answer_uz")),
        getInt(getColumnIndexOrThrow("bookmarked")) != 0
    )
}
