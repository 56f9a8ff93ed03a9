/*
 * Adapts an Android SQLiteStatement to the SupportSQLiteStatement interface by passing each
 * execute and query call straight to the wrapped statement. The superclass receives the same
 * statement for the program calls it handles.
 */
package o;

import android.database.sqlite.SQLiteStatement;

final class FrameworkStatement extends androidx.sqlite.db.framework.FrameworkSQLiteProgram implements androidx.sqlite.db.SupportSQLiteStatement
{
    /**
     * The same statement given to the superclass; the execution methods below call it directly.
     */
    private final SQLiteStatement statement;
    
    FrameworkStatement(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
    
    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
    
    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
