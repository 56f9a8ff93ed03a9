/*
 * Reads and writes LdPumpUnlockResponse as JSON for Gson, with field names replaced by numeric ids
 * that FieldNameWriter emits and FieldNameReader decodes. write emits one object holding the
 * locking flag and the max-attempts Integer. read creates a fresh response and fills it from
 * whichever recognized ids appear, in any order, skipping the rest. The stored Gson instance
 * supplies the Boolean and Integer adapters for the nested values.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.LdPumpUnlockResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;
import common.GeneratedJsonAdapter;

public final class ConversationRepository extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;

    private FieldNameReader fieldReader;

    private FieldNameWriter fieldWriter;

    public ConversationRepository(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // The cast throws ClassCastException for any non-null value that is not an
        // LdPumpUnlockResponse.
        LdPumpUnlockResponse unlockResponse = (LdPumpUnlockResponse) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;

        // Field names are written as numeric ids through the field writer
        out.beginObject();
        fieldWriter.writeFieldId(out, 0);

        // The flag from isLockingEnabled is written directly as the value of the entry keyed by id
        // 0.
        out.value(unlockResponse.isLockingEnabled());
        Integer maxAttempts = unlockResponse.getMaxAttempts();
        fieldWriter.writeFieldId(out, 348);

        // The Integer adapter is looked up through TypeAdapterHelper, which is also given the
        // current value, and that adapter then writes maxAttempts, which may be null.
        TypeAdapterHelper.getAdapterForClass(gson, Integer.class, maxAttempts).write(out, maxAttempts);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null produces a null result rather than an empty response object.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        LdPumpUnlockResponse unlockResponse = new LdPumpUnlockResponse();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;

        in.beginObject();
        while (in.hasNext()) {
            // The flag is reset on each pass and set only after the id is consumed, so it always
            // describes the value of the current entry.
            boolean isNotNextNull = false;

            // Field names arrive as numeric ids from the field reader
            int fieldId = fieldReader.nextFieldId(in);
            if (in.peek() != JsonToken.NULL) {
                isNotNextNull = true;
            }

            switch (fieldId) {
                case 289:
                    // When the entry holds null, no setter is called, so the locking flag keeps
                    // whatever a new LdPumpUnlockResponse starts with.
                    if (isNotNextNull) {
                        unlockResponse.setLockingEnabled(gson.getAdapter(TypeToken.get(Boolean.class)).read(in));
                    } else {
                        in.skipValue();
                    }
                    break;
                case 349:
                    if (isNotNextNull) {
                        unlockResponse.setMaxAttempts(gson.getAdapter(TypeToken.get(Integer.class)).read(in));
                    } else {
                        // Unlike the locking flag, a null max-attempts entry explicitly clears the
                        // field before the null token is consumed.
                        unlockResponse.setMaxAttempts(null);
                        in.skipValue();
                    }
                    break;
                // Unrecognized ids are skipped along with their values, so extra fields do not
                // stop parsing.
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        return unlockResponse;
    }
}
