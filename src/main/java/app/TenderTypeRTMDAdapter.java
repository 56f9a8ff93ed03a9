/*
 * Converts a TenderTypeRTMD to a JSON object of three string fields, namely the account type URI,
 * network type name and network type URI, and parses such an object back. Writing emits the three
 * keys in a fixed order as numeric ids through the FieldNameWriter, each followed by its raw
 * string. Reading takes an id for each key from the FieldNameReader and fills the matching field.
 * A boolean token is accepted as text, JSON null clears the field, and unknown keys are skipped.
 * Both directions use no Gson adapters, even though a Gson is supplied at construction.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeRTMD;
import com.google.gson.Gson;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class TenderTypeRTMDAdapter extends TypeAdapter implements GeneratedJsonAdapter {
        private Gson gson;
        private FieldNameReader fieldIdReader;
        private FieldNameWriter fieldNameWriter;

        public TenderTypeRTMDAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter) {
            this.gson = gson;
            this.fieldIdReader = fieldIdReader;
            this.fieldNameWriter = fieldNameWriter;
        }

        @Override
        public final void write(JsonWriter writer, Object o) throws IOException {
            // A null object emits only nullValue.
            if (o == null) {
                writer.nullValue();
            } else {
                TenderTypeRTMD value = (TenderTypeRTMD)o;
                FieldNameWriter fieldNameWriter = this.fieldNameWriter;
                // The object is opened only on the non-null branch, so a null input never leaves
                // an open object behind.
                writer.beginObject();
                String accountTypeUri = value.accountTypeUri;
                fieldNameWriter.writeName(writer, 172);
                // A null string becomes JSON null via JsonWriter, so each of the three keys is
                // always written.
                writer.value(value.accountTypeUri);
                String networkTypeName = value.networkTypeName;
                fieldNameWriter.writeName(writer, 104);
                writer.value(value.networkTypeName);
                String networkTypeUri = value.networkTypeUri;
                fieldNameWriter.writeName(writer, 331);
                writer.value(value.networkTypeUri);
                writer.endObject();
            }
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
               reader.skipValue();
               return null;
            }

            TenderTypeRTMD value = new TenderTypeRTMD();
            // Only the id reader is needed on read, because every field is a plain string.
            FieldNameReader fieldIdReader = this.fieldIdReader;
            reader.beginObject();

            while(reader.hasNext()) {
                int nextId = fieldIdReader.nextId(reader);
                // Peeked once per key, before the switch, so each case can tell null apart from a
                // value.
                boolean notNull = reader.peek() != JsonToken.NULL;
                switch (nextId) {
                    case 17:
                        if (notNull) {
                            // For example, a JSON false is stored as "false", while a string or
                            // number token is read through nextString.
                            value.accountTypeUri = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                           value.accountTypeUri = null;
                            // Consuming the null token keeps the reader aligned on the next key.
                            reader.nextNull();
                        }
                        break;
                    case 29:
                        if (notNull) {
                            value.networkTypeName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            value.networkTypeName = null;
                            reader.nextNull();
                        }
                        break;
                    case 46:
                        if (notNull) {
                            value.networkTypeUri = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            value.networkTypeUri = null;
                            reader.nextNull();
                        }
                        break;
                    default:
                        // Any id outside the three cases has its value skipped, so extra or
                        // unmodelled keys are tolerated.
                        reader.skipValue();
                }
            }

            reader.endObject();
            return value;
        }
    }
