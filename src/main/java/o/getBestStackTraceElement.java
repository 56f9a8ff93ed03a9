/*
 * Shared singleton Consumer with an empty accept, for any place where a callback is required but
 * no action is wanted.
 */
package o;

public final class getBestStackTraceElement implements androidx.core.util.Consumer
{
    public static final getBestStackTraceElement read;
    
    static {
        read = new getBestStackTraceElement();
    }
    
    private getBestStackTraceElement() {
    }
    
    // Ignores every value it receives.
    @Override
    public final void accept(final Object o) {
    }
}
