package app.presenter.base

import moxy.MvpPresenter
import moxy.MvpView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<V:MvpView> :MvpPresenter<V>(){
    private val disposables = CompositeDisposable()
    /**
     * Presenters and their views register with connect(); onDestroy disposes every registered one.
     */
    fun connect(disposable: Disposable){
        disposables.add(disposable)
    }
    override fun onDestroy() {
        disposables.dispose()
    }
}
