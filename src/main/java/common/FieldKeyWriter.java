package common;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the property name that a generated adapter refers to by numeric key.
 */
public interface FieldKeyWriter {
    void writeKey(JsonWriter out, int key) throws IOException;
}
