package app.presenter.base

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * The presenters binder of a screen with one presenter field, "presenter", filled with the
 * presenter that the screen's providePresenter() gives.
 */
open class ProvidedPresenterBinder<F, P : MvpPresenter<*>>(
    private val presenterClass: Class<P>,
    private val setPresenter: (F, P) -> Unit,
    private val providePresenter: (F) -> P
) : PresenterBinder<F>() {
    override fun getPresenterFields(): List<PresenterField<in F>> =
        listOf(object : PresenterField<F>("presenter", null, presenterClass) {
            @Suppress("UNCHECKED_CAST")
            override fun bind(target: F, presenter: MvpPresenter<*>) = setPresenter(target, presenter as P)

            override fun providePresenter(target: F): MvpPresenter<*> = providePresenter.invoke(target)
        })
}
