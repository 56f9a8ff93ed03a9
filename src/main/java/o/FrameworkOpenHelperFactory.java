package o;

public final class FrameworkOpenHelperFactory implements androidx.sqlite.db.SupportSQLiteOpenHelper.CustomActionResultReceiver
{
    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper MediaBrowserCompat$CustomActionResultReceiver(final androidx.sqlite.db.SupportSQLiteOpenHelper.RemoteActionCompatParcelizer remoteActionCompatParcelizer) {
        // Each call builds a new FrameworkOpenHelper from the four configuration fields.
        return new FrameworkOpenHelper(remoteActionCompatParcelizer.write, remoteActionCompatParcelizer.RemoteActionCompatParcelizer, remoteActionCompatParcelizer.IconCompatParcelizer, remoteActionCompatParcelizer.read);
    }
}
