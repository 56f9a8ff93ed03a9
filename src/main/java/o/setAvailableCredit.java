/*
 * Abstract fixed-length byte source. Subclasses give the length through write() and open ranges
 * through read(offset, length). RemoteActionCompatParcelizer opens the whole range under this
 * object's lock.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class setAvailableCredit implements Closeable {
    public final InputStream RemoteActionCompatParcelizer() throws IOException {
        InputStream read;
        synchronized (this) {
            read = read(0, write());
        }
        return read;
    }

    protected abstract InputStream read(long offset, long length) throws IOException;

    public abstract long write();
}
