package uz.nihol.o_cure.android.ui.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ferfalk.simplesearchview.SimpleSearchView
import core.utils.android.extensions.hideKeyboard
import core.utils.android.extensions.localized
import core.utils.android.extensions.toast
import core.utils.android.extensions.visible
import kotlinx.android.synthetic.main.fragment_search.*
import moxy.presenter.InjectPresenter
import uz.nihol.o_cure.android.R
import uz.nihol.o_cure.android.entity.SavedQuestion
import ui.Strings
import uz.nihol.o_cure.android.presenter.home.category.QuestionsPresenter
import uz.nihol.o_cure.android.presenter.home.category.QuestionsView
import uz.nihol.o_cure.android.ui.base.BaseFragment
import app.home.adapter.QuestionAdapter
import app.questions.category.item.QuestionItemAction
import app.locale.LocaleUtils

class SearchFragment : BaseFragment(), QuestionsView {
    @InjectPresenter
    lateinit var presenter: QuestionsPresenter

    override val layoutId = R.layout.fragment_search

    /**
     * Lazy because QuestionItemAction takes this fragment. It is built once, on first use.
     */
    private val adapter by lazy {
        QuestionAdapter(QuestionItemAction(this))
    }

    override fun refresh() {
        presenter.router.reload()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        icSearch.setOnClickListener {
            if (searchView.k)
                searchView.a(true)
            else
                searchView.b(true)
        }

        searchView.setHint(
            Strings.SEARCH.localized(
                LocaleUtils.getSavedLanguage(context!!)
            )
        )
        searchView.b(true)
        searchView
            .setOnSearchViewListener(object : SimpleSearchView.SearchViewListener {
                override fun d() {
                    adapter.updateQuestions(adapter.initialItems as ArrayList<SavedQuestion>)
                }

                override fun a() {}

                override fun b() {}

                override fun c() {}
            })

        searchView
            .setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
                // Queries of one character or less restore the full list. Longer ones are
                // lowercased and trimmed, then matched as substrings of either question text, so
                // "hEad " matches "Headache". If nothing matches, the list on screen stays
                // unchanged.
                override fun onQueryTextChange(newText: String): Boolean {
                    showLoading(true)
                    adapter.apply {
                        if (newText.length > 1) {
                            // filteredItems is reused on every keystroke, so it is emptied before
                            // each pass.
                            filteredItems.clear()
                            for (item in items) {
                                // Items that are not SavedQuestion never match.
                                if (item is SavedQuestion) {
                                    val s1 = item.question.toLowerCase().trim()
                                    val s2 =
                                        newText.toLowerCase().trim()

                                    if (
                                        s1.contains(s2) or item.questionUz.toLowerCase().trim()
                                            .contains(newText.toLowerCase().trim())
                                    )
                                        filteredItems.add(item)
                                }
                            }
                            if (filteredItems.isNotEmpty())
                                updateQuestions(filteredItems as ArrayList<SavedQuestion>)
                        } else {
                            updateQuestions(initialItems as ArrayList<SavedQuestion>)
                        }

                        showLoading(false)
                    }
                    // Returning true marks the text change as handled.
                    return true
                }

                override fun onQueryTextCleared(): Boolean {
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

        // doAfterTerminate clears the loading state after success and after error alike.
        val dio = presenter.interactor.getQuestions()
            .b {
                presenter.viewState.setLoading(true)
            }.doAfterTerminate {
                presenter.viewState.setLoading(false)
            }.subscribe(
                {
                    presenter.viewState.showQuestions(it)
                },
                {
                    presenter.viewState.showMessage(it.message.toString())
                }
            )

        presenter.connect(dio)

        recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
            // Item changes are taken not to resize the RecyclerView itself.
            setHasFixedSize(true)
            adapter = this@SearchFragment.adapter
        }
    }

    override fun setLoading(enabled: Boolean) {
        showLoading(enabled)
    }

    override fun showQuestions(questions: List<SavedQuestion>) {
        recyclerView.visible()
        // With the saved language "eng", questions whose questionUz is exactly "n" are left out.
        // Every other language gets the full list.
        if (LocaleUtils.getSavedLanguage(context!!) == "eng") {
            val list = arrayListOf<SavedQuestion>()
            for (item in questions) {
                if (item.questionUz != "n")
                    list.add(item)
            }
            runAction { adapter.updateQuestions(list) }
        } else
            runAction { adapter.updateQuestions(questions) }

        activity?.hideKeyboard()
    }

    override fun showMessage(text: String) {
        toast(text)
    }
}
