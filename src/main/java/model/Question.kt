/*
 * Question record with two question/answer text pairs and a category id; only bookmarked is a var,
 * so it can be flipped in place.
 */
package model

class Question constructor(val id: Int,
                           val question: String, val answer: String,
                           val categoryId: Int,
                           val questionUz: String, val answerUz: String,
                           var bookmarked: Boolean)
