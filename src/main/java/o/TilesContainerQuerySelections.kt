/*
 * Builds, once when the object is first initialized, the tree of compiled selections that the
 * Apollo runtime uses to read the response of the tiles container query. Leaf lists are built
 * first and passed upward through selections(), so each list must exist before the parent that
 * nests it. The finished tree is reachable only through root.
 */
package o

import com.apollographql.apollo3.api.*

// Compiled GraphQL selection set for the tiles container query.
object TilesContainerQuerySelections {
    // Assigned exactly once, at the end of init; @JvmStatic gives Java callers a static getter.
    @JvmStatic
    val root: List<CompiledSelection>

    init {
        // A header selects only its text, with no colors, image or links.
        val headerSelections = listOf(
            CompiledField.Builder("text", GraphQLString.type).build()
        )
        val largeTileImageSelections = listOf(
            CompiledField.Builder("url", GraphQLString.type).build()
        )
        // Large tiles nest an image object that selects only url, and read minVersion and
        // maxVersion as the VersionNumber custom scalar; enableChevron is the only Boolean field
        // here.
        val largeTileSelections = listOf(
            CompiledField.Builder("title", GraphQLString.type).build(),
            CompiledField.Builder("enableChevron", GraphQLBoolean.type).build(),
            CompiledField.Builder("description", GraphQLString.type).build(),
            CompiledField.Builder("backgroundColor", GraphQLString.type).build(),
            CompiledField.Builder("primaryColor", GraphQLString.type).build(),
            CompiledField.Builder("descriptionTextColor", GraphQLString.type).build(),
            CompiledField.Builder("redirectUrl", GraphQLString.type).build(),
            CompiledField.Builder("clickAnalyticsEventName", GraphQLString.type).build(),
            CompiledField.Builder("appsFlyerEventName", GraphQLString.type).build(),
            CompiledField.Builder("image", ImageAsset.type)
                .selections(largeTileImageSelections)
                .build(),
            CompiledField.Builder("minVersion", VersionNumber.type).build(),
            CompiledField.Builder("maxVersion", VersionNumber.type).build()
        )
        // Image and actionIcon each get their own list, though both select only url.
        val smallTileImageSelections = listOf(
            CompiledField.Builder("url", GraphQLString.type).build()
        )
        val smallTileActionIconSelections = listOf(
            CompiledField.Builder("url", GraphQLString.type).build()
        )
        // Small tiles match large tiles except that they drop enableChevron and add actionIcon.
        val smallTileSelections = listOf(
            CompiledField.Builder("title", GraphQLString.type).build(),
            CompiledField.Builder("description", GraphQLString.type).build(),
            CompiledField.Builder("backgroundColor", GraphQLString.type).build(),
            CompiledField.Builder("primaryColor", GraphQLString.type).build(),
            CompiledField.Builder("descriptionTextColor", GraphQLString.type).build(),
            CompiledField.Builder("redirectUrl", GraphQLString.type).build(),
            CompiledField.Builder("clickAnalyticsEventName", GraphQLString.type).build(),
            CompiledField.Builder("appsFlyerEventName", GraphQLString.type).build(),
            CompiledField.Builder("image", ImageAsset.type)
                .selections(smallTileImageSelections)
                .build(),
            CompiledField.Builder("minVersion", VersionNumber.type).build(),
            CompiledField.Builder("maxVersion", VersionNumber.type).build(),
            CompiledField.Builder("actionIcon", ImageAsset.type)
                .selections(smallTileActionIconSelections)
                .build()
        )
        // The non-null __typename lets the reader choose a fragment: each fragment applies only
        // when the item's type is in its possible-types list, so an item with __typename
        // "SmallTile" is read with smallTileSelections alone.
        val tileSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("Header", listOf("Header"))
                .selections(headerSelections)
                .build(),
            CompiledFragment.Builder("LargeTile", listOf("LargeTile"))
                .selections(largeTileSelections)
                .build(),
            CompiledFragment.Builder("SmallTile", listOf("SmallTile"))
                .selections(smallTileSelections)
                .build()
        )
        // The alias makes the expected response key "tiles" rather than "items"; the list itself
        // is non-null.
        val tilesCollectionSelections = listOf(
            CompiledField.Builder("items", TileItem.type.list().notNull())
                .alias("tiles")
                .selections(tileSelections)
                .build()
        )
        val tilesContainerSelections = listOf(
            CompiledField.Builder("tilesCollection", TilesCollection.type)
                .selections(tilesCollectionSelections)
                .build(),
            CompiledField.Builder("pageTitle", GraphQLString.type).build()
        )
        // Here items keeps its own name; the list is non-null while its elements stay nullable.
        val tilesContainerCollectionSelections = listOf(
            CompiledField.Builder("items", TilesContainer.type.list().notNull())
                .selections(tilesContainerSelections)
                .build()
        )
        // The top field is aliased to result, and the fixed limit of 1 returns at most one
        // container. The variables locale, preview, tag and screenName must all be supplied. The
        // where filter requires that tags exist and that at least one tag id matches the single
        // tag variable, which is wrapped in a one-element list. screenName is matched against its
        // variable.
        root = listOf(
            CompiledField.Builder("tilesContainerCollection", TilesContainerCollection.type)
                .alias("result")
                .arguments(
                    listOf(
                        CompiledArgument.Builder("limit", 1).build(),
                        CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
                        CompiledArgument.Builder("preview", CompiledVariable("preview")).build(),
                        CompiledArgument.Builder(
                            "where",
                            mapOf(
                                "contentfulMetadata" to mapOf(
                                    "tags_exists" to true,
                                    "tags" to mapOf("id_contains_some" to listOf(CompiledVariable("tag")))
                                ),
                                "screenName" to CompiledVariable("screenName")
                            )
                        ).build()
                    )
                )
                .selections(tilesContainerCollectionSelections)
                .build()
        )
    }
}
