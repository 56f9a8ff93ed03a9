/*
 * BaseReader that delegates to a fixed ReaderSource: getValue returns its text, and wrap builds a
 * new reader from its data through ReaderFactory.
 */
package o;

public abstract class ReaderWrapper extends BaseReader {
    private final ReaderSource source;

    public ReaderWrapper(ReaderSource source) {
        super();
        this.source = source;
    }

    @Override
    public final ReaderSource getSource() {
        return this.source;
    }

    @Override
    public final String getValue() {
        return this.source.getText();
    }

    @Override
    public final BaseReader wrap() {
        BaseReader read = ReaderFactory.create(this.source.getData());
        return read;
    }
}
