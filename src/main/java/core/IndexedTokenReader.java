/*
 * Gson JsonReader whose peek maps a subclass-supplied index onto the JsonToken constants. The
 * superclass gets an empty character stream, so real input must come from subclass overrides.
 */
package core;

import java.io.CharArrayReader;
import java.io.IOException;

public abstract class IndexedTokenReader extends com.google.gson.stream.JsonReader {

    private static final com.google.gson.stream.JsonToken[] expirations = com.google.gson.stream.JsonToken.values();

    public IndexedTokenReader() {
        super(new CharArrayReader(new char[0]));
    }

    protected abstract int peekTokenIndex() throws IOException;

    @Override
    public final com.google.gson.stream.JsonToken peek() throws IOException {
        int tokenInt = peekTokenIndex();
        // The index must follow JsonToken declaration order; out-of-range values throw
        // ArrayIndexOutOfBoundsException.
        return expirations[tokenInt];
    }
}
