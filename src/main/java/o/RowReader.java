/*
 * Reads each Cursor row as a count in column 0 and a name in column 1, records a
 * DroppedEventRecord with reason MAX_RETRIES_REACHED for it in the store, and returns null; an
 * empty cursor records nothing.
 */
package o;

import android.database.Cursor;

public final class RowReader implements EventStore.Transform {
   private EventStore consumer;

   @Override
   public Object read(Object input) {
      EventStore store = this.consumer;

      for (Cursor cursor = (Cursor)input; cursor.moveToNext(); ) {
         int count = cursor.getInt(0);
         String name = cursor.getString(1);
         DroppedEvents.Reason reason = DroppedEvents.Reason.MAX_RETRIES_REACHED;
         store.read(new DroppedEventRecord(name, reason, count));
      }

      return null;
   }

   public RowReader(EventStore consumer) {
      this.consumer = consumer;
   }
}
