package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's ValueParser (com.airbnb.lottie.parser), which the served library keeps
 * package-private: this build's copies of the value parsers in package o implement it. Reads one
 * value at the reader's position, scaled by the given factor.
 */
public interface createConcurrentQueue {
    Object RemoteActionCompatParcelizer(JsonReader queue, float scale) throws IOException;
}
