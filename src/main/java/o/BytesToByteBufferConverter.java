/*
 * Wraps a byte-array input in a ByteBuffer backed by that same array; the options argument is
 * ignored.
 */
package o;

import java.nio.ByteBuffer;
import app.Converter;
import app.ResourceContext;

public final class BytesToByteBufferConverter implements Converter {
    @Override
    public final Object convert(final Object o, final ResourceContext options) {
        return ByteBuffer.wrap((byte[])o);
    }
}
