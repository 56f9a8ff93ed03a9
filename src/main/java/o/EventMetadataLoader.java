/*
 * Reads one page of stored events from a SQLiteDatabase and attaches their metadata. It loads
 * events for the context's priority first, then tops the page up from the other priorities. It
 * then queries event_metadata for all loaded ids in a single IN query. Each event that has entries
 * is rebuilt with those name/value pairs added, and the list is returned as the transform's
 * result.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class EventMetadataLoader implements EventStore.Transform {
   private EventStore birthday;
   private EncryptionFactory$NullSafeEncryption encryption;

   @Override
   public Object read(Object input) {
      EventStore store = this.birthday;
      EncryptionFactory$NullSafeEncryption context = this.encryption;
      SQLiteDatabase database = (SQLiteDatabase)input;
      List<StoredEvent> events = store.loadEvents(
         database, context, store.config.getPageSize()
      );

      // Fill the rest of the page with events of the other priorities
      for (EventPriority priority : EventPriority.values()) {
         if (priority != context.getPriority()) {
            // The page size is read again on each pass: with a page size of 10 and 4 events
            // loaded, the next priority may add up to 6, and the loop ends once the list is full.
            int remaining = this.birthday.config.getPageSize() - events.size();
            if (remaining <= 0) {
               break;
            }

            events.addAll(this.birthday.loadEvents(database, context.write(priority), remaining));
         }
      }

      // Event id -> set of metadata entries
      Map metadata = new HashMap<>();
      // Joins each event's read() value with commas, so 3, 7 and 9 give event_id IN (3,7,9); the
      // same value keys the metadata map.
      StringBuilder selection = new StringBuilder();
      selection.append("event_id IN (");

      for (int index = 0; index < events.size(); index++) {
         selection.append(events.get(index).read());
         if (index < events.size() - 1) {
            selection.append(',');
         }
      }

      selection.append(')');
      EventStore.readCursor(
         database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null),
         new ImageBannerLayout(metadata)
      );
      // Entries are replaced in place through the ListIterator, which keeps the page order; events
      // without metadata stay as loaded.
      ListIterator<StoredEvent> iterator = events.listIterator();

      while (iterator.hasNext()) {
         StoredEvent event = iterator.next();
         if (metadata.containsKey(event.read())) {
            EncryptionFactory.Builder builder = event.write().toBuilder();
            Iterator entries = ((Set)metadata.get(event.read())).iterator();

            while (entries.hasNext()) {
               EventStore.Metadata entry = (EventStore.Metadata)entries.next();
               builder.read(entry.name, entry.value);
            }

            iterator.set(
               new StoredEventEntry(
                  event.read(), event.getContext(), builder.build()
               )
            );
         }
      }

      return events;
   }

   public EventMetadataLoader(EventStore store, EncryptionFactory$NullSafeEncryption encryption) {
      this.birthday = store;
      this.encryption = encryption;
   }
}
