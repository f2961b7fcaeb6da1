package app.presenter.base

import moxy.MvpPresenter
import moxy.MvpView

open class BasePresenter<V:MvpView> :MvpPresenter<V>(){
    private val disposables = i.a.f.a()
    /**
     * Subclasses register with connect(); onDestroy hands every registered one to disposables.f().
     */
    fun i.a.f.b.connect(){
        disposables.a(this)
    }
    override fun onDestroy() {
        disposables.f()
    }
}
