/*
 * Reads and writes a TenderType as a JSON object with one nested field holding TenderTypeDetails.
 * The key goes out as a numeric id via the FieldNameWriter and is recognised on input by the id
 * the FieldNameReader returns. The nested value is always delegated, through TypeAdapterHelper on
 * write and Gson's class adapter on read, so this adapter only handles the framing, null handling
 * and unknown keys.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.TenderType;
import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import o.TypeAdapterHelper;

public final class TenderTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public TenderTypeAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException{
        if(object == null){
            // A null object emits only nullValue.
            writer.nullValue();
            return;
        }
        
        TenderType value = (TenderType) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        
        writer.beginObject();
        
        //  Tender Type
        TenderTypeDetails tenderTypeDetails = value.tenderType;
        // The key is written unconditionally, so a null details value still shows up under its
        // name.
        fieldNameWriter.writeName(writer, 65);
        TypeAdapterHelper.getAdapterForClass(gson, TenderTypeDetails.class, value.tenderType)
                .write(writer, value.tenderType);
        
        writer.endObject();
    }
    
    @Override
    public final Object read(JsonReader reader) throws IOException{
        // A null token at the top is consumed and returned as a null TenderType, without creating
        // an instance.
        if(reader.peek() == JsonToken.NULL){
            reader.skipValue();
            return null;
        }
        TenderType value = new TenderType();
        
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        
        reader.beginObject();
        
        while(reader.hasNext()){
            int varFIDReader = fieldIdReader.nextId(reader);
            // Taken before the switch so that each case knows whether the pending value is JSON
            // null.
            boolean aBoolean = reader.peek() != JsonToken.NULL;
            
            switch(varFIDReader){
                case 91 : {
                    // Tender Type
                    if(aBoolean){
                        // Gson's TenderTypeDetails adapter consumes the nested object; on return
                        // the reader sits on the next key or the closing brace.
                        value.tenderType = gson.getAdapter(TypeToken.get(TenderTypeDetails.class)).read(reader);
                    } else {
                        value.tenderType = null;
                        // The null must still be read off, or the next nextId would find a value
                        // token.
                        reader.nextNull();
                    }
                    break;
                }
                // Unknown ids have their value skipped whole.
                default : reader.skipValue();
            }
        }
        reader.endObject();
        return value;
    }
}
