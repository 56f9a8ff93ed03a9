package internal;

import com.google.gson.stream.JsonWriter;

import common.FieldKeyWriter;

import java.io.IOException;

/**
 * Writes the property name that a generated adapter refers to by numeric id.
 */
public interface FieldNameWriter extends FieldKeyWriter {
    default void writeName(JsonWriter writer, int id) throws IOException {
        writeKey(writer, id);
    }
}
