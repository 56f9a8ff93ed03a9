package o;

import com.google.gson.stream.JsonWriter;

import common.FieldKeyWriter;

import java.io.IOException;

/**
 * Writes the property name that a generated Gson adapter refers to by numeric key. The callers use
 * several names for the one operation.
 */
public interface FieldNameWriter extends FieldKeyWriter {
    default void writeName(JsonWriter writer, int key) throws IOException {
        writeKey(writer, key);
    }

    default void writeFieldName(JsonWriter writer, int key) throws IOException {
        writeKey(writer, key);
    }

    default void writeFieldId(JsonWriter writer, int key) throws IOException {
        writeKey(writer, key);
    }

    default void read(JsonWriter writer, int key) throws IOException {
        writeKey(writer, key);
    }

    default void write(JsonWriter writer, int key) throws IOException {
        writeKey(writer, key);
    }
}
