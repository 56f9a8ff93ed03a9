package app;

import com.google.gson.stream.JsonReader;

import common.FieldKeyReader;

import java.io.IOException;

/**
 * Reads the next property name and gives the numeric key a generated Gson adapter matches its
 * fields on. The callers use several names for reading a name.
 */
public interface FieldNameReader extends FieldKeyReader {
    default int nextFieldIndex(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int nextId(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int readFieldIndex(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    /**
     * Reads the next string value and gives the key it stands for (enum constants).
     */
    int readId(JsonReader reader) throws IOException;
}
