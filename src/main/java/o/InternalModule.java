package o;

public final class InternalModule implements ResultConsumer {
    private InboundEventQueueWorker worker;

    public InternalModule(InboundEventQueueWorker inboundEventQueueWorker) {
        this.worker = inboundEventQueueWorker;
    }

    @Override // o.ResultConsumer
    public final void accept(Object obj) {
        InboundEventQueueWorker.refresh(this.worker);
    }
}
