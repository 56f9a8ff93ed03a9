package o;

public final class ErrorCallback implements ValueConsumer {
    private ErrorOwner owner;

    public ErrorCallback(ErrorOwner errorOwner) {
        this.owner = errorOwner;
    }

    @Override
    public final void accept(Object obj) {
        ErrorOwner errorOwner = this.owner;
        Throwable throwable = (Throwable) obj;
        ErrorNotifier.report(errorOwner);
    }

    /** Notifies the owner of a failure (guess: as accept reports it; ApptentiveViewModelActivity calls it). */
    public final void read() {
        ErrorNotifier.report(owner);
    }
}
