package o;

import com.bp.mobile.bpme.commonlibrary.api.model.AccountBalanceObject;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

/**
 * Streams PaymentInstrumentsDetails to and from JSON, keying properties by integer index. Names
 * come from FieldNameWriter on output and from FieldNameReader on input.
 */
public final class PaymentInstrumentsDetailsTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIndexReader;
    private FieldNameWriter fieldWriter;

    public PaymentInstrumentsDetailsTypeAdapter(Gson gson, FieldNameReader fieldIndexReader, FieldNameWriter fieldWriter) {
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
        PaymentInstrumentsDetails object = (PaymentInstrumentsDetails) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        AccountBalanceObject accountBalance = object.accountBalance;
        fieldWriter.writeFieldName(jsonWriter, 262);
        // accountBalance has no guard and is written by gson's AccountBalanceObject adapter, which
        // alone decides its nested shape.
        TypeAdapterHelper.getAdapterForClass(gson, AccountBalanceObject.class, object.accountBalance).write(jsonWriter, object.accountBalance);
        String accountUri = object.accountUri;
        fieldWriter.writeFieldName(jsonWriter, 72);
        jsonWriter.value(object.accountUri);
        if ((Object) object != object.additionalData) {
            fieldWriter.writeFieldName(jsonWriter, 351);
            // additionalData is written by the adapter that gson resolves for
            // AdditionalDataListTypeToken, the same token that read() uses.
            TypeAdapterHelper.getAdapterForToken(gson, new AdditionalDataListTypeToken(), object.additionalData).write(jsonWriter, object.additionalData);
        }
        fieldWriter.writeFieldName(jsonWriter, 277);
        jsonWriter.value(object.balanceUpdates);
        Long l = object.createDate;
        fieldWriter.writeFieldName(jsonWriter, 208);
        // createDate and modifiedDate are written through the adapter that gson resolves for
        // Long.TYPE, the primitive long type.
        TypeAdapterHelper.getAdapterForClass(gson, Long.TYPE, l).write(jsonWriter, l);
        fieldWriter.writeFieldName(jsonWriter, 25);
        jsonWriter.value(object.displayWarning);
        Long l2 = object.modifiedDate;
        fieldWriter.writeFieldName(jsonWriter, 7);
        TypeAdapterHelper.getAdapterForClass(gson, Long.TYPE, l2).write(jsonWriter, l2);
        String paymentAccountState = object.paymentAccountState;
        fieldWriter.writeFieldName(jsonWriter, 255);
        jsonWriter.value(object.paymentAccountState);
        String paymentAccountTypeUri = object.paymentAccountTypeUri;
        fieldWriter.writeFieldName(jsonWriter, 209);
        jsonWriter.value(object.paymentAccountTypeUri);
        String paymentNetworkTypeUri = object.paymentNetworkTypeUri;
        fieldWriter.writeFieldName(jsonWriter, 19);
        jsonWriter.value(object.paymentNetworkTypeUri);
        String verificationStatus = object.verificationStatus;
        fieldWriter.writeFieldName(jsonWriter, 115);
        jsonWriter.value(object.verificationStatus);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean z;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PaymentInstrumentsDetails object = new PaymentInstrumentsDetails();
        Gson gson = this.gson;
        FieldNameReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (true) {
            if (!jsonReader.hasNext()) {
                break;
            }
            int readIndex = fieldIndexReader.readIndex(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            // A boolean token in a string field is stored as "true" or "false". A JSON null sets
            // such a field to null, and the token is consumed after the switch. Indices the switch
            // does not list have their value skipped.
            switch (readIndex) {
                case 21:
                    if (z) {
                        object.verificationStatus = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.verificationStatus = null;
                    break;
                case 75:
                    if (z) {
                        object.paymentNetworkTypeUri = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.paymentNetworkTypeUri = null;
                    break;
                // Read through gson's Boolean adapter. A JSON null is consumed but not assigned,
                // so displayWarning keeps its earlier value.
                case 119:
                    if (z) {
                        object.displayWarning = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 124:
                    // The value goes through gson's Long adapter and is then unboxed with
                    // longValue. The z check keeps a JSON null away from that unboxing. A null
                    // instead leaves createDate unchanged.
                    if (z) {
                        object.createDate = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                case 146:
                    if (z) {
                        object.accountUri = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.accountUri = null;
                    break;
                case 231:
                    if (z) {
                        object.paymentAccountState = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.paymentAccountState = null;
                    break;
                case 238:
                    // Same rules as createDate: unboxed only for a non-null token, and unchanged
                    // on a JSON null.
                    if (z) {
                        object.modifiedDate = ((Long) gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader)).longValue();
                        continue;
                    }
                    break;
                // Same rule as displayWarning: a JSON null leaves balanceUpdates unchanged.
                case 254:
                    if (z) {
                        object.balanceUpdates = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                        continue;
                    }
                    break;
                case 273:
                    if (z) {
                        object.paymentAccountTypeUri = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    object.paymentAccountTypeUri = null;
                    break;
                case 337:
                    if (z) {
                        // Reads the list with the same AdditionalDataListTypeToken that write()
                        // uses, so both directions go through one list adapter.
                        object.additionalData = (List) gson.getAdapter(new AdditionalDataListTypeToken()).read(jsonReader);
                        continue;
                    }
                    object.additionalData = null;
                    break;
                case 345:
                    if (z) {
                        // The nested object is read by gson's AccountBalanceObject adapter. A JSON
                        // null clears accountBalance.
                        object.accountBalance = (AccountBalanceObject) gson.getAdapter(TypeToken.get(AccountBalanceObject.class)).read(jsonReader);
                        continue;
                    }
                    object.accountBalance = null;
                    break;
                default:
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
