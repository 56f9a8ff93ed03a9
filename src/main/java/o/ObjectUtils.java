/*
 * Deletes every event older than a captured timestamp from the SQLite database passed in, and
 * returns the number of rows deleted.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class ObjectUtils implements EventStore.IconCompatParcelizer {
    private EventStore eventStore;
    private long timestampMs;

    @Override
    public final Object read(Object obj) {
        EventStore eventStore = this.eventStore;
        long timestampMs = this.timestampMs;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Both queries bind this one argument, so the rows counted use the same filter as the rows
        // deleted.
        String[] args = new String[]{String.valueOf(timestampMs)};
        // Counting per transport runs before the delete, since afterwards those rows are gone.
        EventStore.processCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new EventCountHandler(eventStore));
        return database.delete("events", "timestamp_ms < ?", args);
    }

    public ObjectUtils(EventStore eventStore, long timestampMs) {
        this.eventStore = eventStore;
        this.timestampMs = timestampMs;
    }
}
