/*
 * Turns the JSON answer into Data by reading it whole into untyped maps and lists, then walking
 * them by key. fromJson takes result.items, container builds each item, and tile builds each entry
 * of the item's tilesCollection.tiles. Keys that may be absent or null are read with nullable
 * casts and give null parts. The required ones (items, tiles, __typename) throw when they are
 * missing or of another type.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import o.TilesContainerQuery.Container
import o.TilesContainerQuery.Containers
import o.TilesContainerQuery.Data
import o.TilesContainerQuery.PrimaryContent
import o.TilesContainerQuery.SecondaryContent
import o.TilesContainerQuery.Tile
import o.TilesContainerQuery.TileContent
import o.TilesContainerQuery.TileImage
import o.TilesContainerQuery.TilesCollection

/**
 * Reads the tiles-container query's answer (under the aliases of TilesContainerQuerySelections:
 * result, tiles) into TilesContainerQuery.Data. A tile's id is its __typename; a Header item gives
 * its content, a LargeTile its primary part and a SmallTile its secondary part.
 */
object TilesContainerQueryAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // A missing or null result gives a Data holding null, not an empty Containers.
        val result = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)["result"] as Map<*, *>?
        return Data(result?.let { Containers((it["items"] as List<*>).map { item -> container(item as Map<*, *>) }) })
    }

    /**
     * A null tilesCollection leaves the container's collection null; once the collection is
     * present, its tiles list must be there.
     */
    private fun container(item: Map<*, *>) = Container(
        (item["tilesCollection"] as Map<*, *>?)?.let { TilesCollection((it["tiles"] as List<*>).map { entry -> tile(entry as Map<*, *>) }) },
        item["pageTitle"] as String?
    )

    private fun tile(tile: Map<*, *>): Tile {
        val type = tile["__typename"] as String
        // These helpers all read the same tile map: a missing key or a JSON null gives null, and a
        // value of another type throws.
        fun text(name: String) = tile[name] as String?
        fun image(name: String) = (tile[name] as Map<*, *>?)?.let { TileImage(it["url"] as String?) }
        // Casting to Number accepts whichever numeric type the generic reader produced; toInt then
        // narrows it, so 3.0 becomes 3.
        fun version(name: String) = (tile[name] as Number?)?.toInt()
        // The type picks at most one content slot to fill; any other typename gives a Tile with
        // all three slots null. A Header fills only the last of TileContent's eleven fields.
        return Tile(
            type,
            if (type == "Header") TileContent(null, null, null, null, null, null, null, null, null, null, text("text")) else null,
            if (type == "LargeTile") PrimaryContent(text("title"), tile["enableChevron"] as Boolean?, text("description"),
                text("backgroundColor"), text("primaryColor"), text("descriptionTextColor"), text("redirectUrl"),
                text("clickAnalyticsEventName"), text("appsFlyerEventName"), image("image"), version("minVersion"),
                version("maxVersion")) else null,
            if (type == "SmallTile") SecondaryContent(text("title"), text("description"), text("backgroundColor"),
                text("primaryColor"), text("descriptionTextColor"), text("redirectUrl"), text("clickAnalyticsEventName"),
                text("appsFlyerEventName"), image("image"), version("minVersion"), version("maxVersion"),
                image("actionIcon")) else null,
        )
    }

    /** The answer is only read, never written. */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
        throw IllegalStateException("The tiles answer is only read")
}
