package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations the station finder last found, shared with the station list screen, which shows
 * this same list.
 */
public final class StationRepository {
    public static StationRepository instance;

    public List<Station> stations = new ArrayList<>();
}
