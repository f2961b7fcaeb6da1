package app.main.consumers

/**
 * Single shared instance; any error passed in is dropped without logging.
 */
object ErrorConsumer : i.a.h.b<Any> {
    override fun a(error: Any?) {
        // Errors are ignored
    }
}
