package o;

/**
 * Declares no members and only extends AndroidEventHistoryDatabase.
 */
public interface AndroidJsonArray extends AndroidEventHistoryDatabase {
}
