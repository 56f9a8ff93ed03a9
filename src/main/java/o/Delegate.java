package o;

/**
 * The API-level specific delegate that ApiLevelDelegate holds.
 */
public interface Delegate {
}
