package common;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SnapshotLoader implements common.Database.Transaction {
    private common.Database database;
    /**
     * Maps each name to its list of Event objects. It is passed in and filled in place, so entries
     * present before execute also become batches.
     */
    private Map entries;
    private common.Snapshot.Builder snapshotBuilder;

    public SnapshotLoader(common.Database database, Map entries, common.Snapshot.Builder snapshotBuilder) {
        super();
        this.database = database;
        this.entries = entries;
        this.snapshotBuilder = snapshotBuilder;
    }

    @Override
    public final Object execute(Object input) {
        Event.Reason reason;
        EventBatch batch;
        common.Database database = this.database;
        Map entries = this.entries;
        common.Snapshot.Builder snapshotBuilder = this.snapshotBuilder;
        Cursor cursor = (Cursor)input;
        // Columns are read by position: 0 is the name, 1 the reason number and 2 the sequence.
        while(cursor.moveToNext()) {
            String name = cursor.getString(0);
            int reasonNumber = cursor.getInt(1);
            if(reasonNumber == Event.Reason.REASON_UNKNOWN.getNumber()) {
                reason = Event.Reason.REASON_UNKNOWN;
            }
            else if(reasonNumber == Event.Reason.MESSAGE_TOO_OLD.getNumber()) {
                reason = Event.Reason.MESSAGE_TOO_OLD;
            }
            else if(reasonNumber == Event.Reason.CACHE_FULL.getNumber()) {
                reason = Event.Reason.CACHE_FULL;
            }
            else if(reasonNumber == Event.Reason.PAYLOAD_TOO_BIG.getNumber()) {
                reason = Event.Reason.PAYLOAD_TOO_BIG;
            }
            else if(reasonNumber == Event.Reason.MAX_RETRIES_REACHED.getNumber()) {
                reason = Event.Reason.MAX_RETRIES_REACHED;
            }
            else if(reasonNumber == Event.Reason.INVALID_PAYLOD.getNumber()) {
                reason = Event.Reason.INVALID_PAYLOD;
            }
            else if(reasonNumber == Event.Reason.SERVER_ERROR.getNumber()) {
                reason = Event.Reason.SERVER_ERROR;
            }
            else {
                // Any number matching none of the listed reasons is stored as REASON_UNKNOWN, so
                // the row is kept rather than dropped.
                Integer.valueOf(reasonNumber);
                Log.isLoggable(LogTags.forName("SQLiteEventStore"), 3);
                reason = Event.Reason.REASON_UNKNOWN;
            }

            long sequence = cursor.getLong(2);
            // The first row for a name creates its list; later rows with the same name append to
            // it, keeping cursor order.
            if(!entries.containsKey(name)) {
                entries.put(name, new ArrayList());
            }

            List events = (List)entries.get(name);
            Event.Builder eventBuilder = new Event.Builder();
            eventBuilder.reason = reason;
            Event.Builder sequenced = eventBuilder.setSequence(sequence);
            Event event = new Event(sequenced.sequence, sequenced.reason);
            events.add(event);
        }

        for(Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
            EventBatch.Builder batchBuilder = new EventBatch.Builder();
            batchBuilder.name = (String)entry.getKey();
            batchBuilder.events = (List)entry.getValue();
            // Batches wrap the lists in unmodifiable views, so later changes to the map's lists
            // would still show through.
            batch = new EventBatch(batchBuilder.name, Collections.unmodifiableList(batchBuilder.events));
            snapshotBuilder.batches.add(batch);
        }

        long lastSequence = database.sequenceStore.getLastSequence();
        snapshotBuilder.result = (QueryResult)database.execute(new ResultQuery(lastSequence));
        // With 100 pages of 4096 bytes, the size computed below is 409600 bytes.
        DatabaseSize.Builder sizeBuilder = new DatabaseSize.Builder();
        DatabaseStats.Builder statsBuilder = new DatabaseStats.Builder();
        // size in bytes: page count times page size
        sizeBuilder.size = database.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * database.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        sizeBuilder.token = TokenHolder.instance.getToken();
        statsBuilder.size = new DatabaseSize(sizeBuilder.size, sizeBuilder.token);
        snapshotBuilder.stats = new DatabaseStats(statsBuilder.size);
        snapshotBuilder.extra = database.extraSupplier.get();
        // The snapshot's batch list is also an unmodifiable view over the builder's list.
        common.Snapshot snapshot = new common.Snapshot(snapshotBuilder.result, Collections.unmodifiableList(snapshotBuilder.batches), snapshotBuilder.stats, snapshotBuilder.extra);
        return snapshot;
    }
}
