package o;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Whether site details are enabled, as SiteDetailsDataSource asks the ConfigurationReader's dialog
 * manager. A manager with no answer returns null, which the data source reads as false.
 */
public interface IDialogManager {
    default Single<Boolean> isEnabled(Context context) {
        return null;
    }

    default Observable<Boolean> observeEnabled(Context context) {
        return null;
    }
}
