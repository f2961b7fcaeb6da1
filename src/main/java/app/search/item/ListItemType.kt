/*
 * Names the kinds of rows that a search list can hold.
 */
package app.search.item

enum class ListItemType{
    SEARCH_COUNT_ITEM,
    PAGE_TITLE_ITEM ,
    SEARCH_RESULT_ITEM
}
