package common;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next property name and gives the numeric key a generated adapter matches on.
 */
public interface FieldKeyReader {
    int decodeKey(JsonReader in) throws IOException;
}
