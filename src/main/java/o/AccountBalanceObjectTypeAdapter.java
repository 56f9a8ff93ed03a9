/*
 * Converts AccountBalanceObject to and from JSON with Gson, using the injected FieldNameWriter and
 * FieldNameReader to turn numeric indices into property names instead of literal strings. write
 * emits an object with six properties in a fixed order. read accepts them in any order, maps each
 * index to a field through a switch, and skips anything else. Boxed numbers go through Gson
 * adapters, while the two string properties are handled directly by JsonWriter and JsonReader, so
 * the gson instance must be able to supply Double, Long and Integer adapters.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class AccountBalanceObjectTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {

    /**
     * The gson.
     */
    private Gson gson;
    /**
     * Reads field names as indices.
     */
    private FieldNameReader fieldIndexReader;
    /**
     * Writes field names by index.
     */
    private FieldNameWriter nameWriter;

    /**
     * Instantiates a new account balance object type adapter.
     *
     * @param gson             the gson
     * @param fieldIndexReader the field index reader
     * @param nameWriter       the name writer
     */
    public AccountBalanceObjectTypeAdapter(final Gson gson, final FieldNameReader fieldIndexReader, final FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object object) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (object == null) {
            jsonWriter.nullValue();

        } else {
            final com.bp.mobile.bpme.commonlibrary.api.model.AccountBalanceObject value = (com.bp.mobile.bpme.commonlibrary.api.model.AccountBalanceObject) object;
            jsonWriter.beginObject();
            Double d = value.AccountBalance;
            // Each property is written as an index-selected name followed by its value;
            // TypeAdapterHelper receives both the declared class and the current value.
            nameWriter.writeName(jsonWriter, 156);
            final Double doubleValue = value.AccountBalance;
            TypeAdapterHelper.getAdapterForClass(gson, Double.class, doubleValue).write(jsonWriter, doubleValue);
            d = value.availableCredit;
            nameWriter.writeName(jsonWriter, 116);
            final Double doubleValue2 = value.availableCredit;
            TypeAdapterHelper.getAdapterForClass(gson, Double.class, doubleValue2).write(jsonWriter, doubleValue2);
            Long l = value.balanceAsOfDate;
            nameWriter.writeName(jsonWriter, 9);
            final Long longValue = value.balanceAsOfDate;
            TypeAdapterHelper.getAdapterForClass(gson, Long.class, longValue).write(jsonWriter, longValue);
            Integer i = value.balanceErrorCode;
            nameWriter.writeName(jsonWriter, 17);
            final Integer integerValue = value.balanceErrorCode;
            TypeAdapterHelper.getAdapterForClass(gson, Integer.class, integerValue).write(jsonWriter, integerValue);
            String s = value.balanceErrorMessage;
            nameWriter.writeName(jsonWriter, 87);
            // JsonWriter.value(String) writes a JSON null for a null string, so both string
            // properties still appear in the output.
            jsonWriter.value(value.balanceErrorMessage);
            s = value.cardUri;
            nameWriter.writeName(jsonWriter, 201);
            jsonWriter.value(value.cardUri);
            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A top-level null is consumed with skipValue so the reader moves past it, and no object
        // is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep whatever the no-argument constructor gives them.
        final com.bp.mobile.bpme.commonlibrary.api.model.AccountBalanceObject accountBalanceObject = new com.bp.mobile.bpme.commonlibrary.api.model.AccountBalanceObject();
        jsonReader.beginObject();
        // A repeated property is simply read again, so the later value overwrites the earlier one.
        while (jsonReader.hasNext()) {
            // Consumes the property name and yields the index that the switch below uses to pick a
            // field.
            final int k = fieldIndexReader.nextFieldIndex(jsonReader);
            // Peeked once, between name and value, so each branch knows whether to read a value or
            // consume a null.
            final boolean valueReaderNotNull = jsonReader.peek() != JsonToken.NULL;
            switch (k) {
                case 55:
                    if (valueReaderNotNull) {
                        // A JSON boolean is accepted and stored as text, so true becomes "true";
                        // other scalar tokens go to nextString.
                        accountBalanceObject.balanceErrorMessage = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    // An explicit null clears the field, and nextNull must still consume the token
                    // or the loop would not advance to the next name.
                    accountBalanceObject.balanceErrorMessage = null;
                    jsonReader.nextNull();
                    break;

                case 87:
                    if (valueReaderNotNull) {
                        accountBalanceObject.availableCredit = gson.getAdapter(TypeToken.get(Double.class)).read(jsonReader);
                        break;
                    }
                    accountBalanceObject.availableCredit = null;
                    jsonReader.nextNull();
                    break;

                case 192:
                    if (valueReaderNotNull) {
                        accountBalanceObject.balanceErrorCode = gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
                        break;
                    }
                    accountBalanceObject.balanceErrorCode = null;
                    jsonReader.nextNull();
                    break;

                case 264:
                    if (valueReaderNotNull) {
                        accountBalanceObject.AccountBalance = gson.getAdapter(TypeToken.get(Double.class)).read(jsonReader);
                        break;
                    }
                    accountBalanceObject.AccountBalance = null;
                    jsonReader.nextNull();
                    break;

                case 266:
                    if (valueReaderNotNull) {
                        accountBalanceObject.cardUri = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    accountBalanceObject.cardUri = null;
                    jsonReader.nextNull();
                    break;

                case 294:
                    if (valueReaderNotNull) {
                        accountBalanceObject.balanceAsOfDate = gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader);
                        break;
                    }
                    accountBalanceObject.balanceAsOfDate = null;
                    jsonReader.nextNull();
                    break;

                // Any other index has its value skipped whole, nested objects and arrays included,
                // so unrecognised properties do not stop parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return accountBalanceObject;
    }
}
