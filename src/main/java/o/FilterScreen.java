package o;

/**
 * The filter screen as the filter list tells it of a tapped option ("key|checked").
 */
public interface FilterScreen {
    void onFilterSelected(String filter);
}
