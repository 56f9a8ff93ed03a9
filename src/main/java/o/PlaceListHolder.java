/*
 * Plain holder for a list of places, the object PlaceListTypeAdapter reads and writes.
 */
package o;

import java.util.ArrayList;

public class PlaceListHolder {
    public ArrayList<PlaceDetails> places;
}
