/*
 * Wraps an okio Sink, forwarding every call to it unchanged and adding each write's byteCount to
 * totalBytes.
 */
package o;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

final class CountingSink implements Sink {
	private final Sink delegate;
	long totalBytes;

	public CountingSink(Sink sink) {
		Intrinsics.checkNotNullParameter(sink, "");
		this.delegate = sink;
	}

	@Override
	public final void write(Buffer buffer, long byteCount) throws IOException {
		Intrinsics.checkNotNullParameter(buffer, "");
		this.delegate.write(buffer, byteCount);
		// The count is added only after the delegate's write returns, so a write that throws is
		// not counted.
		this.totalBytes += byteCount;
	}

	@Override
	public final void flush() throws IOException {
		this.delegate.flush();
	}

	@Override
	public final Timeout timeout() {
		return this.delegate.timeout();
	}

	@Override
	public final void close() throws IOException {
		this.delegate.close();
	}
}
