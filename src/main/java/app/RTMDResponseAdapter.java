/*
 * Converts an RTMDResponse to and from a JSON object that holds one nested request field, using
 * Gson's streaming reader and writer. Keys are not written as literal strings. The write path
 * passes numeric ids to a FieldNameWriter, and the read path gets a numeric id for each key from a
 * FieldNameReader and switches on it. The nested request is delegated to adapters obtained through
 * Gson, so this class only frames the object and routes the one field.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.RTMDResponse;
import com.bp.mobile.bpme.mbasslibrary.model.RetrieveMobileTransactionMetadataRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import o.TypeAdapterHelper;

/**
 * The three collaborators are set once at construction and then only read, so no other state
 * carries over between calls.
 */
public final class RTMDResponseAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public RTMDResponseAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException{
        // A null object emits only nullValue, with no beginObject and
        // endObject pair around it.
        if(object == null){
            writer.nullValue();
            return;
        }
        
        RTMDResponse value = (RTMDResponse) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        
        writer.beginObject();

        RetrieveMobileTransactionMetadataRequest request = value.retrieveMobileTransactionMetadataRequest;
        // The key is written even when the request is null; the value that follows then depends on
        // what the delegated adapter writes for null.
        fieldNameWriter.writeName(writer, 62);
        TypeAdapterHelper.getAdapterForClass(gson, RetrieveMobileTransactionMetadataRequest.class, value.retrieveMobileTransactionMetadataRequest)
                .write(writer, value.retrieveMobileTransactionMetadataRequest);
        
        writer.endObject();
    }
    
    @Override
    public final Object read(JsonReader reader) throws IOException{
        // A top-level JSON null is consumed and mapped to a null result rather than to an empty
        // RTMDResponse.
        if(reader.peek() == JsonToken.NULL){
            reader.skipValue();
            return null;
        }
        
        RTMDResponse value = new RTMDResponse();
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;

        reader.beginObject();

        while(reader.hasNext()){
            // nextId consumes the key and yields its id; the peek that follows records whether the
            // value is JSON null before any case runs.
            int varFIDReader = fieldIdReader.nextId(reader);
            boolean rtmdRequest = reader.peek() != JsonToken.NULL;
            switch(varFIDReader){
                case 132 : {
                    // Retrieve Mobile Transaction Metadata Request
                    if(rtmdRequest){
                        // Gson's registered adapter for the request class consumes the whole
                        // nested value, including its braces.
                        value.retrieveMobileTransactionMetadataRequest = gson.getAdapter(TypeToken.get(RetrieveMobileTransactionMetadataRequest.class)).read(reader);
                    } else {
                        value.retrieveMobileTransactionMetadataRequest = null;
                        // The null token must still be consumed, otherwise the next nextId call
                        // would meet a value where a name is expected.
                        reader.nextNull();
                    }
                    break;
                }
                default : {
                    // Keys whose id matches no case have their value skipped, so unknown fields
                    // don't stop the read.
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return value;

    }
}
