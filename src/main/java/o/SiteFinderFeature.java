/*
 * Declares the contract for a site-finder feature: configuration getters such as mode, radius,
 * limit, pilot sites and downtime, a load step that takes a CompositeDisposable, fragment
 * creation, an enable switch, a coordinate search that returns a Single, clearing, and an
 * availability check.
 */
package o;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public interface SiteFinderFeature {
    int getMode();

    com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites getPilotSites();

    void load(Context context, String key, String value, CompositeDisposable compositeDisposable);

    androidx.fragment.app.Fragment createFragment(String argument);

    double getRadius();

    int getLimit();

    com.bp.mobile.bpme.commonlibrary.model.SectionDowntime getSectionDowntime();

    void setEnabled(boolean enabled);

    Single<?> search(double latitude, double longitude);

    void clear();

    boolean isAvailable();
}
