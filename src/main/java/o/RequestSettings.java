package o;

/** Settings of the card requests: when enabled, the card screens report their results. */
public interface RequestSettings {
    boolean isEnabled();
}
