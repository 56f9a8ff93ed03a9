/*
 * Runnable that, each time it runs, writes the value 8 to the target of the composition state it
 * was built with.
 */
package o;

public final class StateUpdateRunnable implements Runnable {
    private CompositionState composition;

    @Override
    public final void run() {
        this.composition.target.write(8);
    }

    public StateUpdateRunnable(CompositionState composition) {
        this.composition = composition;
    }
}
