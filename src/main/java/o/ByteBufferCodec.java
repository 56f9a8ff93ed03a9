/*
 * Adapts ByteBuffer values to the BufferCodec interface by handing them to a RequestHandler.
 * canHandle casts its argument and returns the static RequestHandler.write() result without
 * looking at the buffer. handle wraps the buffer in a BufferHolder.Payload together with the
 * handler's sessionId and channel, then forwards it with the two int arguments, the context and
 * the static flags.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferCodec implements BufferCodec {
    private final RequestHandler handler;

    @Override // o.BufferCodec
    public final boolean canHandle(Object obj, RequestContext requestContext) throws IOException {
        // The cast throws ClassCastException for anything that is not a ByteBuffer, even though
        // the buffer itself is never used.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return RequestHandler.write();
    }

    public ByteBufferCodec(RequestHandler requestHandler) {
        this.handler = requestHandler;
    }

    @Override // o.BufferCodec
    public final ResponseResult handle(Object obj, int i, int i2, RequestContext requestContext) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        RequestHandler requestHandler = this.handler;
        // The two int arguments are passed through untouched, and the handler's current sessionId
        // and channel are read at call time.
        return requestHandler.write(new BufferHolder.Payload(byteBuffer, requestHandler.sessionId, requestHandler.channel), i, i2, requestContext, RequestHandler.flags);
    }
}
