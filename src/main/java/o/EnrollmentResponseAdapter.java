/*
 * Gson adapter that turns StartPaymentAccountEnrollmentResponse to and from a JSON object with
 * three properties. Property names are not spelled out here: the field writer is called with an
 * integer id before each value, and the field reader returns an integer id for each key read.
 * Nested values are written through an adapter that TypeAdapterHelper chooses from the declared
 * class and the value. They are read through gson.getAdapter for the declared class.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.bp.mobile.bpme.mbasslibrary.model.EnrollmentInformation;
import com.bp.mobile.bpme.mbasslibrary.model.PaymentAccount;
import com.bp.mobile.bpme.mbasslibrary.model.StartPaymentAccountEnrollmentResponse;
import com.bp.mobile.bpme.mbasslibrary.model.Status;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class EnrollmentResponseAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    /**
     * Used to look up the adapters for the nested EnrollmentInformation, PaymentAccount and Status
     * values.
     */
    private Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public EnrollmentResponseAdapter(Gson gson2, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson2;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter output, Object obj) throws IOException {
        // A null response is written as JSON null instead of an object.
        if (obj == null) {
            output.nullValue();
            return;
        }
        StartPaymentAccountEnrollmentResponse startPaymentAccountEnrollmentResponse = (StartPaymentAccountEnrollmentResponse) obj;
        Gson gson2 = this.gson;
        FieldNameWriter writer = this.fieldWriter;
        output.beginObject();
        // Every field is written even when it is null, in the fixed order enrollmentInformation,
        // paymentAccount, status. The ids passed are 58, 176 and 18.
        writer.writeName(output, 58);
        TypeAdapterHelper.getAdapterForClass(gson2, EnrollmentInformation.class, startPaymentAccountEnrollmentResponse.enrollmentInformation).write(output, startPaymentAccountEnrollmentResponse.enrollmentInformation);
        writer.writeName(output, 176);
        TypeAdapterHelper.getAdapterForClass(gson2, PaymentAccount.class, startPaymentAccountEnrollmentResponse.paymentAccount).write(output, startPaymentAccountEnrollmentResponse.paymentAccount);
        writer.writeName(output, 18);
        TypeAdapterHelper.getAdapterForClass(gson2, Status.class, startPaymentAccountEnrollmentResponse.status).write(output, startPaymentAccountEnrollmentResponse.status);
        output.endObject();
    }

    @Override
    public final Object read(JsonReader input) throws IOException {
        int i;
        // A JSON null in place of the object is consumed and yields null rather than an empty
        // response.
        if (input.peek() == JsonToken.NULL) {
            input.skipValue();
            return null;
        }
        StartPaymentAccountEnrollmentResponse startPaymentAccountEnrollmentResponse = new StartPaymentAccountEnrollmentResponse();
        Gson gson2 = this.gson;
        FieldNameReader reader = this.fieldReader;
        input.beginObject();
        while (input.hasNext()) {
            int key = reader.readKey(input);
            // i is 1 when the value is present and 0 when it is JSON null. It decides between
            // delegating to a nested adapter and storing null.
            if (input.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            // The nested ifs act as a switch on the key id: 94 sets status, 140 sets
            // enrollmentInformation, 260 sets paymentAccount. Any other id has its value skipped,
            // so unknown properties are ignored. A property that appears twice keeps the last
            // value.
            if (key != 94) {
                if (key != 140) {
                    if (key != 260) {
                        input.skipValue();
                        continue;
                    } else if (i != 0) {
                        // Each non-null branch continues straight away, because the nested adapter
                        // has already consumed the value.
                        startPaymentAccountEnrollmentResponse.paymentAccount = gson2.getAdapter(TypeToken.get(PaymentAccount.class)).read(input);
                        continue;
                    } else {
                        startPaymentAccountEnrollmentResponse.paymentAccount = null;
                    }
                } else if (i != 0) {
                    startPaymentAccountEnrollmentResponse.enrollmentInformation = gson2.getAdapter(TypeToken.get(EnrollmentInformation.class)).read(input);
                    continue;
                } else {
                    startPaymentAccountEnrollmentResponse.enrollmentInformation = null;
                }
            } else if (i != 0) {
                startPaymentAccountEnrollmentResponse.status = gson2.getAdapter(TypeToken.get(Status.class)).read(input);
                continue;
            } else {
                startPaymentAccountEnrollmentResponse.status = null;
            }
            // A null value still has to be consumed from the input.
            input.nextNull();
        }
        input.endObject();
        return startPaymentAccountEnrollmentResponse;
    }
}
