/*
 * Checks the comparator that orders places by their start-date text, using PlaceItem objects whose
 * id and startDate fields are set directly: later dates first, equal dates left in list order, and
 * an unparseable date failing the comparison.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PlaceDateComparatorTest {
    private static PlaceItem place(String id, String startDate) {
        PlaceItem item = new PlaceItem();
        item.id = id;
        item.startDate = startDate;
        return item;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sortsNewestStartDateFirstAndKeepsTiesInOrder() {
        PlaceItem older = place("older", "2026-01-05T10:00:00");
        PlaceItem newest = place("newest", "2026-03-01T09:30:00");
        PlaceItem tieA = place("tieA", "2026-02-01T00:00:00");
        PlaceItem tieB = place("tieB", "2026-02-01T00:00:00");
        // The two equal dates are separated, with newest between them, so their final order shows
        // whether the sort kept them as given.
        List<PlaceItem> places = new ArrayList<>(Arrays.asList(older, tieA, newest, tieB));

        // Collections.sort is stable, so tieA stays ahead of tieB only if the comparator returns 0
        // for equal dates.
        Collections.sort(places, PlaceDateComparator.INSTANCE);

        List<String> ids = new ArrayList<>();
        for (PlaceItem item : places) {
            ids.add(item.id);
        }
        assertEquals(Arrays.asList("newest", "tieA", "tieB", "older"), ids);
    }

    @Test(expected = NullPointerException.class)
    public void startDateThatDoesNotParseFailsTheComparison() {
        // A day/month/year string, unlike the other dates; the test expects NullPointerException
        // to come out of compare rather than a parse exception.
        PlaceDateComparator.INSTANCE.compare(place("a", "01/02/2026"), place("b", "2026-02-01T00:00:00"));
    }
}
