/*
 * Provides one shared Rx consumer that accepts any error and discards it.
 */
package app.main.consumers

import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Any> {
    override fun accept(error: Any?) {
        // Errors are ignored
    }
}
