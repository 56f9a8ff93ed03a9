package o;

public final class FrameworkOpenHelperFactory implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
{
    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper create(final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
        // Each call builds a new framework helper from the configuration's context, name, callback
        // and no-backup-directory flag.
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
