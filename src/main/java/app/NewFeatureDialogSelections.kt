package app

object NewFeatureDialogSelections {
    // Field selections of the new feature dialog query, aliased as "result".
    @JvmStatic
    @get:JvmName("items")
    val items: List<DefaultTimeSource>

    /**
     * Lists are built innermost first, because each outer field takes an already finished inner
     * list as its selections.
     */
    init {
        val image = listOf(
            ApplicationInfo.Builder("url", StringType.type).build()
        )
        val button = listOf(
            ApplicationInfo.Builder("text", StringType.type).build(),
            ApplicationInfo.Builder("textColor", StringType.type).build(),
            ApplicationInfo.Builder("backgroundColor", StringType.type).build()
        )
        val dialogs = listOf(
            ApplicationInfo.Builder("name", StringType.type).build(),
            ApplicationInfo.Builder("image", TimerState.type).apply { selections = image }.build(),
            ApplicationInfo.Builder("title", StringType.type).build(),
            ApplicationInfo.Builder("body", StringType.type).build(),
            ApplicationInfo.Builder("textColor", StringType.type).build(),
            ApplicationInfo.Builder("textGravity", StringType.type).build(),
            ApplicationInfo.Builder("hyperlink", StringType.type).build(),
            ApplicationInfo.Builder("button", TrivialVariantSerializer.type).apply { selections = button }.build(),
            ApplicationInfo.Builder("closeButtonColor", StringType.type).build(),
            ApplicationInfo.Builder("minVersion", UIService.type).build(),
            ApplicationInfo.Builder("maxVersion", UIService.type).build()
        )
        val dialogCollection = listOf(
            ApplicationInfo.Builder("items", UrlUtilities.type.list().notNull())
                .apply { selections = dialogs }
                .build()
        )
        items = listOf(
            ApplicationInfo.Builder("newFeatureDialogCollection", UnsupportedConditionException.type).apply {
                // The response carries this field under the key "result" instead of its field
                // name.
                alias = "result"
                // With limit 1, at most one dialog comes back. It must carry every given tag and
                // satisfy minVersion <= appVersion < maxVersion, so a dialog whose maxVersion
                // equals the app version is excluded. Its name must also not be in
                // alreadyViewedList, so dialogs already viewed are not returned again.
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
                                "minVersion_lte" to Converter("appVersion"),
                                "maxVersion_gt" to Converter("appVersion"),
                                "name_not_in" to Converter("alreadyViewedList")
                            )
                        )
                    ).build()
                )
                selections = dialogCollection
            }.build()
        )
    }
}
