/*
 * Represents a closed channel endpoint carrying the cause it was closed with. Every attempt to
 * resume a sender or receiver against it yields Symbols.CLOSED, value and poll results return the
 * node itself so callers can detect closure by its type, and offer and finishResume do nothing.
 */
package o;

public final class Closed<E> extends LockFreeNode implements Sink<E> {
    public final Throwable cause;

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final void offer(E e) {
    }

    @Override
    public final Symbol tryResumeReceive(E e, UserCanceledException.ResumeMode resumeMode) {
        return Symbols.CLOSED;
    }

    @Override
    public final void completeResume(Closed<?> closed) {
        // Resuming against a closed node calls Continuations.throwClosed instead of completing.
        Continuations.throwClosed();
    }

    @Override
    public final Object getPollResult() {
        return this;
    }

    @Override
    public final void finishResume() {
    }

    @Override
    public final Symbol tryResumeSend(UserCanceledException.ResumeMode resumeMode) {
        return Symbols.CLOSED;
    }

    public Closed(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Closed@");
        sb.append(PayPalConfiguration.getHexAddress(this));
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }
}
