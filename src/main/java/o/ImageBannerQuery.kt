package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Image banner query; equality and hashing cover all four variables, so equal queries carry
 * identical variables.
 */
class ImageBannerQuery(val locale: String, val tag: String, val preview: Boolean, val screenName: String) : Query<ImageBannerQuery.Data> {

    override fun id(): String {
        return "b2c3dee3088f3ccf17bf17721a6b0ea3c3c00d3f11241cbce2e99e8a081109be"
    }

    override fun document(): String {
        return queryDocument()
    }

    override fun name(): String {
        return "getImageBanner"
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters) {
        ResponseWriter.write(writer, scalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        // Unchecked cast; the adapter must produce Data.
        return SurveyModelFactory.ResultAdapter.obj() as Adapter<Data>
    }

    /**
     * Selections come from ImageBannerQuerySelections, not from parsing queryDocument, so a change
     * to the query text needs a matching change there.
     */
    override fun rootField(): CompiledField {
        val rootType = QueryType.type() as ObjectType
        val builder = CompiledField.Builder("data", rootType)
        val list: List<CompiledSelection> = DefaultSurveyQuestionConverterCompanion.read
        builder.selections(list)
        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageBannerQuery) {
            return false
        }
        if (locale != other.locale) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        if (preview != other.preview) {
            return false
        }
        if (screenName != other.screenName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals, with preview counted as 1 or 0.
        return ((locale.hashCode() * 31 + tag.hashCode()) * 31 + (if (preview) 1 else 0)) * 31 + screenName.hashCode()
    }

    override fun toString(): String {
        return "ExternalSyntheticLambda3(MediaBrowserCompat\$CustomActionResultReceiver=$locale, RemoteActionCompatParcelizer=$tag, read=$preview, IconCompatParcelizer=$screenName)"
    }

    companion object {
        fun queryDocument(): String {
            // With limit: 1, result.items holds at most one item. The banner must carry the tag
            // among its tags and match screenName exactly.
            return "query getImageBanner(\$locale: String!, \$tag: String!, \$preview: Boolean!, \$screenName: String!) { result: imageBannerCollection(limit: 1, locale: \$locale, preview: \$preview, where: { contentfulMetadata: { tags: { id_contains_all: [\$tag] }  }  screenName_in: [\$screenName] } ) { items { screenName textColorCode image { url } greetingMessagesListCollection { items { text startTime endTime } } } } }"
        }
    }

    /**
     * Nullable fields follow the query response; result itself may be null.
     */
    data class Data(val result: Result?) : Query.Data
    data class Result(val items: List<Item?>)
    data class Item(val screenName: String?, val textColorCode: String?, val image: Image?, val greetingMessagesListCollection: GreetingMessagesListCollection?)
    data class Image(val url: String?)
    data class GreetingMessagesListCollection(val items: List<Item1?>)
    data class Item1(val text: String?, val startTime: Int?, val endTime: Int?)
}
