/*
 * RxJava Consumer that ignores each emitted item and calls InboundEventQueueWorker.refresh on the
 * stored worker, once per emission.
 */
package o;

public final class InternalModule implements io.reactivex.functions.Consumer {
    private InboundEventQueueWorker worker;

    public InternalModule(InboundEventQueueWorker inboundEventQueueWorker) {
        this.worker = inboundEventQueueWorker;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        InboundEventQueueWorker.refresh(this.worker);
    }
}
