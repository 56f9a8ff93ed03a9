package app;

import com.google.gson.stream.JsonWriter;

import common.FieldKeyWriter;

import java.io.IOException;

/**
 * Writes the property name that a generated Gson adapter refers to by numeric key. The callers use
 * two names for writing a name.
 */
public interface FieldNameWriter extends FieldKeyWriter {
    default void writeName(JsonWriter writer, int key) throws IOException {
        writeKey(writer, key);
    }

    default void writeFieldName(JsonWriter writer, int key) throws IOException {
        writeKey(writer, key);
    }

    /**
     * Writes the string the key stands for as a value, not a name (enum constants).
     */
    void writeValue(JsonWriter writer, int key) throws IOException;
}
