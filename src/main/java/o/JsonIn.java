package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the nested arrays Entries.toJson writes ([[name, timestamp], ...]) over Gson's JsonReader.
 */
final class JsonIn {
    private final JsonReader reader;

    JsonIn(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** Enters the next array. */
    void begin() throws IOException {
        reader.beginArray();
    }

    /** Leaves the current array. */
    void end() throws IOException {
        reader.endArray();
    }

    boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    /** The name element of an entry. */
    String nextName() throws IOException {
        return reader.nextString();
    }

    long nextLong() throws IOException {
        return reader.nextLong();
    }

    /** Skips an element past the name and the timestamp. */
    void skipValue() throws IOException {
        reader.skipValue();
    }
}
