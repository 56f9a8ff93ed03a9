/*
 * Presenter for a station filter screen. It keeps per-service flags in the shared static map
 * OneTimeListener.read. previousStatus takes a snapshot of that map at construction and
 * currentStatus tracks edits. Toggling or resetting swaps in a new shared map and recomputes Reset
 * (enabled when any flag is true) and Apply (enabled when the state differs from the snapshot).
 * applyFilters saves the enabled service names to preferences under FILTERS_KEY and closes the
 * screen.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class NetworkStatePresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl<StationFilterView> implements StationFilterPresenter {
    private final StationFilterView view;
    private final Context context;
    /**
     * Filled only in the constructor, so it stays the baseline that Apply is compared against.
     */
    private final Map<String, Boolean> previousStatus;
    private final Map<String, Boolean> currentStatus;

    @Override
    public final void loadFilters() {
        this.view.setupToolbar();
    }

    public NetworkStatePresenter(StationFilterView view, Context context) {
        super();
        this.view = view;
        this.context = context;
        this.currentStatus = (Map) (new LinkedHashMap());
        this.previousStatus = (Map) (new LinkedHashMap());
        this.previousStatus.putAll((Map) OneTimeListener.read);
        this.currentStatus.putAll((Map) OneTimeListener.read);
    }

    // status has the form "<service>|<boolean>"
    @Override
    public final void toggleFilter(String status) {
        boolean isOnline;
        String service;
        // Splits at the first "|". For "wifi|true" the service is "wifi" and the value is true.
        // For "a|b|true" the service is "a" and "b|true" parses as false, since parseBoolean
        // accepts only "true", ignoring case.
        String part = status.substring(0, MagnesInternalClient.indexOf((CharSequence) status, "|", 0, false));
        service = part;
        part = status.substring(MagnesInternalClient.indexOf((CharSequence) status, "|", 0, false) + 1);
        isOnline = Boolean.parseBoolean(part);
        // Builds a fresh map and replaces the shared reference instead of changing the old map in
        // place.
        Map<String, Boolean> statuses = (Map) (new LinkedHashMap());
        statuses.putAll((Map) OneTimeListener.read);
        statuses.put(service, isOnline);
        this.currentStatus.put(service, isOnline);
        OneTimeListener.read = statuses;
        this.notifyView();
    }

    private final void notifyView() {
        this.view.setResetEnabled(this.currentStatus.containsValue(Boolean.TRUE));
        // XOR with true negates the result. If the snapshot had wifi false, toggling wifi on and
        // then off makes the maps equal again and disables Apply.
        this.view.setApplyEnabled(Intrinsics.areEqual(this.previousStatus, this.currentStatus) ^ true);
    }

    @Override
    public final void applyFilters() {
        Map<String, Boolean> statuses = (Map) (new LinkedHashMap());
        statuses.putAll((Map) OneTimeListener.read);
        // Keeps only keys whose flag is true, in map order. Null flags are skipped.
        Set<String> enabled = (Set) (new LinkedHashSet());
        Iterator<String> iterator = statuses.keySet().iterator();

        while (iterator.hasNext()) {
            String service = iterator.next();
            Boolean value = statuses.get(service);
            if (value != null && value) {
                enabled.add(service);
            }
        }

        PreferenceStore.putStringSet(this.context, PreferenceStore.FILTERS_KEY, enabled);
        new ArrayList<String>().addAll(enabled);
        this.view.closeScreen();
    }

    // marks every known service as disabled
    @Override
    public final void resetFilters() {
        Map<String, Boolean> statuses = (Map) (new LinkedHashMap());
        // Lazily creates the shared ListenerHubSharedStateIdentity before its keys are read.
        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }

        // The shared map is rebuilt from only labelsByKey and valuesByKey keys. Services found
        // only in the old shared map drop out of it, while currentStatus keeps their earlier
        // values.
        for (String service : ListenerHubSharedStateIdentity.instance.labelsByKey.keySet()) {
            statuses.put(service, Boolean.FALSE);
            this.currentStatus.put(service, Boolean.FALSE);
        }

        if (ListenerHubSharedStateIdentity.instance == null) {
            ListenerHubSharedStateIdentity.instance = new ListenerHubSharedStateIdentity();
        }

        Map<String, String> extraServices = ListenerHubSharedStateIdentity.instance.valuesByKey;
        // valuesByKey may be null and is then skipped. labelsByKey is read without that check.
        if (extraServices != null) {
            for (String service : extraServices.keySet()) {
                this.currentStatus.put(service, Boolean.FALSE);
                statuses.put(service, Boolean.FALSE);
            }
        }

        OneTimeListener.read = statuses;
        this.notifyView();
        this.view.refreshList();
    }

    @Override
    public final void loadSelection() {
        StationFilterView view = this.view;
        // Stops at the first true flag. An empty map gives false. Unboxing requires that the map
        // holds no null values.
        Iterator<Map.Entry<String, Boolean>> iterator = OneTimeListener.read.entrySet().iterator();
        boolean anyEnabled;
        while (true) {
            if (!iterator.hasNext()) {
                anyEnabled = false;
                break;
            }
            if (iterator.next().getValue().booleanValue()) {
                anyEnabled = true;
                break;
            }
        }
        view.setResetEnabled(anyEnabled);
    }
}
