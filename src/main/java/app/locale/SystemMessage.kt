/*
 * Holds a message's text and presentation type, both optional and defaulting to null.
 */
package app.locale

data class SystemMessage(
        val text:String?=null,
        val type:MessageType?=null
)
