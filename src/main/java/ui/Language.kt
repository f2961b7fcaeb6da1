/*
 * Text in three variants; when uz or kiril is omitted it copies ru, so Language("OK") has all
 * three equal to "OK".
 */
package ui

data class Language(val ru: String, val uz: String? = ru, val kiril: String? = ru)
