/*
 * Converts the CheckoutToken nested in UnlockingPumpResponse to and from a JSON object that holds
 * one string, checkoutTokenValue. Member names are mapped to and from integer ids by the shared
 * FieldNameReader and FieldNameWriter, and a JSON null stands for a null token in both directions.
 */
package internal;

import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import common.GeneratedJsonAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;

import java.io.IOException;

public final class CheckoutTokenAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public CheckoutTokenAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        UnlockingPumpResponse.CheckoutToken checkoutToken = (UnlockingPumpResponse.CheckoutToken) obj;
        FieldNameWriter writer = this.nameWriter;
        out.beginObject();
        String checkoutTokenValue = checkoutToken.checkoutTokenValue;
        // The single member is written under the name resolved from id 146, even when its value is
        // null.
        writer.writeName(out, 146);
        out.value(checkoutToken.checkoutTokenValue);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        boolean notNull;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        UnlockingPumpResponse.CheckoutToken checkoutToken = new UnlockingPumpResponse.CheckoutToken();
        FieldNameReader names = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            // Only id 71 is read into checkoutTokenValue, and the values of every other member are
            // skipped without error.
            int fieldId = names.readFieldId(in);
            if (in.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (fieldId != 71) {
                in.skipValue();
            } else if (notNull) {
                // Booleans are kept as their text and other tokens go through nextString, so a
                // number arrives as its digits. A null token clears the field and is consumed by
                // nextNull.
                checkoutToken.checkoutTokenValue = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            } else {
                checkoutToken.checkoutTokenValue = null;
                in.nextNull();
            }
        }
        in.endObject();
        return checkoutToken;
    }
}
