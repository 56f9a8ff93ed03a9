package o

/**
 * The CMS app screens query: its variables (locale, tag, preview, as QueryDefaults uses them and
 * LocaleTagPreviewCodec writes them) and its answer: the matching containers, each with its list
 * collection of app screens, each screen a name and the tutorial it displays.
 * SurveyResponseSerializers reads and writes the answer.
 */
class ScreenQuery(val locale: String, val tag: String, val preview: Boolean) {
    data class Data(val result: Result?)

    data class Result(val items: List<Item?>)

    data class Item(val listCollection: ListCollection?)

    data class ListCollection(val items: List<Screen?>)

    data class Screen(val screenName: String?, val displayedTutorial: String?)
}
