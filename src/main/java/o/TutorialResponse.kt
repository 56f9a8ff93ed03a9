/*
 * Declares an Apollo GraphQL query that fetches tutorial pages filtered by locale, tag, preview
 * flag and screen name, with nested data classes mirroring the response shape. The four
 * constructor properties are the query variables: SurveyInteraction.toJson writes them, and
 * DefaultSurveyQuestionConverter.DataAdapter parses the response into Data. The query text, id and
 * name all come from companion constants.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class TutorialResponse(
    val locale: String,
    val tag: String,
    val preview: Boolean,
    val screenName : String
) : Query<TutorialResponse.Data> {

    override fun document(): String = QUERY_DOCUMENT

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, subject: CustomScalarAdapters) {
        // Any IOException from the writer propagates to the caller.
        SurveyInteraction.toJson(writer, subject, this)
    }

    /**
     * The obj() call wraps the data adapter for use as a JSON object adapter.
     */
    override fun adapter(): Adapter<Data> = DefaultSurveyQuestionConverter.DataAdapter.obj()

    // Root "data" field of the query, carrying the query's selections.
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", QueryType.type())
        builder.selections(app.TutorialsContainerSelections.items)
        return builder.build()
    }

    /**
     * A missing container leaves result as null.
     */
    data class Data (val result: Result?) : Query.Data

    /**
     * The list itself is non-null, but its entries may be null.
     */
    data class Result(
        val items: List<Item?>
    )

    data class Item(
        val tutorial: Tutorial?,
        val primaryColor: String?
    )

    data class Tutorial(
        val items: List<TutorialItem?>
    )

    /**
     * Every field is nullable, and the version bounds carry no range check here.
     */
    data class TutorialItem(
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

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    companion object {
        private const val OPERATION_ID = "87c87d17e4bde8b46ba4c49952f5a0b8c1bde3cface6332f66b8f4c1a5e7e939"
        private const val OPERATION_NAME = "getTutorialContainer"
        /**
         * The ${'$'} escapes put literal dollar signs into the GraphQL variable names. The limit:
         * 1 argument caps the result at one container.
         */
        val QUERY_DOCUMENT = """
            query getTutorialContainer(${'$'}locale: String!, ${'$'}tag: String!, ${'$'}preview: Boolean!, ${'$'}screenName: String!) { result: tutorialsContainerCollection(limit: 1, locale: ${'$'}locale, preview: ${'$'}preview, where: { contentfulMetadata: { tags: { id_contains_all: [${'$'}tag] }  }  screenName_in: [${'$'}screenName] } ) { items { tutorial: pagesCollection { items { name title subtitle image { url } minVersion maxVersion note } } primaryColor } } }
            """
            .trimIndent()
    }
}
