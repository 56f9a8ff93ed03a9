/*
 * Data contract for site details: an enabled flag that is observed over time, a one-off enabled
 * check, and storing a response.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface SiteDetailsRepository extends DataSource {
    Observable<Boolean> observeEnabled(Context context);

    Single<Boolean> isEnabled(Context context);

    void saveResponse(SiteDetailsResponse siteDetailsResponse);
}
