/*
 * Converts an IDTokenPayloadAddress between Java objects and JSON. The model holds mostly string
 * properties, plus exp and iat read as ints, a boolean-valued emailVerified and a nested
 * IDTokenCustomAttributes. write() emits the properties in a fixed order and delegates the nested
 * value to an adapter found through TypeAdapterHelper. read() dispatches on FieldNameReader's
 * index for each key: it reads strings inline, the ints with nextInt, and the flag and the nested
 * object through adapters fetched from the shared Gson instance. Both methods rely only on their
 * arguments and the three fields set by the constructor.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.IDTokenCustomAttributes;
import com.bp.mobile.bpme.commonlibrary.api.model.IDTokenPayloadAddress;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

/**
 * Streams IDTokenPayloadAddress to and from JSON, keying each property by an integer index instead
 * of by its name. On output FieldNameWriter turns the index into the name. On input FieldNameReader
 * turns the name into the index that the switch dispatches on. The two use separate tables, so one
 * field's index in write() need not equal its index in read().
 */
public final class IDTokenPayloadAddressTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    /**
     * Supplies the adapters for customAttributes and emailVerified on input, and is passed to
     * TypeAdapterHelper on output.
     */
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;

    public IDTokenPayloadAddressTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        IDTokenPayloadAddress object = (IDTokenPayloadAddress) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) object != object.atHash) {
            fieldWriter.writeFieldName(jsonWriter, 257);
            jsonWriter.value(object.atHash);
        }
        if ((Object) object != object.aud) {
            fieldWriter.writeFieldName(jsonWriter, 31);
            jsonWriter.value(object.aud);
        }
        if ((Object) object != object.customAttributes) {
            fieldWriter.writeFieldName(jsonWriter, 142);
            // The nested value goes to the adapter that TypeAdapterHelper selects from
            // IDTokenCustomAttributes and the value itself. That adapter writes its own output as
            // this property's value.
            TypeAdapterHelper.getAdapterForClass(gson, IDTokenCustomAttributes.class, object.customAttributes).write(jsonWriter, object.customAttributes);
        }
        if ((Object) object != object.email) {
            fieldWriter.writeFieldName(jsonWriter, 73);
            jsonWriter.value(object.email);
        }
        // emailVerified is written whatever its value, because JsonWriter.value for a null Boolean
        // emits a null.
        fieldWriter.writeFieldName(jsonWriter, 320);
        jsonWriter.value(object.emailVerified);
        // exp and iat are written without a guard and pass through Integer.valueOf, so they appear
        // as JSON numbers.
        fieldWriter.writeFieldName(jsonWriter, 135);
        jsonWriter.value(Integer.valueOf(object.exp));
        if ((Object) object != object.familyName) {
            fieldWriter.writeFieldName(jsonWriter, 53);
            jsonWriter.value(object.familyName);
        }
        if ((Object) object != object.givenName) {
            fieldWriter.writeFieldName(jsonWriter, 98);
            jsonWriter.value(object.givenName);
        }
        fieldWriter.writeFieldName(jsonWriter, 321);
        jsonWriter.value(Integer.valueOf(object.iat));
        if ((Object) object != object.iss) {
            fieldWriter.writeFieldName(jsonWriter, 330);
            jsonWriter.value(object.iss);
        }
        if ((Object) object != object.locale) {
            fieldWriter.writeFieldName(jsonWriter, 21);
            jsonWriter.value(object.locale);
        }
        if ((Object) object != object.name) {
            fieldWriter.writeFieldName(jsonWriter, 302);
            jsonWriter.value(object.name);
        }
        if ((Object) object != object.nickname) {
            fieldWriter.writeFieldName(jsonWriter, 239);
            jsonWriter.value(object.nickname);
        }
        if ((Object) object != object.phoneNumber) {
            fieldWriter.writeFieldName(jsonWriter, 22);
            jsonWriter.value(object.phoneNumber);
        }
        if ((Object) object != object.picture) {
            fieldWriter.writeFieldName(jsonWriter, 125);
            jsonWriter.value(object.picture);
        }
        if ((Object) object != object.preferredUsername) {
            fieldWriter.writeFieldName(jsonWriter, 198);
            jsonWriter.value(object.preferredUsername);
        }
        if ((Object) object != object.profile) {
            fieldWriter.writeFieldName(jsonWriter, 298);
            jsonWriter.value(object.profile);
        }
        if ((Object) object != object.sub) {
            fieldWriter.writeFieldName(jsonWriter, 148);
            jsonWriter.value(object.sub);
        }
        if ((Object) object != object.updatedAt) {
            fieldWriter.writeFieldName(jsonWriter, 195);
            // Index 195 names updatedAt on output, but in read() 195 selects atHash. Indices
            // therefore cannot be copied between the two methods.
            jsonWriter.value(object.updatedAt);
        }
        if ((Object) object != object.zoneinfo) {
            fieldWriter.writeFieldName(jsonWriter, 230);
            jsonWriter.value(object.zoneinfo);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean z;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        IDTokenPayloadAddress object = new IDTokenPayloadAddress();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (true) {
            if (!jsonReader.hasNext()) {
                break;
            }
            int readIndex = fieldIndexReader.readIndex(jsonReader);
            // peek() only looks, so the value stays pending for the case below. z tells each case
            // whether to read a real value or to leave the null to nextNull() after the switch.
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            // Cases are ordered by read index, not by property. Each non-null case continues
            // straight to the next key, so only null values reach nextNull() below.
            switch (readIndex) {
                case 4:
                    if (z) {
                        // nextString also takes numbers as text, so 12345 becomes "12345", and a
                        // boolean becomes "true" or "false". An object or array here makes
                        // nextString throw IllegalStateException.
                        object.iss = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.iss = null;
                    break;
                case 67:
                    if (z) {
                        object.aud = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.aud = null;
                    break;
                case 74:
                    if (z) {
                        try {
                            // nextInt accepts an int-valued number or numeric string. A value such
                            // as 1.5, or 3000000000 (past 2147483647), raises
                            // NumberFormatException, which is rethrown as Gson's
                            // JsonSyntaxException.
                            object.iat = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null iat is consumed without any assignment, so iat keeps its constructor
                    // value. exp at 277 behaves the same way.
                    break;
                case 76:
                    if (z) {
                        object.profile = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.profile = null;
                    break;
                case 99:
                    if (z) {
                        object.phoneNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.phoneNumber = null;
                    break;
                case 123:
                    if (z) {
                        object.locale = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.locale = null;
                    break;
                case 136:
                    if (z) {
                        // Gson's Boolean adapter reads the flag. A JSON null skips this and, like
                        // iat, leaves emailVerified untouched rather than setting it to null.
                        object.emailVerified = gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 139:
                    if (z) {
                        object.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.name = null;
                    break;
                case 174:
                    if (z) {
                        object.zoneinfo = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.zoneinfo = null;
                    break;
                case 195:
                    if (z) {
                        object.atHash = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.atHash = null;
                    break;
                case 201:
                    if (z) {
                        object.nickname = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.nickname = null;
                    break;
                case 208:
                    if (z) {
                        object.updatedAt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.updatedAt = null;
                    break;
                case 212:
                    if (z) {
                        object.familyName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.familyName = null;
                    break;
                case 217:
                    if (z) {
                        // Gson's adapter for IDTokenCustomAttributes consumes the whole nested
                        // value, leaving the reader at the next key.
                        object.customAttributes = gson.getAdapter(TypeToken.get(IDTokenCustomAttributes.class)).read(jsonReader);
                        continue;
                    }
                    object.customAttributes = null;
                    break;
                case 277:
                    if (z) {
                        try {
                            object.exp = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 281:
                    if (z) {
                        object.preferredUsername = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.preferredUsername = null;
                    break;
                case 283:
                    if (z) {
                        object.sub = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.sub = null;
                    break;
                case 287:
                    if (z) {
                        object.givenName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.givenName = null;
                    break;
                case 297:
                    if (z) {
                        object.picture = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.picture = null;
                    break;
                case 350:
                    if (z) {
                        object.email = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.email = null;
                    break;
                default:
                    // Keys that map to no case are skipped together with their entire value.
                    jsonReader.skipValue();
                    continue;
            }
            // a JSON null value is consumed here
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return object;
    }
}
