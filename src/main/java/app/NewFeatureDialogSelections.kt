/*
 * Builds, once when the object is first loaded, the fixed Apollo selection tree for a query that
 * fetches at most one new feature dialog. The nested field lists are created innermost first:
 * image and button, then the dialog fields, then the collection items, and finally the aliased
 * root field. The root field's arguments bind the query variables locale, preview, tag, appVersion
 * and alreadyViewedList.
 */
package app

import com.apollographql.apollo3.api.CompiledArgument as QueryArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as Converter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import o.ImageAsset
import o.TrivialVariantSerializer
import o.UIService
import o.UIServiceAppState

object NewFeatureDialogSelections {
    // Field selections of the new feature dialog query, aliased as "result".
    @JvmStatic
    @get:JvmName("items")
    val items: List<CompiledSelection>

    /**
     * Each list must exist before the field that nests it through selections(). That is why the
     * lists are built from the leaves up and items is assigned last, exactly once, as a val set in
     * init requires.
     */
    init {
        val image = listOf(
            CompiledField.Builder("url", UIServiceAppState.stringType).build()
        )
        val button = listOf(
            CompiledField.Builder("text", UIServiceAppState.stringType).build(),
            CompiledField.Builder("textColor", UIServiceAppState.stringType).build(),
            CompiledField.Builder("backgroundColor", UIServiceAppState.stringType).build()
        )
        // Fields read for each dialog: minVersion and maxVersion are integers, image and button
        // are nested objects with their own selections, and the rest are strings.
        val dialogs = listOf(
            CompiledField.Builder("name", UIServiceAppState.stringType).build(),
            CompiledField.Builder("image", ImageAsset.type).selections(image).build(),
            CompiledField.Builder("title", UIServiceAppState.stringType).build(),
            CompiledField.Builder("body", UIServiceAppState.stringType).build(),
            CompiledField.Builder("textColor", UIServiceAppState.stringType).build(),
            CompiledField.Builder("textGravity", UIServiceAppState.stringType).build(),
            CompiledField.Builder("hyperlink", UIServiceAppState.stringType).build(),
            CompiledField.Builder("button", TrivialVariantSerializer.buttonObservable).selections(button).build(),
            CompiledField.Builder("closeButtonColor", UIServiceAppState.stringType).build(),
            CompiledField.Builder("minVersion", UIService.intType).build(),
            CompiledField.Builder("maxVersion", UIService.intType).build()
        )
        val dialogCollection = listOf(
            CompiledField.Builder("items", UrlUtilities.type.list().notNull())
                .selections(dialogs)
                .build()
        )
        items = listOf(
            CompiledField.Builder("newFeatureDialogCollection", UnsupportedConditionException.type).apply {
                alias("result")
                // limit 1 asks for at most one dialog. The where filter keeps a dialog only if the
                // tag variable is among its tags, minVersion <= appVersion < maxVersion, and its
                // name is not in alreadyViewedList. For appVersion 50, a dialog with minVersion 40
                // and maxVersion 50 is dropped, while one with maxVersion 51 is kept.
                arguments(listOf(
                    QueryArgument.Builder("limit", 1).build(),
                    QueryArgument.Builder("locale", Converter("locale")).build(),
                    QueryArgument.Builder("preview", Converter("preview")).build(),
                    QueryArgument.Builder(
                        "where",
                        mapOf(*
                            arrayOf(
                                "contentfulMetadata" to mapOf(
                                    "tags" to mapOf(
                                        "id_contains_all" to listOf(Converter("tag"))
                                    )
                                ),
                                "minVersion_lte" to Converter("appVersion"),
                                "maxVersion_gt" to Converter("appVersion"),
                                "name_not_in" to Converter("alreadyViewedList")
                            )
                        )
                    ).build()
                ))
                // The collection's items selection sits under the aliased root, so the dialog
                // fields appear at result.items.
                selections(dialogCollection)
            }.build()
        )
    }
}
