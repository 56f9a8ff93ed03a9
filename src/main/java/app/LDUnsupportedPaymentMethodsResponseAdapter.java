/*
 * Gson adapter that turns an LDUnsupportedPaymentMethodsResponse into a JSON object and back,
 * handling its unsupportedPaymentMethods list. When writing, property names go through
 * FieldNameWriter. When reading, FieldNameReader maps each incoming name to an integer index, so
 * neither direction compares name strings here. The list itself is handed to a Gson adapter built
 * for UnsupportedPaymentMethodListType.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import o.TypeAdapterHelper;

public final class LDUnsupportedPaymentMethodsResponseAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader selector;
    private FieldNameWriter helper;
    
    public LDUnsupportedPaymentMethodsResponseAdapter(final Gson gson, final FieldNameReader selector, final FieldNameWriter helper) {
        this.gson = gson;
        this.selector = selector;
        this.helper = helper;
    }
    
    @Override
    public final void write(final JsonWriter list, Object unsupportedPaymentMethods) throws IOException {
        // A null response is written as JSON null rather than as an empty object.
        if (unsupportedPaymentMethods == null) {
            list.nullValue();
            return;
        }
        final LDUnsupportedPaymentMethodsResponse ldUnsupportedPaymentMethodsResponse = (LDUnsupportedPaymentMethodsResponse)unsupportedPaymentMethods;
        final Gson gson = this.gson;
        final FieldNameWriter helper = this.helper;
        list.beginObject();
        if (unsupportedPaymentMethods != ldUnsupportedPaymentMethodsResponse.unsupportedPaymentMethods) {
            helper.writeName(list, 159);
            unsupportedPaymentMethods = ldUnsupportedPaymentMethodsResponse.unsupportedPaymentMethods;
            // The UnsupportedPaymentMethodListType token carries the element type, so the adapter
            // serializes the generic list rather than a raw List.
            TypeAdapterHelper.getAdapterForToken(gson, new UnsupportedPaymentMethodListType(), (List)unsupportedPaymentMethods).write(list, (List)unsupportedPaymentMethods);
        }
        list.endObject();
    }
    
    @Override
    public final Object read(final JsonReader homeAddress) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and the result is
        // null rather than an empty response.
        if (homeAddress.peek() == JsonToken.NULL) {
            homeAddress.skipValue();
            return null;
        }
        final LDUnsupportedPaymentMethodsResponse ldUnsupportedPaymentMethodsResponse = new LDUnsupportedPaymentMethodsResponse();
        final Gson gson = this.gson;
        final FieldNameReader selector = this.selector;
        homeAddress.beginObject();
        while (homeAddress.hasNext()) {
            // The selector turns the property name into an index. Only index 220 is read; any
            // other property is skipped whole, so unknown keys, including nested objects, do not
            // stop parsing.
            final int fieldIndex = selector.nextFieldIndex(homeAddress);
            final boolean notNull = homeAddress.peek() != JsonToken.NULL;
            if (fieldIndex != 220) {
                homeAddress.skipValue();
            }
            else if (notNull) {
                ldUnsupportedPaymentMethodsResponse.unsupportedPaymentMethods = (List)gson.getAdapter(new UnsupportedPaymentMethodListType()).read(homeAddress);
            }
            else {
                ldUnsupportedPaymentMethodsResponse.unsupportedPaymentMethods = null;
                // An explicit null clears the list, but the token must still be consumed with
                // nextNull, or the next hasNext would find the pending null.
                homeAddress.nextNull();
            }
        }
        homeAddress.endObject();
        // If the property never appears, the list keeps whatever the response's no-argument
        // constructor left in it.
        return ldUnsupportedPaymentMethodsResponse;
    }
}
