/*
 * Holds fixed UI texts as Language values, each carrying ru, uz and kiril variants. Entries
 * declared with only ru and kiril get uz equal to ru, and l() builds an entry whose omitted
 * variants copy ru. Since this is an object, all values are created together on first access to
 * Strings.
 */
package ui

object Strings {

    /**
     * l() is declared further down, but as a function it is already callable while the object's
     * properties initialize.
     */
    private val LOADING = l("загрузка…")
    private val OK = l("OK")

    /**
     * uz is omitted, so LANGUAGE.uz is "Язык", the same as ru.
     */
    val LANGUAGE = Language(ru = "Язык", kiril = "Тил")

    val ABOUT_APP = Language(ru = "О приложении", kiril = "Дастур ҳақида")

    val PROFILE = Language(ru = "Профиль",kiril = "Profile")
    val SEARCH = Language(ru = "Поиск",kiril = "Қидириш")
    val MY_DESC = Language(ru = "Мой Desc",kiril = "Менинг Хужжатларим")
    private val DASHBOARD = Language(ru = "Dashboard", kiril = "Asosiy Oyna")

    val CONTACT_US = Language(ru = "Связаться с нами", kiril = "Биз билан боғланиш")

    private val CANCEL = Language(ru = "Отмена",kiril = "Бекор қилиш")


    val APP_SIZE = Language(ru = "Размер приложения", kiril = "Дастур хажми")

    private val RUSSIAN = Language(ru = "Русский")
    private val UZBEK_LATIN = Language(ru = "O`zbekcha")
    private val UZBEK_CYRILLIC = Language(ru = "Ўзбекча")
    private val SELECT_LANGUAGE = Language(ru = "Выберите язык", kiril = "Тилни танланг")

    val PHONE = Language(ru = "+000 00 000 00 00")
    val EMAIL = Language(ru = "info@support.example")

    val DETAIL = Language(ru = "Деталь",kiril = "Тўлиқроқ маълумот")
    val FUNDING_NOTE = Language(
        ru = "Данное приложение разработано при финансовой и технической поддержке Канадского фонда местных инициатив (Canada Fund for Local Initiatives (CFLI) Project Application for Funding Form) в рамках проекта:"
    )

    val BOOKMARKS = Language(ru = "Книжные знаки", kiril = "Белгилаб қўйиш")

    fun l(ru: String, uz: String = ru, kiril: String = ru) = Language(ru, uz, kiril)
}
