/*
 * Lottie network fetcher that opens a Firebase Performance-instrumented HTTP GET connection for a
 * URL and wraps the connected connection in a DefaultLottieFetchResult.
 */
package o;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpStreamFetcher implements LottieNetworkFetcher {
    @Override
    public final LottieFetchResult fetchSync(String url) throws IOException {
        // A URL whose connection is not an HttpURLConnection fails this cast. Connection errors
        // propagate as IOException.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        connection.setRequestMethod("GET");
        connection.connect();

        return new DefaultLottieFetchResult(connection);
    }

    public HttpStreamFetcher() {
    }
}
