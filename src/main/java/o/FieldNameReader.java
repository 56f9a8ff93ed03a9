package o;

import com.google.gson.stream.JsonReader;

import common.FieldKeyReader;

import java.io.IOException;

/**
 * Reads the next property name and gives the numeric key a generated Gson adapter matches its
 * fields on. The callers use several names for the one operation.
 */
public interface FieldNameReader extends FieldKeyReader {
    default int readFieldId(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int nextFieldId(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int nextFieldIndex(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int readNameId(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int selectName(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int readFieldIndex(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int readIndex(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }

    default int readKey(JsonReader reader) throws IOException {
        return decodeKey(reader);
    }
}
