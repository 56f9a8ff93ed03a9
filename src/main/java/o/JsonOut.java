package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the nested arrays Entries.parse reads ([[name, timestamp], ...]) over Gson's JsonWriter.
 */
final class JsonOut {
    private final JsonWriter writer;

    JsonOut(Writer out) {
        this.writer = new JsonWriter(out);
    }

    /** Opens an array. */
    void begin() throws IOException {
        writer.beginArray();
    }

    /** Closes the current array. */
    void end() throws IOException {
        writer.endArray();
    }

    /** Writes the name element of an entry. */
    void name(String name) throws IOException {
        writer.value(name);
    }

    void value(long value) throws IOException {
        writer.value(value);
    }

    void flush() throws IOException {
        writer.flush();
    }
}
