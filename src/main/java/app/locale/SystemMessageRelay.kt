/*
 * Keeps a private publish relay of system messages and exposes it through hide() as an observable
 * that callers can only subscribe to.
 */
package app.locale

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class SystemMessageRelay {
    private val relay = PublishRelay.create<SystemMessage>()
    val notifier: Observable<SystemMessage> = relay.hide()
}
