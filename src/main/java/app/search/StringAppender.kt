/*
 * Wraps a StringBuilder as a function, so each call appends its text.
 */
package app.search

class StringAppender(private val builder: StringBuilder) : (String) -> Unit{
    override fun invoke(text: String) {
        builder.append(text)
    }
}
