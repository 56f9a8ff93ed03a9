/*
 * Declares content with a length and type that writes itself to an Okio sink.
 */
package o;

import java.io.IOException;

import okio.BufferedSink;

public interface TimeInterval$annotations {
    long getContentLength();

    String getContentType();

    void writeTo(BufferedSink bufferedSink) throws IOException;
}
