package o;

public enum BroadcastHandler {
    /**
     * The label field holds a display string for each constant.
     */
    BPme_MOBILE("Acme Mobile"),
    BPme_SUBSCRIPTION("Acme Subscription");

    public final String label;

    BroadcastHandler(String label) {
        this.label = label;
    }
}
