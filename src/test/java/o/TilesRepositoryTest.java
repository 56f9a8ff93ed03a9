/*
 * Builds a tiles query answer by hand, serves it to TilesRepository through a fetch function, and
 * checks what getContainer returns. The first test mixes four entries: a tile whose primary part
 * fits version 5.12.3, a tile whose only part does not, a null entry, and a tile with content plus
 * a primary part that does not fit. Only the fitting parts come back. The second test shows that a
 * failing fetch becomes an empty container rather than an error.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.Single;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The CMS tiles a screen gets: parts outside the running app version are dropped. */
public class TilesRepositoryTest {

    /**
     * Wraps the given tiles in one container titled "How to" inside the query's data. Null entries
     * are included, since Arrays.asList keeps them.
     */
    private static TilesContainerQuery.Data answer(TilesContainerQuery.Tile... tiles) {
        TilesContainerQuery.Container container = new TilesContainerQuery.Container(
                new TilesContainerQuery.TilesCollection(Arrays.asList(tiles)), "How to");
        return new TilesContainerQuery.Data(new TilesContainerQuery.Containers(Collections.singletonList(container)));
    }

    @Test
    public void keepsOnlyTheTileParts_forTheAppVersion() {
        TilesContainerQuery.PrimaryContent current = new TilesContainerQuery.PrimaryContent(
                null, null, null, null, null, null, null, null, null, null, 50000, 60000);
        TilesContainerQuery.PrimaryContent future = new TilesContainerQuery.PrimaryContent(
                null, null, null, null, null, null, null, null, null, null, 60000, null);
        TilesContainerQuery.TileContent content = new TilesContainerQuery.TileContent(
                "pay", "Pay at pump", "#FFFFFF", "#000000", "#00FF00", null, null, null, null, null, null);
        TilesContainerQuery.Data data = answer(
                new TilesContainerQuery.Tile("a", null, current, null),
                new TilesContainerQuery.Tile("b", null, future, null),
                null,
                new TilesContainerQuery.Tile("c", content, future, null));
        // The fetch function ignores the screen key, so any key getContainer passes gets the same
        // data.
        TilesRepository repository = new TilesRepository(key -> Single.just(data), "5.12.3");

        TilesContainerQuery.Container container = repository.getContainer("how_to_videos_screen").blockingGet();

        assertEquals("How to", container.title);
        List<TilesContainerQuery.Tile> tiles = container.tiles.items;
        // Tile b is gone because its one part is out of range, and the null entry is gone too; a
        // and c keep their order.
        assertEquals(2, tiles.size());
        assertEquals("a", tiles.get(0).id);
        assertSame(current, tiles.get(0).primary);
        assertEquals("c", tiles.get(1).id);
        // Tile c stays because of its content, even though its primary part was dropped.
        assertNull(tiles.get(1).primary);
        assertSame(content, tiles.get(1).content());
    }

    @Test
    public void aFailedFetch_givesTheEmptyContainer() {
        // The fetch fails with an IOException; blockingGet below would throw if the repository
        // passed that error on.
        TilesRepository repository = new TilesRepository(key -> Single.error(new IOException("offline")), "5.12.3");

        TilesContainerQuery.Container container = repository.getContainer("more_menu").blockingGet();

        assertNull(container.title);
        assertTrue(container.tiles.items.isEmpty());
    }
}
