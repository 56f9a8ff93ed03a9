package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffers output to improve I/O performance. One exception to this is if the
 * caller writes a buffer which is larger than the buffer, and there are no
 * pending bytes written to the buffer.
 *
 * <p>Always call {@link #close()} the {@link SubscriptionOperationException} to make sure that the final bytes are written out to the
 * wrapped stream.
 *
 */
public final class SubscriptionOperationException extends OutputStream {

    /**
     * The underlying output stream to delegate to.
     */
    private final OutputStream out;
    /**
     * The bufferPool to use for the buffer.
     */
    private BufferPool bufferPool;
    /**
     * The buffer used to store the contents being written.
     */
    private byte[] buffer;
    /**
     * The position within the buffer.
     */
    private int position;

    /**
     * Creates a {@link SubscriptionOperationException} wrapping another output stream.
     *
     * @param out the output stream to be wrapped
     * @param bufferPool the bufferPool to use for requisitioning the buffer
     */
    public SubscriptionOperationException(OutputStream out, BufferPool bufferPool) {
        this.out = out;
        this.bufferPool = bufferPool;
        // Fixed 65536-byte buffer taken from the pool. close returns it.
        this.buffer = this.bufferPool.acquire(65536, byte[].class);
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Flushes as soon as the last slot fills, so position is always below buffer.length
        // between calls.
        buffer[position++] = (byte) oneByte;
        flushBufferIfFull();
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] data, int off, int remaining) throws IOException {
        int totalWritten = 0;
        do {
            // Advances by what the previous pass copied. On the first pass totalWritten is 0, so
            // nothing moves.
            remaining -= totalWritten;
            off += totalWritten;
            // Buffered bytes must go out first. Only with an empty buffer does a chunk at least
            // the buffer size go straight to the wrapped stream, skipping the copy.
            if (position == 0 && remaining >= buffer.length) {
                out.write(data, off, remaining);
                break;
            } else {
                int toWrite = Math.min(remaining, buffer.length - position);
                System.arraycopy(data, off, buffer, position, toWrite);
                position += toWrite;
                totalWritten = toWrite;
                flushBufferIfFull();
            }
        } while (totalWritten < remaining);
    }

    @Override
    public void flush() throws IOException {
        if (position > 0) {
            out.write(buffer, 0, position);
            position = 0;
        }
        out.flush();
    }

    /**
     * Flushes the buffer to the underlying output stream, if and only if the buffer is full.
     *
     * @throws IOException if an error occurred.
     */
    private void flushBufferIfFull() throws IOException {
        if (position == buffer.length && position > 0) {
            out.write(buffer, 0, position);
            position = 0;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }

        // The buffer goes back to the pool only if flush and close both complete. Setting it to
        // null stops a second close from releasing it twice.
        if (buffer != null) {
            bufferPool.release(buffer);
            buffer = null;
        }
    }
}
