package o

/**
 * The answer of the CMS app screens query (its selections are QueryDefaults): the matching
 * containers, each with its list collection of app screens, each screen a name and the tutorial it
 * displays. SurveyResponseSerializers reads and writes these.
 */
class ScreenQuery {
    data class Data(val result: Result?)

    data class Result(val items: List<Item?>)

    data class Item(val listCollection: ListCollection?)

    data class ListCollection(val items: List<Screen?>)

    data class Screen(val screenName: String?, val displayedTutorial: String?)
}
