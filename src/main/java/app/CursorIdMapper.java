package app;

import android.database.Cursor;

public final class CursorIdMapper implements CursorReader.Mapper {
    private long id;

    @Override
    public final Object apply(Object obj) {
        long id = this.id;
        Cursor cursor = (Cursor) obj;


        // Reads column 0 of the next row and pairs it with the id given at construction. The
        // cursor must have a next row.
        cursor.moveToNext();
        long cursorValue = cursor.getLong(0);
        LongPair.Builder builder = new LongPair.Builder();


        builder.first = cursorValue;
        builder.second = id;
        return new LongPair(builder.first, builder.second);
    }

    public CursorIdMapper(long id) {
        this.id = id;
    }

}
