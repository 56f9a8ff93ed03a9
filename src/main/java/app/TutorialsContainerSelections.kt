package app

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
            ApplicationInfo.Builder("url", StringType.type).build()
        )
        val pages = listOf(
            ApplicationInfo.Builder("name", StringType.type).build(),

            ApplicationInfo.Builder("title", StringType.type).build(),

            ApplicationInfo.Builder("subtitle", StringType.type).build(),

            ApplicationInfo.Builder("image", TimerState.type).apply { selections = image }.build(),

            ApplicationInfo.Builder("minVersion", UIService.type).build(),

            ApplicationInfo.Builder("maxVersion", UIService.type).build(),

            ApplicationInfo.Builder("note", StringType.type).build()
        )
        val pagesCollection = listOf(
            ApplicationInfo.Builder("items", TutorialPage.type.list().notNull())
                .apply { selections = pages }
                .build()
        )
        val containers = listOf(
            ApplicationInfo.Builder("pagesCollection", TutorialPagesCollection.type).apply {
                // In the response, the pages appear under "tutorial" instead of "pagesCollection".
                alias = "tutorial"
                selections = pagesCollection
            }.build(),

            ApplicationInfo.Builder("primaryColor", StringType.type).build()
        )
        val containerCollection = listOf(
            ApplicationInfo.Builder("items", TutorialsContainer.type.list().notNull())
                .apply { selections = containers }
                .build()
        )
        items = listOf(
            ApplicationInfo.Builder("tutorialsContainerCollection", UserProfileExtension.type).apply {
                // The response carries this field under the key "result" instead of its field
                // name.
                alias = "result"
                // With limit 1, at most one container comes back. It must carry every given tag.
                // Its screenName must match the one value in the screenName list.
                arguments = listOf(
                    QueryArgument.Builder("limit", 1).build(),

                    QueryArgument.Builder("locale", Converter("locale")).build(),

                    QueryArgument.Builder("preview", Converter("preview")).build(),

                    QueryArgument.Builder(
                        "where",
                        RTMDResponse.mapOfPairs(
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
                )
                selections = containerCollection
            }.build()
        )
    }
}
