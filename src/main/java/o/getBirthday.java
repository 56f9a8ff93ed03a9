package o;

import android.database.Cursor;

/**
 * The event store's cursor helpers: the functions its queries and lock retries are given, the
 * key/value pairs read back from metadata rows, and withCursor, which runs a reader over a cursor
 * and always closes it.
 */
public final class getBirthday {

    private getBirthday() {
    }

    /** Applied to a value; LongCursorReader reads a cursor with it. */
    public interface Function {
        Object apply(Object value);
    }

    /** A query run against an open database. */
    public interface QueryFunction {
        Object apply(Object database);
    }

    /** Gets the error of a locked database and returns the value to use instead (or throws). */
    public interface IconCompatParcelizer {
        Object read(Object error);
    }

    /** Reads every row of a cursor into the state it was built with. */
    public interface ResultReader {
        Object read(Object cursor);
    }

    /** One key and value of a metadata row. */
    public static final class StringPair {
        public final String key;
        public final String value;

        private StringPair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        StringPair(String key, String value, byte marker) {
            this(key, value);
        }
    }

    /**
     * Runs reader over cursor and returns its result; the cursor is closed afterwards, also when
     * the reader throws.
     */
    public static Object withCursor(Cursor cursor, Function reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
