package core;

import java.io.CharArrayReader;
import java.io.IOException;

public abstract class IndexedTokenReader extends ReaderBase {

    /**
     * Cached once, because values() returns a new copy on each call.
     */
    private static final TokenKind[] expirations = TokenKind.values();

    public IndexedTokenReader() {
        // The base reader gets an empty source, because tokens come from peekTokenIndex instead.
        super(new CharArrayReader(new char[0]));
    }

    protected abstract int peekTokenIndex() throws IOException;

    @Override
    public final TokenKind peekToken() throws IOException {
        int tokenInt = peekTokenIndex();
        // The index must follow TokenKind declaration order; out-of-range values throw
        // ArrayIndexOutOfBoundsException.
        return expirations[tokenInt];
    }
}
