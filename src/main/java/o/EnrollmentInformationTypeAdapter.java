/*
 * Gson adapter for EnrollmentInformation. write emits the fields in a fixed order, and read loops
 * over whatever properties arrive, so they may come in any order. The id the FieldNameReader
 * returns for each property picks the field that gets filled. The two strings are handled
 * directly, while additionalEnrollmentData is handed to the adapter Gson holds for the list token.
 * The Gson instance and both name helpers are fixed at construction and shared by every call.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

/**
 * Streams EnrollmentInformation to and from JSON, addressing properties by numeric name ids.
 */
public final class EnrollmentInformationTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader options;
    private FieldNameWriter nameWriter;

    public EnrollmentInformationTypeAdapter(Gson gson, FieldNameReader options, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.options = options;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        com.bp.mobile.bpme.mbasslibrary.model.EnrollmentInformation enrollmentInformation = (com.bp.mobile.bpme.mbasslibrary.model.EnrollmentInformation) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        if ((Object) enrollmentInformation != enrollmentInformation.additionalEnrollmentData) {
            nameWriter.writeName(writer, 153);
            EnrollmentDataListToken enrollmentDataListToken = new EnrollmentDataListToken();
            List<com.bp.mobile.bpme.mbasslibrary.model.AdditionalEnrollmentData> list = enrollmentInformation.additionalEnrollmentData;
            TypeAdapterHelper.getAdapterForToken(gson, enrollmentDataListToken, list).write(writer, list);
        }
        // Both strings are always written, even when null. For null, JsonWriter.value(String)
        // emits a JSON null, or drops the pair when the writer is not set to serialize nulls.
        nameWriter.writeName(writer, 186);
        writer.value(enrollmentInformation.enrollmentState);
        nameWriter.writeName(writer, 140);
        writer.value(enrollmentInformation.paydiantCorrelationId);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader homeAddress) throws IOException {
        // A top-level JSON null is consumed so the stream moves past it, and the result is null
        // rather than an empty model.
        if (homeAddress.peek() == JsonToken.NULL) {
            homeAddress.skipValue();
            return null;
        }
        com.bp.mobile.bpme.mbasslibrary.model.EnrollmentInformation enrollmentInformation = new com.bp.mobile.bpme.mbasslibrary.model.EnrollmentInformation();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.options;
        homeAddress.beginObject();
        while (homeAddress.hasNext()) {
            int nameId = nameReader.readNameId(homeAddress);
            // hasValue is taken before any branch, so each branch either consumes a real value or
            // calls nextNull. That keeps the reader lined up on the next property name.
            boolean hasValue = homeAddress.peek() != JsonToken.NULL;
            if (nameId == 243) {
                if (hasValue) {
                    // A boolean token becomes its text, so true is stored as "true". Strings and
                    // numbers come back from nextString as text, so 12 becomes "12". An object or
                    // array here makes nextString throw.
                    enrollmentInformation.enrollmentState = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                } else {
                    enrollmentInformation.enrollmentState = null;
                    homeAddress.nextNull();
                }
            } else if (nameId == 250) {
                if (hasValue) {
                    enrollmentInformation.paydiantCorrelationId = homeAddress.peek() != JsonToken.BOOLEAN ? homeAddress.nextString() : Boolean.toString(homeAddress.nextBoolean());
                } else {
                    enrollmentInformation.paydiantCorrelationId = null;
                    homeAddress.nextNull();
                }
            } else if (nameId != 336) {
                // Any id other than 243, 250 or 336 has its value skipped whole, nested objects
                // and arrays included, so unknown properties do not break parsing.
                homeAddress.skipValue();
            } else if (hasValue) {
                // A fresh token is built on each read, and the whole list value is decoded by the
                // adapter Gson returns for it.
                enrollmentInformation.additionalEnrollmentData = (List) gson.getAdapter(new EnrollmentDataListToken()).read(homeAddress);
            } else {
                enrollmentInformation.additionalEnrollmentData = null;
                homeAddress.nextNull();
            }
        }
        homeAddress.endObject();
        return enrollmentInformation;
    }
}
