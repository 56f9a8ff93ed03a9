/*
 * Builds the body of a biometrics registration request from device details plus a caller-supplied
 * token, and injects dependencies into a target through one shared component holder that is
 * created on first use.
 */
package o;

import android.content.Context;
import android.os.Build;

import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody;

public final class BiometricsRegistrationListener implements BiometricsBodyFactory {
    private final Context context;

    public BiometricsRegistrationListener(Context context) {
        NullChecks.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public final RegisterBiometricsBody
    createBody(String token) {
        NullChecks.checkNotNull((Object)
                token, "");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The device name is manufacturer and model joined by one space: "Acme" and "X1" give
        // "Acme X1".
        String deviceName = (new StringBuilder()).append(manufacturer).append(' ').append(model).toString();
        int sdkVersion = Build.VERSION.SDK_INT;
        // The SDK level goes out as a decimal string, so API 33 becomes "33".
        return new RegisterBiometricsBody(deviceName, String.valueOf(sdkVersion), token);
    }

    @Override
    public final void inject(BiometricsTarget target) {
        NullChecks.checkNotNull(target, "");
        // The holder is created by the first injection and reused by every later one.
        if (ComponentHolder.instance == null) {
            ComponentHolder.instance = new ComponentHolder();
        }

        ComponentHolder.instance.component.inject(target, this.context);
    }
}
