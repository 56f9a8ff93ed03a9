package app;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * o.FieldNameReader with the two reads that the adapters in this package call besides its own.
 */
public interface FieldNameReader extends o.FieldNameReader {
    default int nextId(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    /**
     * Reads the next string value and gives the key it stands for (enum constants).
     */
    int readId(JsonReader reader) throws IOException;
}
