/*
 * Consumer that ignores the consumed object and, on each read, hands the stored Runnable to
 * AddFuelCardPresenterImpl.access$3300.
 */
package o;

public final class ThrowableConsumer implements Consumer {
    private Runnable action;

    public ThrowableConsumer(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void read(Object obj) throws Throwable {
        AddFuelCardPresenterImpl.access$3300(this.action);
    }
}
