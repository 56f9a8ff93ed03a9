/*
 * Holds only the latest site details response in a static field; each store call replaces the
 * previous one, and storing null clears it.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse;

/**
 * Keeps the last site details response SiteDetailsDataSource saved.
 */
public final class ResponseStore {
    public static final ResponseStore INSTANCE = new ResponseStore();

    private static SiteDetailsResponse response;

    private ResponseStore() {
    }

    public static void store(SiteDetailsResponse siteDetailsResponse) {
        response = siteDetailsResponse;
    }
}
