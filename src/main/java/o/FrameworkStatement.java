package o;

import android.database.sqlite.SQLiteStatement;

final class FrameworkStatement extends StatementBase implements androidx.sqlite.db.SupportSQLiteStatement
{
    private final SQLiteStatement statement;
    
    FrameworkStatement(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
    
    @Override
    public final int read() {
        // Returns the number of rows changed by an UPDATE or DELETE.
        return this.statement.executeUpdateDelete();
    }
    
    @Override
    public final long write() {
        // Returns the new row ID, or -1 when the insert fails.
        return this.statement.executeInsert();
    }
}
