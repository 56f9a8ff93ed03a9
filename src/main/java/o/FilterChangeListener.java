package o;

/**
 * The station finder as a listener of filter changes; nothing in the tree names a call on it.
 */
public interface FilterChangeListener {
}
