package o;

/**
 * Factory base of ShortcutLog and getCustomTabURL: each create builds a new getWed.
 */
public abstract class setSat {
    public abstract getWed create();
}
