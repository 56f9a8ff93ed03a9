package internal;

import com.google.gson.stream.JsonReader;

import common.FieldKeyReader;

import java.io.IOException;

/**
 * Reads the next property name and gives the numeric id a generated adapter matches its fields on.
 */
public interface FieldNameReader extends FieldKeyReader {
    default int readFieldId(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }
}
