/*
 * Gson adapter for ExternalEvent, whose two properties are both delegated to other adapters rather
 * than read as strings. The additionalData list uses the adapter Gson holds for the
 * MessageFooterViewHolder token. externalEventType uses the adapter Gson holds for the
 * ExternalEventType class. Property names pass through FieldNameWriter ids on write, and
 * FieldNameReader ids choose the field on read, in any order.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

/**
 * Streams ExternalEvent to and from JSON, addressing properties by numeric name ids.
 */
public final class ExternalEventTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader options;
    private FieldNameWriter nameWriter;

    public ExternalEventTypeAdapter(Gson gson, FieldNameReader options, FieldNameWriter nameWriter) {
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
        com.bp.mobile.bpme.mbasslibrary.model.ExternalEvent externalEvent = (com.bp.mobile.bpme.mbasslibrary.model.ExternalEvent) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // The list property is left out entirely when the list is null. The event type below is
        // always named and handed to its adapter, even when it is null.
        if (externalEvent.additionalData != null) {
            nameWriter.writeName(writer, 351);
            MessageFooterViewHolder messageFooterViewHolder = new MessageFooterViewHolder();
            List<com.bp.mobile.bpme.mbasslibrary.model.transactions.AdditionalData> list = externalEvent.additionalData;
            TypeAdapterHelper.getAdapterForToken(gson, messageFooterViewHolder, list).write(writer, list);
        }
        nameWriter.writeName(writer, 161);
        com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType externalEventType = externalEvent.externalEventType;
        TypeAdapterHelper.getAdapterForClass(gson, com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType.class, externalEventType).write(writer, externalEventType);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader homeAddress) throws IOException {
        // A top-level JSON null is consumed and gives a null result instead of an empty event.
        if (homeAddress.peek() == JsonToken.NULL) {
            homeAddress.skipValue();
            return null;
        }
        com.bp.mobile.bpme.mbasslibrary.model.ExternalEvent externalEvent = new com.bp.mobile.bpme.mbasslibrary.model.ExternalEvent();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.options;
        homeAddress.beginObject();
        while (homeAddress.hasNext()) {
            int nameId = nameReader.readNameId(homeAddress);
            boolean hasValue = homeAddress.peek() != JsonToken.NULL;
            // Id 5 fills externalEventType and id 337 fills additionalData. Every other id has its
            // value skipped whole, nested content included.
            if (nameId != 5) {
                if (nameId != 337) {
                    homeAddress.skipValue();
                } else if (hasValue) {
                    // A new token is made on each read. The nested adapter consumes the entire
                    // list value, so the loop resumes at the next property name.
                    externalEvent.additionalData = (List) gson.getAdapter(new MessageFooterViewHolder()).read(homeAddress);
                } else {
                    externalEvent.additionalData = null;
                    homeAddress.nextNull();
                }
            } else if (hasValue) {
                externalEvent.externalEventType = gson.getAdapter(TypeToken.get(com.bp.mobile.bpme.mbasslibrary.model.ExternalEventType.class)).read(homeAddress);
            } else {
                externalEvent.externalEventType = null;
                // The JSON null must be consumed here, or the next readNameId call would meet a
                // value instead of a name.
                homeAddress.nextNull();
            }
        }
        homeAddress.endObject();
        return externalEvent;
    }
}
