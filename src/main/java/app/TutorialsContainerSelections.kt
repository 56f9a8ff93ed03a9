package app

import com.apollographql.apollo3.api.CompiledArgument as QueryArgument
import com.apollographql.apollo3.api.CompiledField as ApplicationInfo
import com.apollographql.apollo3.api.CompiledSelection as DefaultTimeSource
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
    val items: List<DefaultTimeSource>

    /**
     * Built innermost first, because each level's list must exist before the field that selects
     * it.
     */
    init {
        val image = listOf(
            ApplicationInfo.Builder("url", UIServiceAppState.stringType).build()
        )
        val pages = listOf(
            ApplicationInfo.Builder("name", UIServiceAppState.stringType).build(),

            ApplicationInfo.Builder("title", UIServiceAppState.stringType).build(),

            ApplicationInfo.Builder("subtitle", UIServiceAppState.stringType).build(),

            ApplicationInfo.Builder("image", ImageAsset.type).selections(image).build(),

            ApplicationInfo.Builder("minVersion", UIService.intType).build(),

            ApplicationInfo.Builder("maxVersion", UIService.intType).build(),

            ApplicationInfo.Builder("note", UIServiceAppState.stringType).build()
        )
        val pagesCollection = listOf(
            ApplicationInfo.Builder("items", ObjectType.Builder("TutorialPage").build().list().notNull())
                .selections(pages)
                .build()
        )
        val containers = listOf(
            ApplicationInfo.Builder("pagesCollection", TutorialPagesCollection.type).apply {
                // In the response, the pages appear under "tutorial" instead of "pagesCollection".
                alias("tutorial")
                selections(pagesCollection)
            }.build(),

            ApplicationInfo.Builder("primaryColor", UIServiceAppState.stringType).build()
        )
        val containerCollection = listOf(
            ApplicationInfo.Builder("items", TutorialsContainer.type.list().notNull())
                .selections(containers)
                .build()
        )
        items = listOf(
            ApplicationInfo.Builder("tutorialsContainerCollection", UserProfileExtension.type).apply {
                // The response carries this field under the key "result" instead of its field
                // name.
                alias("result")
                // With limit 1, at most one container comes back. It must carry every given tag.
                // Its screenName must match the one value in the screenName list.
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
                selections(containerCollection)
            }.build()
        )
    }
}
