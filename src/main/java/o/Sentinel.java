package o;

/**
 * Marks a placeholder value that stands for "not set yet"; {@link ScopedProvider} treats such a
 * value as unset.
 */
public interface Sentinel {
}
