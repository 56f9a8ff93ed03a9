package o;

public enum BroadcastHandler {
    /**
     * The value field holds a display string for each constant (callers compare offer sources and
     * types with it).
     */
    BPme_MOBILE("Acme Mobile"),
    BPme_SUBSCRIPTION("Acme Subscription");

    public final String value;

    BroadcastHandler(String value) {
        this.value = value;
    }
}
