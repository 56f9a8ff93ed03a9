package internal;

import android.database.Cursor;

public final class CursorColumns {
    // Falls back to the backtick-quoted column name when the plain name is not found.
    public static int requireColumnIndex(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Throws IllegalArgumentException when neither the plain nor the backtick-quoted name is a
        // column.
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }
}
