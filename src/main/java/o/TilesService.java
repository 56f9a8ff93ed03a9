package o;

import io.reactivex.Single;

/** Fetches the CMS tile containers stored under a key (the tiles-container query's answer). */
public interface TilesService {
    Single<TilesContainerQuery.Data> fetch(String key);
}
