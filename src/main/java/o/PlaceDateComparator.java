/*
 * Singleton comparator that puts places with later start dates first, based on server-format date
 * parsing.
 */
package o;

import java.util.Comparator;

/**
 * Orders places by start date, newest first.
 */
public final class PlaceDateComparator implements Comparator {
    public static final PlaceDateComparator INSTANCE = new
                                                                                                                 PlaceDateComparator();

    private PlaceDateComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        PlaceItem placeItem = (PlaceItem) obj;
        PlaceItem placeItem2 = (PlaceItem) obj2;
        if (DateHelper.parse(placeItem.startDate,
                                              DateFormats.SERVER_DATE).longValue() >
            DateHelper.parse(placeItem2.startDate,
                                              DateFormats.SERVER_DATE).longValue()) {
            return -1;
        }
        if (DateHelper.parse(placeItem.startDate,
                                              DateFormats.SERVER_DATE).longValue() <
            DateHelper.parse(placeItem2.startDate,
                                              DateFormats.SERVER_DATE).longValue()) {
            return 1;
        }
        return 0;
    }
}
