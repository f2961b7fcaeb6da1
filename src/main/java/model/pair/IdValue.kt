/*
 * Pairs an id of type T with a String value; the Any bound keeps T non-nullable.
 */
package model.pair

class IdValue<T : Any>(val id: T, val value: String)
