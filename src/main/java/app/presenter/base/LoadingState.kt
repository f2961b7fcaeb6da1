package app.presenter.base

class LoadingState {
    private val loadingRelay = h.k.a.a<Boolean>()
    /**
     * Exposes loadingRelay itself, typed only as the narrower i.a.a.
     */
    val loadingObservable:i.a.a<Boolean> =loadingRelay
}
