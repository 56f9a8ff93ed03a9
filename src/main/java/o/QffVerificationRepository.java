/*
 * Data source that sends a verification request through qffApi on a shared ConfigurationReader,
 * created on first use, and stores a computed expiry timestamp in preferences. Arguments and the
 * API result pass through Checks non-null checks.
 */
package o;

import android.content.Context;

import app.QffVerificationSource;

import com.bp.mobile.bpme.commonlibrary.api.model.QffVerificationResponse;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class QffVerificationRepository implements QffVerificationSource {

    private final Context context;

    public QffVerificationRepository(Context context) {
        Checks.requireNonNull(context, "");
        this.context = context;
    }

    @Override
    public Single<QffVerificationResponse> verify(Map<String, String> request) {
        Checks.requireNonNull(request, "");

        // Creates the shared ConfigurationReader the first time it is needed, and later calls
        // reuse it.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }

        Single<QffVerificationResponse> response = ConfigurationReader.instance.qffApi.verify(request);
        Checks.requireNonNullResult(response, "");
        return response;
    }

    @Override
    public void saveExpiry(String expiry) {
        Checks.requireNonNull((Object) expiry, "");

        Calendar cal = Calendar.getInstance();
        // expiry must be a decimal long, since Long.parseLong throws NumberFormatException
        // otherwise.
        long mexpired = Long.parseLong(expiry);
        cal.add(Calendar.DAY_OF_YEAR, (int) TimeUnit.MILLISECONDS.toHours(mexpired));
        Date expirydate = cal.getTime();
        // Stores the computed date as epoch milliseconds.
        PreferenceStore.putLong(context, "qantas_burn_expiry_date", expirydate.getTime());
    }
}
