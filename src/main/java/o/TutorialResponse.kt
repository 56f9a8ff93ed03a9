package o

import java.io.IOException

data class TutorialResponse(
    val locale: String,
    val tag: String,
    val preview: Boolean,
    val screenName : String
) : `access$postValue`<TutorialResponse.Data> {

    override fun IconCompatParcelizer(): String = QUERY_DOCUMENT

    @Throws(IOException::class)
    override fun read(writer: getInteractionClass, subject: BehaviorSubject) {
        // Sends locale, tag, preview and screenName as the query variables.
        TutorialResponseVariablesAdapter.write(writer, subject, this)
    }

    /**
     * The response is parsed with TutorialResponseAdapter.Data into Data.
     */
    override fun read(): getVersionName<Data> = getVersionCode.RemoteActionCompatParcelizer(TutorialResponseAdapter.Data)

    // Root "data" field of the query, carrying the query's selections.
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): ApplicationInfo {
        val builder = ApplicationInfo.RemoteActionCompatParcelizer("data", QueryType.type())
        builder.write = TutorialResponseSelections.root()
        return builder.read()
    }

    /**
     * result is nullable, so callers must handle a response that carries no container.
     */
    data class Data (val result: Result?) : `access$postValue`.write

    data class Result(
        val items: List<Item>
    )

    data class Item(
        val tutorial: Tutorial?,
        val primaryColor: String?
    )

    data class Tutorial(
        val items: List<Page>
    )

    data class Page(
        val name: String?,
        val title: String?,
        val subtitle: String?,
        val image: Image?,
        val minVersion: Int?,
        val maxVersion: Int?,
        val note: String?
    )

    data class Image(
        val url: String?
    )

    override fun RemoteActionCompatParcelizer(): String = OPERATION_ID

    override fun write(): String = OPERATION_NAME

    companion object {
        private const val OPERATION_ID = "87c87d17e4bde8b46ba4c49952f5a0b8c1bde3cface6332f66b8f4c1a5e7e939"
        private const val OPERATION_NAME = "getTutorialContainer"
        /**
         * ${'$'} emits a literal dollar sign, because a bare $ in a Kotlin raw string starts a
         * template. With limit: 1, result items hold at most one entry, and it must carry every
         * listed tag and match the given screen name.
         */
        val QUERY_DOCUMENT = """
            query getTutorialContainer(${'$'}locale: String!, ${'$'}tag: String!, ${'$'}preview: Boolean!, ${'$'}screenName: String!) { result: tutorialsContainerCollection(limit: 1, locale: ${'$'}locale, preview: ${'$'}preview, where: { contentfulMetadata: { tags: { id_contains_all: [${'$'}tag] }  }  screenName_in: [${'$'}screenName] } ) { items { tutorial: pagesCollection { items { name title subtitle image { url } minVersion maxVersion note } } primaryColor } } }
            """
            .trimIndent()
    }
}
