/*
 * Builds fixed UI data when first accessed: one search-result entry per RequestMethod wrapped in a
 * theme, tile and tutorial groups over GetTransactionsQuery.items, and feature rows.
 */
package o

object Presets {

    @JvmStatic
    val methodList = RequestMethod.values().map {
            SearchResult(it.code.toString(), it.labelRes, it.iconRes)
    }

    @JvmStatic
    val methodTheme = ThemeConfig("", "#FFFFFF", null, Section(methodList))

    @JvmStatic
    val tilesItem = TilesGroup(TilesCollection(GetTransactionsQuery.items), "")

    @JvmStatic
    val tutorialGroup = Group(ItemList(GetTransactionsQuery.items), "")

    /**
     * Keeps only the FeatureKind entries whose name contains bpmeuk, ignoring case.
     */
    @JvmStatic
    val featureGroup = Group(ItemList(FeatureKind
            .values()
            .filter { it.name.contains("bpmeuk", true) }
            .map { Row("", it.ordinalCode.toString(), it.level.toString(), Label(it.label.toString()), 0, 999999, "") }), "")

}
