/*
 * Captures the generic type ArrayList of PlaceDetails so Gson can find an adapter that knows the
 * element type.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PlaceListTypeToken extends TypeToken<ArrayList<PlaceDetails>> {
}
