/*
 * Value consumer that ignores the error it receives and reports through its stored ErrorSink.
 */
package o;

public final class ErrorConsumer implements ValueConsumer
{
    private ErrorSink sink;
    
    public ErrorConsumer(final ErrorSink sink) {
        this.sink = sink;
    }
    
    @Override
    public final void accept(final Object error) {
        final ErrorSink sink = this.sink;
        ErrorSink.report(sink);
    }
}
