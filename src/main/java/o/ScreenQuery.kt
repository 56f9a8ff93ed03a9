package o

/**
 * The CMS app-screens query as its adapters use it: the variables LocaleTagPreviewCodec writes
 * (locale, tag, preview) and the shapes SurveyResponseSerializers reads. Its query document and
 * operation id are not in this build.
 */
class ScreenQuery(val locale: String, val tag: String, val preview: Boolean) {

    data class Data(val result: Result?)

    data class Result(val items: List<Item?>)

    data class Item(val listCollection: ListCollection?)

    data class ListCollection(val items: List<Screen?>)

    data class Screen(val screenName: String?, val displayedTutorial: String?)
}
