/*
 * Writer of structured values: groups are opened and closed with startGroup and endGroup, lists
 * with startList and endList, and names are written with field. Scalars, null and raw values go
 * through writeNull and the value overloads. Each call returns a ValueWriter so calls can be
 * chained, closing comes from Closeable, and getLocation reports a position string.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface ValueWriter extends Closeable {
    String getLocation();

    ValueWriter writeNull() throws IOException;

    ValueWriter endList() throws IOException;

    ValueWriter startList() throws IOException;

    ValueWriter value(int value) throws IOException;

    ValueWriter endGroup() throws IOException;

    ValueWriter startGroup() throws IOException;

    ValueWriter value(long value) throws IOException;

    ValueWriter value(double value) throws IOException;

    ValueWriter field(String key) throws IOException;

    ValueWriter value(AppStoreRatingModule value) throws IOException;

    ValueWriter value(RawValue rawValue) throws IOException;

    ValueWriter value(String value) throws IOException;

    ValueWriter value(boolean value) throws IOException;
}
