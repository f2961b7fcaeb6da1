/*
 * Shows a searchable list of saved questions. On activity creation it wires a search view whose
 * text filters the adapter's items against either of two question fields. It subscribes directly
 * to the presenter's repository stream and routes loading, results and errors through the
 * presenter's view state back into this fragment's QuestionsView methods. The subscription is
 * handed to the presenter through connect. Closing the search, or typing fewer than two
 * characters, puts the adapter's initial items back.
 */
package uz.nihol.o_cure.android.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ferfalk.simplesearchview.SimpleSearchView
import core.android.view.extensions.hideKeyboard
import core.android.view.extensions.translate
import core.android.view.extensions.showToast
import core.android.view.extensions.visible
import moxy.presenter.InjectPresenter
import uz.nihol.o_cure.android.R
import model.Question as SavedQuestion
import ui.Strings
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter
import app.client.android.core.presenter.home.category.QuestionsView
import app.client.android.core.ui.base.BaseFragment
import app.home.adapter.QuestionAdapter
import app.questions.category.item.QuestionItemAction
import app.locale.LocaleUtils
import android.view.View
import app.screens.ViewIds

class SearchFragment : BaseFragment(), QuestionsView {
    @InjectPresenter
    lateinit var presenter: QuestionsPresenter

    override val layoutId = R.layout.fragment_search

    private val icSearch get() = requireView().findViewById<View>(ViewIds.icSearch)

    private val searchView get() = requireView().findViewById<SimpleSearchView>(ViewIds.searchView)

    private val recyclerView get() = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)

    private val adapter by lazy {
        QuestionAdapter(QuestionItemAction(this))
    }

    /**
     * Back leaves this screen through the presenter's router instead of delegating to a child
     * fragment.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The icon toggles the search view between open and closed.
        icSearch.setOnClickListener {
            if (searchView.isSearchOpen)
                searchView.closeSearch(true)
            else
                searchView.showSearch(true)
        }

        searchView.setHint(
            Strings.SEARCH.translate(
                LocaleUtils.getSavedLanguage(context!!)
            )
        )
        searchView.showSearch(true)
        searchView
            .setOnSearchViewListener(object : SimpleSearchView.SearchViewListener {
                override fun onSearchViewClosed() {
                    // Closing the search restores the adapter's initial items, which undoes any
                    // filter applied while typing.
                    adapter.updateQuestions(adapter.initialItems as ArrayList<SavedQuestion>)
                }

                override fun onSearchViewShown() {}

                override fun onSearchViewShownAnimation() {}

                override fun onSearchViewClosedAnimation() {}
            })

        searchView
            .setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    toggleLoading(true)
                    adapter.apply {
                        // Queries of zero or one character restore the full list; longer ones
                        // filter. For example, the query " Head " is trimmed and lowercased to
                        // "head", which matches a question "Headache".
                        if (newText.length > 1) {
                            filteredItems.clear()
                            for (item in items) {
                                if (item is SavedQuestion) {
                                    val question = item.question.toLowerCase().trim()
                                    val query =
                                        newText.toLowerCase().trim()

                                    // `or` evaluates both sides, so both fields are checked. An
                                    // item is kept if either its question or its questionUz
                                    // contains the query.
                                    if (
                                        question.contains(query) or item.questionUz.toLowerCase().trim()
                                            .contains(newText.toLowerCase().trim())
                                    )
                                        filteredItems.add(item)
                                }
                            }
                            // When nothing matches, the adapter is not updated, so the results
                            // shown before that keystroke stay on screen.
                            if (filteredItems.isNotEmpty())
                                updateQuestions(filteredItems as ArrayList<SavedQuestion>)
                        } else {
                            updateQuestions(initialItems as ArrayList<SavedQuestion>)
                        }

                        toggleLoading(false)
                    }
                    return true
                }

                override fun onQueryTextCleared(): Boolean {
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

        // The loading flag is set on subscribe and cleared after either success or error. Both
        // outcomes go through the presenter's view state, which reaches this fragment's
        // setLoading, showItems and showMessage.
        val disposable = presenter.interactor.repository.getAll()
            .doOnSubscribe {
                presenter.viewState.setLoading(true)
            }.doAfterTerminate {
                presenter.viewState.setLoading(false)
            }.subscribe(
                {
                    presenter.viewState.showItems(it)
                },
                {
                    presenter.viewState.showMessage(it.message.toString())
                }
            )

        // The presenter receives the subscription through connect.
        presenter.connect(disposable)

        recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@SearchFragment.adapter
        }
    }

    override fun setLoading(enabled: Boolean) {
        toggleLoading(enabled)
    }

    override fun showItems(questions: List<SavedQuestion>) {
        recyclerView.visible()
        // With the saved language "eng", questions whose questionUz equals "n" are left out. Any
        // other language shows every question received.
        if (LocaleUtils.getSavedLanguage(context!!) == "eng") {
            val list = arrayListOf<SavedQuestion>()
            for (item in questions) {
                if (item.questionUz != "n")
                    list.add(item)
            }
            postAction { adapter.updateQuestions(list) }
        } else
            postAction { adapter.updateQuestions(questions) }

        // The keyboard is hidden each time results are delivered, including results that come from
        // the search flow.
        activity?.hideKeyboard()
    }

    override fun showMessage(text: String) {
        showToast(text)
    }
}
