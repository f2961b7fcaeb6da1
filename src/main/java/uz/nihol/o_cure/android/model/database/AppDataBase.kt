package uz.nihol.o_cure.android.model.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.repository.ItemSource
import app.repository.Marker
import app.repository.RecordSource
import app.repository.Repository

/**
 * The app's SQLite database: sections (category), the question records as delivered (record) and
 * the questions the screens read, with their bookmarks (question). AppDataBase_Impl adds the DAOs.
 */
abstract class AppDataBase {
    lateinit var helper: SQLiteOpenHelper
        private set

    abstract fun getBookMarkDao(): Repository
    abstract fun getCategoryDao(): ItemSource
    abstract fun getQuestionDao(): RecordSource
    abstract fun getSequenceDao(): Marker

    fun open(context: Context): AppDataBase {
        helper = object : SQLiteOpenHelper(context, NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = SCHEMA.forEach(db::execSQL)

            // There is only version 1 of the schema.
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        return this
    }

    companion object {
        const val NAME = "questions.db"
        val SCHEMA = listOf(
            "CREATE TABLE category (id INTEGER PRIMARY KEY, title TEXT, title_uz TEXT)",
            "CREATE TABLE record (id INTEGER PRIMARY KEY, title_ru TEXT, title_uz TEXT, " +
                "sort_order INTEGER, title_kiril TEXT, description TEXT)",
            "CREATE TABLE question (id INTEGER PRIMARY KEY, question TEXT NOT NULL, answer TEXT NOT NULL, " +
                "category_id INTEGER NOT NULL, question_uz TEXT NOT NULL, answer_uz TEXT NOT NULL, " +
                "bookmarked INTEGER NOT NULL DEFAULT 0)"
        )
    }
}
