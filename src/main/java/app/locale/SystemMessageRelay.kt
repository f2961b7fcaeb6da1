package app.locale

class SystemMessageRelay {
    /**
     * Kept private; outside code only sees notifier, which is built from it.
     */
    private val relay = h.k.a.a<SystemMessage>()
    val notifier: i.a.a<SystemMessage> = i.a.i.e.a.b(relay)
}
