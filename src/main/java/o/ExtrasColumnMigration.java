/*
 * Schema step that adds a nullable extras BLOB column to transport_contexts and replaces the
 * unique index on backend_name and priority with one that also covers extras.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class ExtrasColumnMigration implements TilesLayout.write {
    public static final ExtrasColumnMigration INSTANCE = new ExtrasColumnMigration();

    private ExtrasColumnMigration() {
    }

    @Override
    public final void RemoteActionCompatParcelizer(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
