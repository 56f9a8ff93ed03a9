/*
 * Converts a PaymentInstrumentsDetails between Java objects and JSON through its getters and
 * setters. write() emits the properties in a fixed order and hands the nested balance, the
 * additional-data list and the two Long dates to adapters obtained through TypeAdapterHelper.
 * read() maps each key to an index with FieldNameReader and dispatches on it, reading strings
 * inline and the rest through adapters from the shared Gson instance. On input, a JSON null is
 * handled per property. Four strings become empty; paymentAccountTypeUri, additionalData and
 * accountBalance become null; and the two flags and two dates are left as they were.
 */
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
        AccountBalanceObject accountBalance = object.getAccountBalance();
        fieldWriter.writeFieldName(jsonWriter, 262);
        // The balance goes to the adapter that TypeAdapterHelper picks for AccountBalanceObject
        // and this value, and its output becomes the value under index 262.
        TypeAdapterHelper.getAdapterForClass(gson, AccountBalanceObject.class, object.getAccountBalance()).write(jsonWriter, object.getAccountBalance());
        String accountUri = object.getAccountUri();
        fieldWriter.writeFieldName(jsonWriter, 72);
        jsonWriter.value(object.getAccountUri());
        if ((Object) object != object.getAdditionalData()) {
            fieldWriter.writeFieldName(jsonWriter, 351);
            // A new AdditionalDataListTypeToken describes the list's generic element type, which a
            // plain Class cannot carry. read() uses the same token type, so both directions agree.
            TypeAdapterHelper.getAdapterForToken(gson, new AdditionalDataListTypeToken(), object.getAdditionalData()).write(jsonWriter, object.getAdditionalData());
        }
        fieldWriter.writeFieldName(jsonWriter, 277);
        jsonWriter.value(object.getBalanceUpdates());
        Long l = object.getCreateDate();
        fieldWriter.writeFieldName(jsonWriter, 208);
        // getCreateDate yields a Long, which is written by the adapter TypeAdapterHelper picks for
        // long and this value. modifiedDate below follows the same path.
        TypeAdapterHelper.getAdapterForClass(gson, Long.TYPE, l).write(jsonWriter, l);
        fieldWriter.writeFieldName(jsonWriter, 25);
        jsonWriter.value(object.getDisplayWarning());
        Long l2 = object.getModifiedDate();
        fieldWriter.writeFieldName(jsonWriter, 7);
        TypeAdapterHelper.getAdapterForClass(gson, Long.TYPE, l2).write(jsonWriter, l2);
        String paymentAccountState = object.getPaymentAccountState();
        fieldWriter.writeFieldName(jsonWriter, 255);
        jsonWriter.value(object.getPaymentAccountState());
        String paymentAccountTypeUri = object.getPaymentAccountTypeUri();
        fieldWriter.writeFieldName(jsonWriter, 209);
        jsonWriter.value(object.getPaymentAccountTypeUri());
        String paymentNetworkTypeUri = object.getPaymentNetworkTypeUri();
        fieldWriter.writeFieldName(jsonWriter, 19);
        jsonWriter.value(object.getPaymentNetworkTypeUri());
        String verificationStatus = object.getVerificationStatus();
        fieldWriter.writeFieldName(jsonWriter, 115);
        jsonWriter.value(object.getVerificationStatus());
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
            // Read indices are not the write ones: accountUri is written under 72 but read under
            // 146.
            switch (readIndex) {
                case 21:
                    if (z) {
                        // nextString also takes numbers as text, and a boolean is stored as "true"
                        // or "false".
                        object.setVerificationStatus(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    // The model's verificationStatus is not nullable: a JSON null leaves it empty.
                    object.setVerificationStatus("");
                    break;
                case 75:
                    if (z) {
                        object.setPaymentNetworkTypeUri(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    // The model's paymentNetworkTypeUri is not nullable: a JSON null leaves it empty.
                    object.setPaymentNetworkTypeUri("");
                    break;
                case 119:
                    if (z) {
                        // Gson's Boolean adapter reads the flag. A null flag makes no setter call,
                        // so displayWarning keeps its prior value, and balanceUpdates at 254 does
                        // the same.
                        object.setDisplayWarning((Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        continue;
                    }
                    break;
                case 124:
                    if (z) {
                        // The Long from Gson's adapter is unboxed for the setter. JSON null never
                        // reaches this call because z filters it out and leaves createDate
                        // unchanged. A numeric string such as "1700" reads as 1700.
                        object.setCreateDate((gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader)).longValue());
                        continue;
                    }
                    break;
                case 146:
                    if (z) {
                        object.setAccountUri(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    // The model's accountUri is not nullable: a JSON null leaves it empty.
                    object.setAccountUri("");
                    break;
                case 231:
                    if (z) {
                        object.setPaymentAccountState(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    // The model's paymentAccountState is not nullable: a JSON null leaves it empty.
                    object.setPaymentAccountState("");
                    break;
                case 238:
                    if (z) {
                        object.setModifiedDate((gson.getAdapter(TypeToken.get(Long.class)).read(jsonReader)).longValue());
                        continue;
                    }
                    break;
                case 254:
                    if (z) {
                        object.setBalanceUpdates(gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        continue;
                    }
                    break;
                case 273:
                    if (z) {
                        object.setPaymentAccountTypeUri(jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    // Unlike the four strings above, a null paymentAccountTypeUri is stored as
                    // null.
                    object.setPaymentAccountTypeUri(null);
                    break;
                case 337:
                    if (z) {
                        // The list is read with the same token type that write() uses, and the
                        // adapter's result is cast to List for the setter.
                        object.setAdditionalData((List) gson.getAdapter(new AdditionalDataListTypeToken()).read(jsonReader));
                        continue;
                    }
                    object.setAdditionalData(null);
                    break;
                case 345:
                    if (z) {
                        // Gson's adapter for AccountBalanceObject consumes the whole nested value.
                        object.setAccountBalance(gson.getAdapter(TypeToken.get(AccountBalanceObject.class)).read(jsonReader));
                        continue;
                    }
                    object.setAccountBalance(null);
                    break;
                default:
                    // Unmapped keys are skipped with their whole value.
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
