package app.search.view.type

/**
 * The kinds of list view SearchLoader can ask for.
 */
enum class ListViewType {
    INIT_VIEW
}
