package o;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations the station finder last found, shared with the station list screen, which shows
 * this same list.
 */
public final class StationRepository {
    public static StationRepository instance;

    public List<Station> stations = new ArrayList<>();

    /** The station check-in screen's search (StationPresenter.onSearchQuery); guess: the stations found whose id holds query. */
    public Single<Search> searchStations(String query) {
        List<Station> found = new ArrayList<>();
        for (Station station : stations) {
            if (station.id != null && station.id.contains(query)) found.add(station);
        }
        return Single.just(new Search(new Search.Payload(found)));
    }

    /** The stations found, for the pump details (StationPresenter.loadPumpDetails). */
    public Single<List<Station>> stations() {
        return Single.just(stations);
    }

    /** A search's answer, read as payload.items. */
    public static final class Search {
        public final Payload payload;

        Search(Payload payload) {
            this.payload = payload;
        }

        public static final class Payload {
            public final List<Station> items;

            Payload(List<Station> items) {
                this.items = items;
            }
        }
    }
}
