package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.QffVerificationResponse;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class QffVerificationRepository implements QffVerificationSource {
    private final Context context;

    public QffVerificationRepository(Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override
    public final Single<QffVerificationResponse> read(Map<String, String> map) {
        NullChecks.checkParameter(map, "");
        // Creates the shared reader on first use so the field access below never meets null.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Single<QffVerificationResponse> single = ConfigurationReader.instance.qffApi.verify(map);
        NullChecks.checkValue(single, "");
        return single;
    }

    @Override
    public final void write(String str) {
        NullChecks.checkParameter((Object) str, "");
        Calendar instance = Calendar.getInstance();
        // str holds milliseconds, converted to whole hours and then added as days; for example
        // "7200000" is 2 hours, so 2 days. Non-numeric text throws NumberFormatException.
        long parseLong = Long.parseLong(str);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // field 6 is Calendar.DAY_OF_YEAR
        instance.add(6, (int) timeUnit.toHours(parseLong));
        Date time = instance.getTime();
        // The expiry is stored as epoch milliseconds.
        AppPreferences.putLong(this.context, "qantas_burn_expiry_date", time.getTime());
    }
}
