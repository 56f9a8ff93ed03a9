/*
 * Describes one GraphQL query that fetches at most one new-feature dialog entry matching a locale,
 * tag and app version, skipping entries whose names are already listed. The five constructor
 * values become the query variables, written by DialogSourceSerializer, and the response is parsed
 * through the adapter into Data, Result, Item, Image and Button. query() holds the text that
 * document() returns, and rootField() supplies the compiled selections. equals and hashCode cover
 * all five inputs, so two instances built with the same variables compare equal.
 */
package o

import app.NewFeatureDialogSelections
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.CompiledField as RootField
import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapterRegistry
import com.apollographql.apollo3.api.Optional as OptionalInput
import com.apollographql.apollo3.api.Query as GraphQuery
import com.apollographql.apollo3.api.json.JsonWriter as VariableWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * alreadyViewedList is an Optional, so it can be left absent, while the other four values are
 * required, matching the non-null variable types in the query text.
 */
class DialogSource(
    val locale: String,
    val tag: String,
    val preview: Boolean,
    val appVersion: Int,
    val alreadyViewedList: OptionalInput<List<String?>?>
) : GraphQuery<DialogSource.Data> {
    // Returns the query document.
    override fun document(): String {
        return DialogSource.query()
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: VariableWriter, scalarAdapters: ScalarAdapterRegistry) {
        DialogSourceSerializer.write(writer, scalarAdapters, this)
    }

    override fun adapter(): ResponseAdapter<DialogSource.Data> {
        // The serializer's adapter is wrapped with obj() so the result is read as a JSON object,
        // and the cast assumes the wrapped adapter yields DialogSource.Data.
        return DialogSourceSerializers.ResultSerializer.obj() as ResponseAdapter<DialogSource.Data>
    }

    data class Data(
        val result: DialogSource.Result?
    ) : GraphQuery.Data

    data class Result(
        val items: List<DialogSource.Item?>
    )

    /**
     * Every field is nullable, so callers must cope with a missing title, button or version bound.
     */
    data class Item(
        val name: String?,
        val image: DialogSource.Image?,
        val title: String?,
        val body: String?,
        val textColor: String?,
        val textGravity: String?,
        val hyperlink: String?,
        val button: DialogSource.Button?,
        val closeButtonColor: String?,
        val minVersion: Int?,
        val maxVersion: Int?
    )

    data class Image(
        val url: String?
    )

    data class Button(
        val text: String?,
        val textColor: String?,
        val backgroundColor: String?
    )

    // Builds the root "data" field with the query's selections.
    override fun rootField(): RootField {
        val rootType = QueryType.type()
        val builder = RootField.Builder("data", rootType)
        builder.selections(NewFeatureDialogSelections.items)
        return builder.build()
    }

    companion object {
        fun query(): String {
            // The server filters by version: with appVersion 120, an entry with minVersion 120 and
            // maxVersion 121 matches, but one with maxVersion 120 does not, because maxVersion
            // must be strictly greater. limit: 1 means items holds one entry or none.
            return "query getNewFeatureDialog(\$locale: String!, \$tag: String!, \$preview: Boolean!, \$appVersion: Int!, \$alreadyViewedList: [String]) { result: newFeatureDialogCollection(limit: 1, locale: \$locale, preview: \$preview, where: { contentfulMetadata: { tags: { id_contains_all: [\$tag] }  }  minVersion_lte: \$appVersion maxVersion_gt: \$appVersion name_not_in: \$alreadyViewedList } ) { items { name image { url } title body textColor textGravity hyperlink button { text textColor backgroundColor } closeButtonColor minVersion maxVersion } } }"
        }
    }

    override fun id(): String {
        // Fixed string returned as the operation id, the same for every set of variables.
        return "8f8a678ac68e2f75db6cf3aef7c4f708696279695938d4b0e4fa8be47081d10b"
    }

    override fun name(): String {
        return "getNewFeatureDialog"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DialogSource) {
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
        if (appVersion != other.appVersion) {
            return false
        }
        if (alreadyViewedList != other.alreadyViewedList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the five inputs with multiplier 31 in the same order equals checks them, and
        // preview adds 1 for true and 0 for false.
        return (((locale.hashCode() * 31 + tag.hashCode()) * 31 + (if (preview) 1 else 0)) * 31 + appVersion.hashCode()) * 31 +
            alreadyViewedList.hashCode()
    }

    override fun toString(): String {
        return "1(read=" + locale + ", MediaBrowserCompat\$CustomActionResultReceiver=" + tag +
            ", RemoteActionCompatParcelizer=" + preview + ", write=" + appVersion +
            ", IconCompatParcelizer=" + alreadyViewedList + ")"
    }
}
