package o;

import java.util.List;
import java.util.Map;

/**
 * The station filters' shared state: the facility labels and product values by key, the default
 * filters and the filter options, each loaded once from the resources (MatcherExists), and the
 * filters last selected. The station finder's presenter (app.NavigationPresenter, which names it
 * SharedState) and the filter presenter read it.
 */
public final class ListenerHubSharedStateIdentity {
    public static ListenerHubSharedStateIdentity instance;

    public Map<String, String> labelsByKey;
    public Map<String, String> valuesByKey;
    public List<String> defaultFilters;
    public List<String> filterOptions;
    public boolean filtersCustomized;
    public List<String> selectedIds;
}
