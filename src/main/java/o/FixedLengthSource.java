/*
 * Forwards reads from a wrapped okio Source, counts the bytes against an expected length, and
 * throws IOException when the source ends short or runs past that length. With enforceExact set,
 * each read is capped at the bytes still owed, and end of stream is reported once the length is
 * reached.
 */
package o;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {

  private final long expectedLength;

  private long bytesRead;

  private final boolean enforceExact;

  /** Constructs an instance of a FixedLengthSource. */
  public FixedLengthSource(Source source, long expectedLength, boolean enforceExact) {
    super(source);
    this.expectedLength = expectedLength;
    this.enforceExact = enforceExact;
  }

  @Override
  public long read(Buffer sink, long byteCount) throws IOException {
    // Once the count is already past the limit, the next read asks for zero bytes, so the check
    // below throws again.
    if (bytesRead > expectedLength) {
      byteCount = 0;
    } else if (enforceExact) {
      long limitRemaining = expectedLength - bytesRead;
      if (limitRemaining == 0) {
        return -1;
      }
      byteCount = Math.min(byteCount, limitRemaining);
    }

    long read = super.read(sink, byteCount);
    if (read != -1) {
      bytesRead += read;
    }

    // Example: expected 10, 8 already read, and a read returns 5 into an empty sink. bytesRead
    // becomes 13 and the excess is 3, so only the first 2 bytes stay in the sink before the
    // exception is thrown.
    if ((bytesRead < expectedLength && read == -1)
        || bytesRead > expectedLength) {
      if (read > 0 && bytesRead > expectedLength) {
        // Keep only the bytes up to the expected length in the sink.
        long excess = bytesRead - expectedLength;
        long extraStart = sink.size() - excess;

        Buffer extraBuffer = new Buffer();
        extraBuffer.writeAll(sink);
        sink.write(extraBuffer, extraStart);
        extraBuffer.skip(extraBuffer.size());
      }
      throw new IOException("expected " + expectedLength + " bytes but got " + bytesRead);
    }
    return read;
  }
}
