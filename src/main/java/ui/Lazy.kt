package ui

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Caches one value per delegate instance; thisRef is only used on the first access.
 */
class Lazy<in R, out T>(private val initializer: (R) -> T) : ReadOnlyProperty<R, T> {
    private object UninitializedValue

    // Holds the sentinel until the first access computes and caches the value.
    private var value: Any? = UninitializedValue


    override fun getValue(thisRef: R, property: KProperty<*>): T {
        // The private sentinel lets a null result be cached without rerunning the initializer.
        if (value == UninitializedValue) {
            value = initializer(thisRef)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
