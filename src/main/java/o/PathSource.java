package o;

/**
 * Marks a holder of a path effect.
 */
public interface PathSource {
}
