package o;

/** Holds the State that TenderType's start touches; only NOT_STARTED is named. */
public final class setNetworkTypeName {
    private setNetworkTypeName() {
    }

    public enum State {
        NOT_STARTED
    }
}
