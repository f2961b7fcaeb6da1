package app.presenter.base

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class LoadingState {
    private val loadingRelay = PublishRelay.create<Boolean>()
    /**
     * Exposes loadingRelay itself, typed only as the narrower Observable.
     */
    val loadingObservable:Observable<Boolean> =loadingRelay
}
