/*
 * Performs an HTTPS GET to the URL given through setUrl, sending the headers given through
 * setHeaders, and keeps the response body and the correlation-id header for getData and
 * getCorrelationId. setUrl must be called before fetch. Each successful exchange overwrites both
 * stored values, so read them after fetch returns and before the next call. The connection is
 * wrapped by Firebase Performance instrumentation before it is configured.
 */
package o;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

final class HttpDataFetcher implements DataFetcher {
    private String correlationId;
    private byte[] data;
    private final MagnesInfo info;
    private Map<String, String> jsonHeaders;
    private Uri url;

    public HttpDataFetcher() throws Exception {
        this.info = MagnesInfo.getInstance();
        // Starts empty so fetch works even if setHeaders is never called.
        this.jsonHeaders = new HashMap<>();
    }

    // Returns the HTTP status code, or the failure status if the request threw.
    @Override
    public final int fetch(byte[] payload) {
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        try {
            // The cast means a plain http URL throws ClassCastException, which the catch below
            // turns into the failure status.
            httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(this.url.toString()).openConnection());
            httpsURLConnection.setReadTimeout(MagnesConstants.Network.Setting.HTTP_READ_TIMEOUT.value);
            httpsURLConnection.setConnectTimeout(MagnesConstants.Network.Setting.HTTP_CONNECT_TIMEOUT.value);
            httpsURLConnection.setRequestMethod(MagnesConstants.Network.HttpMethod.GET.toString());
            for (Map.Entry<String, String> entry : this.jsonHeaders.entrySet()) {
                httpsURLConnection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
            int responseCode = httpsURLConnection.getResponseCode();
            // Read before the status check, so the correlation id is kept for non-200 responses
            // too; it is null when the header is absent.
            this.correlationId = httpsURLConnection.getHeaderField("correlation-id");
            // Any status other than 200 stores an empty body and returns that code unchanged.
            if (responseCode != 200) {
                this.data = new byte[0];
                return responseCode;
            }
            inputStream = new BufferedInputStream(httpsURLConnection.getInputStream());
            byte[] buffer = new byte[MagnesConstants.Network.Setting.READ_BYTE.value];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Copies the body in chunks until read returns -1; with a 1024-byte buffer, a
            // 2500-byte body arrives as 1024, 1024 and 452.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            this.data = byteArrayOutputStream.toByteArray();
            return responseCode;
        } catch (Exception e) {
            // Data and correlation id are not reset here, so after a failure they may still hold
            // values from an earlier fetch.
            MagnesLog.log(e);
            return MagnesConstants.Network.RequestStatus.HTTP_STATUS_FAILED.code;
        } finally {
            StreamUtils.closeQuietly(getClass(), inputStream);
            StreamUtils.closeQuietly(getClass(), null);
            // Null when the URL or connection could not be created, so disconnect is skipped then.
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

    @Override
    public final void setUrl(Uri uri) {
        this.url = uri;
    }

    @Override
    public final void setHeaders(Map<String, String> map) {
        this.jsonHeaders = map;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }

    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }
}
