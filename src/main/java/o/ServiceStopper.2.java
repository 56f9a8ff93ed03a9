/*
 * Receives a Boolean and stops the ConsentCallback service. On true it first sets an empty status
 * and clears the session repository. On false it stops the service, then calls
 * ServiceNotifier.send with the service, the default type and an empty string.
 */
package o;

import android.app.Service;

public final class ServiceStopper implements getCachedJWT$lambda_14 {
    private ConsentCallback consentCallback;

    public ServiceStopper(ConsentCallback consentCallback) {
        this.consentCallback = consentCallback;
    }

    @Override
    public final void accept(Object obj) {
        Service service = this.consentCallback;
        if (((Boolean) obj).booleanValue()) {
            ConsentCallback.updateStatus("");
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader.instance.sessionRepository.clear();
            service.stopSelf();
            return;
        }
        service.stopSelf();
        ServiceNotifier.send(service, ServiceNotifier.defaultType, "");
    }
}
