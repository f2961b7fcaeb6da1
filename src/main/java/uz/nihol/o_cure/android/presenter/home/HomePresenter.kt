/*
 * Starts the home screen's two loads when the first view attaches, and opens a question screen for
 * a chosen section. Both subscriptions are handed to connect. Only the section load drives the
 * view's loading indicator and its data or error.
 */
package uz.nihol.o_cure.android.presenter.home

import app.main.consumers.ErrorConsumer
import app.main.consumers.SaveRecordsConsumer
import app.presenter.base.BasePresenter
import app.presenter.home.HideLoadingConsumer
import app.presenter.home.HomeView
import app.presenter.home.ShowDataConsumer
import app.presenter.home.ShowErrorConsumer
import app.presenter.home.ShowLoadingConsumer
import app.screens.QuestionScreen
import javax.inject.Inject
import moxy.InjectViewState
import router.AppRouter
import uz.nihol.o_cure.android.model.interactor.MainInteractor

@InjectViewState
class HomePresenter @Inject constructor(
    val interactor: MainInteractor,
    val router: AppRouter
) : BasePresenter<HomeView>() {

    /**
     * On the first attach the question records are saved into the repository, before any question
     * screen reads it, then the sections are loaded.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Records go to SaveRecordsConsumer, and their errors go to ErrorConsumer; none of this
        // reaches the view.
        connect(interactor.recordSource.getRecords().subscribe(SaveRecordsConsumer(interactor), ErrorConsumer))
        // Loading is hidden on both success and error, so a finished load, good or bad, turns the
        // indicator off.
        connect(interactor.itemSource.getItems()
            .doOnSubscribe(ShowLoadingConsumer(this))
            .doOnSuccess(HideLoadingConsumer(this))
            .doOnError(HideLoadingConsumer(this))
            .subscribe(ShowDataConsumer(this), ShowErrorConsumer(this)))
    }

    fun openItem(id: Int, title: String) {
        // The section's id and title are passed on unchanged, to become the new question screen.
        router.navigateTo(QuestionScreen(id, title))
    }
}
