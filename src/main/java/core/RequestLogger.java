/*
 * Abstract HttpService call listener with a fixed beforeCall hook: at LogSettings level 2 or lower
 * it sends a call notice and then the request headers, with App-Secret masked, to
 * LogSettings.logger.
 */
package core;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class RequestLogger implements HttpService.CallListener {
    @Override
    public final void beforeCall(URL url, Map<String, String> headers) {
        // Above level 2 nothing is built, so the header copy and the masking are skipped entirely.
        if (LogSettings.level <= 2) {
            String callMessage = "Calling " + url + "...";
            if (LogSettings.level <= 2) {
                Logger logger = LogSettings.logger;
                // With no logger set, the message is dropped and the method carries on.
                if (logger != null) {
                    logger.log(Level.ALL, String.format("", "AppCenter", callMessage));
                }
            }

            // The secret is masked before the headers are logged.
            Map maskedHeaders = new HashMap<>(headers);
            // The copy leaves the caller's header map unchanged; when there is no App-Secret
            // entry, the headers are logged as they are.
            String secret = (String) maskedHeaders.get("App-Secret");
            if (secret != null) {
                maskedHeaders.put("App-Secret", UpdateProfileErrorResponse.mask(secret));
            }

            String headersMessage = "Headers: " + maskedHeaders;
            if (LogSettings.level <= 2) {
                Logger logger = LogSettings.logger;
                if (logger != null) {
                    logger.log(Level.ALL, String.format("", "AppCenter", headersMessage));
                }
            }
        }
    }
}
