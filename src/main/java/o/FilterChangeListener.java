package o;

/**
 * The station finder as a listener of filter changes: the filter screen tells it when the chosen
 * filters were applied.
 */
public interface FilterChangeListener {
    void onFiltersChanged();
}
