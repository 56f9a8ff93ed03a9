/*
 * Disposable whose Runnable runs exactly once, on the first dispose. Later calls do nothing.
 */
package o;

public final class RunnableDisposable extends ReferenceDisposable<Runnable> {
    @Override
    protected final void consume(Runnable runnable) {
        runnable.run();
    }

    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RunnableDisposable(disposed=");
        sb.append(isDisposed());
        sb.append(", ");
        // After disposal get() returns null, so the text shows "null" in place of the runnable.
        sb.append(get());
        sb.append(")");
        return sb.toString();
    }
}
