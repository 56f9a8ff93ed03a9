/*
 * Maps a query cursor to a LongPair. The high part is column 0 of the cursor's next row, and the
 * low part is the id given at construction.
 */
package app;

import android.database.Cursor;

import o.LongPair;
import o.getBirthday;

public final class CursorIdMapper implements getBirthday.Function {
    private long id;

    @Override
    public final Object apply(Object obj) {
        long id = this.id;
        Cursor cursor = (Cursor) obj;


        // Precondition: the cursor has a row after its current position, because column 0 is read
        // right after the move.
        cursor.moveToNext();
        long cursorValue = cursor.getLong(0);
        LongPair.Builder builder = new LongPair.Builder();


        builder.high = cursorValue;
        builder.low = id;
        return new LongPair(builder.high, builder.low);
    }

    public CursorIdMapper(long id) {
        this.id = id;
    }

}
