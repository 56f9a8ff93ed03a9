/*
 * Fetches a tile container by key through TilesService and cuts it down to what the running app
 * version may show. getContainer passes the service's Single through toContainer and replaces any
 * error with TilesDefaults.emptyContainer(). toContainer takes only the first container and parses
 * appVersion once. It sets to null each tile's primary or secondary part whose version range does
 * not contain that version. It then drops tiles that are left with no primary, secondary or
 * content. The appVersion string is fixed when the repository is built.
 */
package o;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TilesRepository {
    private final TilesService service;

    private final String appVersion;

    public TilesRepository(TilesService service, String appVersion) {
        Intrinsics.checkNotNullParameter(service, "");
        Intrinsics.checkNotNullParameter(appVersion, "");
        this.service = service;
        this.appVersion = appVersion;
    }

    /**
     * The mapping and the fallback run when the returned Single is subscribed, not when this
     * method is called.
     */
    public final Single<TilesContainerQuery.Container> getContainer(String key) {
        Intrinsics.checkNotNullParameter(key, "");
        Single response = this.service.fetch(key);
        io.reactivex.functions.Function<TilesContainerQuery.Data, TilesContainerQuery.Container> mapper = data -> toContainer(this, data);
        Objects.requireNonNull(mapper, "mapper is null");
        Single mapped = response.map(mapper);
        // This catches errors from the fetch and any exception thrown inside toContainer, and it
        // discards the Throwable itself.
        io.reactivex.functions.Function<Throwable, TilesContainerQuery.Container> fallback = error -> {
            Intrinsics.checkNotNullParameter(error, "");
            TilesDefaults defaults = TilesDefaults.INSTANCE;
            return TilesDefaults.emptyContainer();
        };
        Objects.requireNonNull(fallback, "resumeFunction is null");
        Single result = mapped.onErrorReturn(fallback);
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    /**
     * The method is static and takes the repository explicitly only so it can read appVersion.
     */
    public static TilesContainerQuery.Container toContainer(TilesRepository repository, TilesContainerQuery.Data data) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(data, "");
        TilesContainerQuery.Containers containers = data.containers;
        TilesContainerQuery.Container result = null;
        List containerList;
        TilesContainerQuery.Container container;
        // A null containers field, a null item list and an empty list all lead to the default
        // container below. Any items after index 0 are ignored.
        if (containers != null && (containerList = containers.items) != null) {
            Intrinsics.checkNotNullParameter(containerList, "");
            container = (TilesContainerQuery.Container) (containerList.isEmpty() ? null : containerList.get(0));
        } else {
            container = null;
        }
        // A first container whose tiles field is null also falls through to the default.
        if ((container != null ? container.tiles : null) != null) {
            AppVersionRange range = AppVersionRange.INSTANCE;
            // The version is parsed once per call and compared with the ranges of every tile.
            int version = AppVersionRange.parseVersion(repository.appVersion);
            List arrayList = new ArrayList<>();
            Iterable tiles = (Iterable) container.tiles.items;
            Intrinsics.checkNotNullParameter(tiles, "");
            // Null entries in the tile list are filtered out before the loop starts.
            for (TilesContainerQuery.Tile tile : (List<TilesContainerQuery.Tile>) kotlin.collections.CollectionsKt.filterNotNullTo(tiles, (Collection) new ArrayList())) {
                String id = tile.id;
                TilesContainerQuery.TileContent content = tile.content();
                AppVersionRange primaryRange = AppVersionRange.INSTANCE;
                TilesContainerQuery.PrimaryContent primary = tile.primary;
                Number number;
                int primaryMin;
                // A missing primary part, or one without a minVersion, means no lower bound, so
                // the minimum is 0.
                if (primary != null && (number = primary.minVersion) != null) {
                    primaryMin = number.intValue();
                } else {
                    primaryMin = 0;
                }
                TilesContainerQuery.PrimaryContent primary2 = tile.primary;
                // 999999 is the default upper bound for both parts. secondaryMax starts here and
                // is overwritten only when the secondary part has a maxVersion.
                int secondaryMax = 999999;
                Number number1;
                int primaryMax;
                if (primary2 != null && (number1 = primary2.maxVersion) != null) {
                    primaryMax = number1.intValue();
                } else {
                    primaryMax = 999999;
                }
                // keep each part only when the current app version is inside its range
                TilesContainerQuery.PrimaryContent visiblePrimary = AppVersionRange.contains(version,
                        primaryMin, primaryMax) ? tile.primary : null;
                AppVersionRange secondaryRange = AppVersionRange.INSTANCE;
                TilesContainerQuery.SecondaryContent secondary = tile.secondary;
                Number number2;
                int secondaryMin;
                if (secondary != null && (number2 = secondary.minVersion) != null) {
                    secondaryMin = number2.intValue();
                } else {
                    secondaryMin = 0;
                }
                TilesContainerQuery.SecondaryContent secondary2 = tile.secondary;
                if (secondary2 != null) {
                    Number number3 = secondary2.maxVersion;
                    if (number3 != null) {
                        secondaryMax = number3.intValue();
                    }
                }
                // When contains rejects the secondary range, the rebuilt tile gets null for
                // secondary, while its id and content carry over unchanged.
                TilesContainerQuery.SecondaryContent visibleSecondary = AppVersionRange.contains(version,
                        secondaryMin, secondaryMax) ? tile.secondary : null;
                // A new Tile is built rather than changing the fetched one.
                arrayList.add(new TilesContainerQuery.Tile(id, content, visiblePrimary, visibleSecondary));
            }
            // drop tiles that have nothing left to show
            Collection keptTiles = new ArrayList();
            for (Object element : (Iterable) arrayList) {
                TilesContainerQuery.Tile candidate = (TilesContainerQuery.Tile) element;
                boolean empty = true;
                // A tile is kept if at least one of primary, secondary or content is non-null. For
                // example, a tile whose two parts both fell out of range survives only if it has
                // content.
                if (!(candidate.primary == null && candidate.secondary == null && candidate.content() == null)) {
                    empty = false;
                }
                if (!empty) {
                    keptTiles.add(element);
                }
            }
            List list = (List) keptTiles;
            TilesContainerQuery.TilesCollection tilesCollection = new TilesContainerQuery.TilesCollection(list);
            // The title is carried over, and only the tile list is replaced by the filtered one.
            String title = container.title;
            result = new TilesContainerQuery.Container(tilesCollection, title);
        }
        // Reached when no usable first container or tile list was found.
        if (result == null) {
            TilesDefaults defaults = TilesDefaults.INSTANCE;
            result = TilesDefaults.emptyContainer();
        }
        return result;
    }
}
