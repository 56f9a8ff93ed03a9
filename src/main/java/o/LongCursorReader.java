/*
 * Singleton function that reads the first column of a cursor's next row as a Long and returns 0
 * when no row is left; it moves the cursor forward one row.
 */
package o;

import android.database.Cursor;

public final class LongCursorReader implements getBirthday.Function {
    public static final LongCursorReader INSTANCE = new LongCursorReader();

    @Override // o.getBirthday.Function
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return 0L;
    }

    private LongCursorReader() {
    }
}
