/*
 * Reads and writes UserPreferencesObject as JSON for Gson, using numeric field ids in place of
 * names through FieldNameWriter and FieldNameReader. write emits an object with three preference
 * flags: the iDEAL payment dialog, pre-authorisation and the final transaction amount reminder.
 * read starts from a new UserPreferencesObject and sets only the flags whose recognized ids appear
 * with non-null values. Each flag is read through the Boolean adapter obtained from the stored
 * Gson instance.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.UserPreferencesObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;
import common.GeneratedJsonAdapter;

public final class ConversationSerializer extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public ConversationSerializer(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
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

        // Any non-null value that is not a UserPreferencesObject fails here with
        // ClassCastException.
        UserPreferencesObject preferencesObject = (UserPreferencesObject) value;
        FieldNameWriter fieldWriter = this.fieldWriter;

        // Field names are written as numeric ids through the field writer
        out.beginObject();
        fieldWriter.writeFieldId(out, 162);

        // Each getter's result is written directly as the JSON value after its id, in the fixed
        // order 162, 272, 39.
        out.value(preferencesObject.getShowIdealPaymentDialog());
        fieldWriter.writeFieldId(out, 272);

        out.value(preferencesObject.getShowPreAuthorisation());
        fieldWriter.writeFieldId(out, 39);

        out.value(preferencesObject.getShowReminderAboutFinalTransactionAmount());
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // Flags absent from the input keep the values a newly constructed object holds.
        UserPreferencesObject preferencesObject = new UserPreferencesObject();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;

        in.beginObject();
        while (in.hasNext()) {
            boolean isNotNextNull = false;

            // Field names arrive as numeric ids from the field reader
            int fieldId = fieldReader.nextFieldId(in);
            // The peek happens after the id is read, so it checks the value that belongs to this
            // entry.
            if (in.peek() != JsonToken.NULL) {
                isNotNextNull = true;
            }

            switch (fieldId) {
                case 65:
                    if (isNotNextNull) {
                        preferencesObject.setShowReminderAboutFinalTransactionAmount(
                                gson.getAdapter(TypeToken.get(Boolean.class)).read(in));
                    } else {
                        // A null flag is consumed without calling the setter, so the default stays
                        // and the loop can move to the next name.
                        in.skipValue();
                    }
                    break;
                case 73:
                    if (isNotNextNull) {
                        preferencesObject.setShowIdealPaymentDialog(
                                gson.getAdapter(TypeToken.get(Boolean.class)).read(in));
                    } else {
                        // As with id 65, a null entry leaves the iDEAL dialog flag unchanged.
                        in.skipValue();
                    }
                    break;
                case 211:
                    if (isNotNextNull) {
                        preferencesObject.setShowPreAuthorisation(
                                gson.getAdapter(TypeToken.get(Boolean.class)).read(in));
                    } else {
                        // A null pre-authorisation value is likewise skipped, not stored.
                        in.skipValue();
                    }
                    break;
                default:
                    // Unknown ids and their values are skipped, so extra fields in stored
                    // preferences are tolerated.
                    in.skipValue();
            }
        }
        in.endObject();
        return preferencesObject;
    }
}
