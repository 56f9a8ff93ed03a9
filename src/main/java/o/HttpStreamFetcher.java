package o;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpStreamFetcher implements R$animator {
    @Override
    public final DiagnosticsReceiver IconCompatParcelizer(String url) throws IOException {
        // The connection is wrapped so Firebase Performance can record the request. Only http(s)
        // URLs yield an HttpURLConnection; any other URL fails the cast.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        connection.setRequestMethod("GET");
        // A failed connect throws IOException to the caller.
        connection.connect();

        return new ForceStopRunnable$BroadcastReceiver(connection);
    }

    public HttpStreamFetcher() {
    }
}
