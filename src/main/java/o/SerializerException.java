/*
 * Query function that runs the stored SQL on the SQLiteDatabase it is given and passes the cursor,
 * through getBirthday.withCursor, to a Util built from the stored factory, params map and writer.
 * It returns the outcome cast to storeSymmetricKey.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public final class SerializerException implements getBirthday.QueryFunction {
    private getBirthday factory;
    private String sql;
    private Map params;
    private storeSymmetricKey.Writer writer;

    @Override
    public final Object apply(Object database) {
        getBirthday factory = this.factory;
        String sql = this.sql;
        Map params = this.params;
        storeSymmetricKey.Writer writer = this.writer;
        // No bind arguments are passed, so the SQL must carry no placeholders.
        return (storeSymmetricKey) getBirthday.withCursor(((SQLiteDatabase) database).rawQuery(sql, new String[0]),
                new Util(factory, params, writer));
    }

    public SerializerException(getBirthday factory, String sql, Map params, storeSymmetricKey.Writer writer) {
        this.factory = factory;
        this.sql = sql;
        this.params = params;
        this.writer = writer;
    }
}
