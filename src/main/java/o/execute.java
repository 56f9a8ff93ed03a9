/*
 * Singleton point parser that passes the reader and scale straight to ColorPointParser.readPoint,
 * with no special case for a bare leading number.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class execute implements createConcurrentQueue {
    public static final execute RemoteActionCompatParcelizer = new execute();

    private execute() {
    }

    @Override
    public final Object RemoteActionCompatParcelizer(JsonReader queue, float scale) throws IOException {
        return ColorPointParser.readPoint(queue, scale);
    }
}
