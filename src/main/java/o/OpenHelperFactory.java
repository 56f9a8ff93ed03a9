/*
 * Builds Room copy helpers that wrap the delegate factory's helper, pairing a fixed database name
 * and file with each configuration's context and schema version.
 */
package o;

import java.io.File;

/** Factory whose helpers wrap the delegate factory's helper together with a database name and file. */
public final class OpenHelperFactory implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {

  private final String name;
  private final File file;
  private final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory delegate;

  public OpenHelperFactory(
      String name,
      File file,
      androidx.sqlite.db.SupportSQLiteOpenHelper.Factory delegate) {
    this.name = name;
    this.file = file;
    this.delegate = delegate;
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper create(
      androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
    // Every call creates a new delegate helper from the same configuration, and the version is
    // read from that configuration's callback.
    return new androidx.room.SQLiteCopyOpenHelper(
        configuration.context,
        name,
        file,
        null,
        configuration.callback.version,
        delegate.create(configuration));
  }
}
