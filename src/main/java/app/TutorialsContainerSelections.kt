/*
 * Builds, once when the object is first loaded, the fixed Apollo selection tree for a query that
 * fetches at most one tutorials container. The tree is assembled from the leaves up: image, the
 * page fields, the page items list, the container fields with pages under the alias tutorial, the
 * container items list, and finally the root field aliased result. The root field's arguments bind
 * the variables locale, preview, tag and screenName.
 */
package app

import com.apollographql.apollo3.api.CompiledArgument as QueryArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as Converter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import o.ImageAsset
import o.UIService
import o.UIServiceAppState

object TutorialsContainerSelections {
    // Field selections of the tutorials container query, aliased as "result".
    @JvmStatic
    @get:JvmName("items")
    val items: List<CompiledSelection>

    init {
        val image = listOf(
            CompiledField.Builder("url", UIServiceAppState.stringType).build()
        )
        val pages = listOf(
            CompiledField.Builder("name", UIServiceAppState.stringType).build(),

            CompiledField.Builder("title", UIServiceAppState.stringType).build(),

            CompiledField.Builder("subtitle", UIServiceAppState.stringType).build(),

            CompiledField.Builder("image", ImageAsset.type).selections(image).build(),

            CompiledField.Builder("minVersion", UIService.intType).build(),

            CompiledField.Builder("maxVersion", UIService.intType).build(),

            CompiledField.Builder("note", UIServiceAppState.stringType).build()
        )
        // The item type is built inline as a new ObjectType named TutorialPage rather than taken
        // from a shared type field.
        val pagesCollection = listOf(
            CompiledField.Builder("items", ObjectType.Builder("TutorialPage").build().list().notNull())
                .selections(pages)
                .build()
        )
        val containers = listOf(
            CompiledField.Builder("pagesCollection", TutorialPagesCollection.type).apply {
                // Aliasing pagesCollection as tutorial means each container's page list arrives
                // under the key tutorial.
                alias("tutorial")
                selections(pagesCollection)
            }.build(),

            CompiledField.Builder("primaryColor", UIServiceAppState.stringType).build()
        )
        val containerCollection = listOf(
            CompiledField.Builder("items", TutorialsContainer.type.list().notNull())
                .selections(containers)
                .build()
        )
        items = listOf(
            CompiledField.Builder("tutorialsContainerCollection", UserProfileExtension.type).apply {
                alias("result")
                // limit 1 returns at most one container. The where filter requires the tag
                // variable among the container's tags and a screenName equal to the screenName
                // variable, since screenName_in receives a one-element list.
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
                                "screenName_in" to listOf(Converter("screenName"))
                            )
                        )
                    ).build()
                ))
                // Container fields therefore sit at result.items, with their pages at
                // result.items.tutorial.items.
                selections(containerCollection)
            }.build()
        )
    }
}
