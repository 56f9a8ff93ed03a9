/*
 * Exposes a clamped sub-range of another setAvailableCredit. The constructor fixes start and end
 * within the source length, write() returns their difference, and read shifts offsets by the start
 * before delegating. close does nothing, so the source stays open.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class setBalanceErrorCode extends setAvailableCredit {
    private final setAvailableCredit IconCompatParcelizer;
    private final long read;
    private final long write;

    @Override
    public final void close() throws IOException {
    }

    // Clamps the start and end offsets to the size of the wrapped source.
    public setBalanceErrorCode(setAvailableCredit source, long start, long length) {
        this.IconCompatParcelizer = source;
        long lowerBound = 0;
        if (start < 0) {
            start = 0;
        } else if (start > source.write()) {
            start = this.IconCompatParcelizer.write();
        }
        this.write = start;
        long end = start + length;
        // Example: source length 100, start 90 and length 20 give an end of 110, which is clamped
        // to 100, so write() returns 10.
        this.read = end >= 0 ? end > this.IconCompatParcelizer.write() ? this.IconCompatParcelizer.write() : end : lowerBound;
    }

    @Override
    protected final InputStream read(long offset, long length) throws IOException {
        // Offsets are relative to this range's start. The end is clamped to the source length, not
        // to this range's end.
        long start = this.write + offset;
        long end = 0;
        if (start < 0) {
            start = 0;
        } else if (start > this.IconCompatParcelizer.write()) {
            start = this.IconCompatParcelizer.write();
        }
        long requestedEnd = length + start;
        if (requestedEnd >= 0) {
            end = requestedEnd > this.IconCompatParcelizer.write() ? this.IconCompatParcelizer.write() : requestedEnd;
        }
        return this.IconCompatParcelizer.read(start, end - start);
    }

    @Override
    public final long write() {
        return this.read - this.write;
    }
}
