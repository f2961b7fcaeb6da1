/*
 * Immutable id/value string pair compared by both fields.
 */
package model.info

data class Tuple(val id: String, val value: String) {

    /**
     * Equal only when both id and value match; identity short-circuits.
     */
    override fun equals(other: Any?) =
            if (this === other) true else
                (other is Tuple) && other.id == id && other.value == value

    /**
     * Multiplying id's hash by 31 makes swapped id/value pairs usually hash differently.
     */
    override fun hashCode(): Int = 31 * id.hashCode() + value.hashCode()

    override fun toString() = "Tuple(id=$id, value=$value)"
}
