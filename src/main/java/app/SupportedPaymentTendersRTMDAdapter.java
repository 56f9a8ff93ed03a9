/*
 * Maps a SupportedPaymentTendersRTMD to a JSON object holding a single tender type field, and
 * parses that object back. Writing emits the key as a numeric id through the FieldNameWriter and
 * hands the value to an adapter chosen for the TenderTypeRTMD class and the value itself. Reading
 * walks the object's keys as ids from the FieldNameReader, delegates the one known id to Gson's
 * TenderTypeRTMD adapter, and skips all other keys.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.SupportedPaymentTendersRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeRTMD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import o.TypeAdapterHelper;

public final class SupportedPaymentTendersRTMDAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public SupportedPaymentTendersRTMDAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException{
        // A null object emits only nullValue and no object bounds.
        if(object == null){
            writer.nullValue();
            return;
        }
        SupportedPaymentTendersRTMD value = (SupportedPaymentTendersRTMD) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        
        writer.beginObject();
        
        // Tender Type
        TenderTypeRTMD tyenderTypeRTMD = value.tenderType;
        // The key is always present in the output; a null tender type still gets its name followed
        // by the delegated adapter's null output.
        fieldNameWriter.writeName(writer, 65);
        // The nested write goes through TypeAdapterHelper with both the declared class and the
        // actual value, so the adapter it returns may depend on the runtime object.
        TypeAdapterHelper.getAdapterForClass(gson, TenderTypeRTMD.class, value.tenderType)
                .write(writer, value.tenderType);
        
        writer.endObject();
    }
    
    @Override
    public final Object read(JsonReader reader) throws IOException{
        if(reader.peek() == JsonToken.NULL){
            reader.skipValue();
            return null;
        }
        SupportedPaymentTendersRTMD value = new SupportedPaymentTendersRTMD();
        
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        
        reader.beginObject();
        
        while(reader.hasNext()){
            // Reading uses its own id set, so the id matched here doesn't have to equal the one
            // passed to writeName.
            int nextId = fieldIdReader.nextId(reader);
            boolean aBoolean = reader.peek() != JsonToken.NULL;
            
            switch(nextId){
                case 91 : {
                    // Tender Type
                    if(aBoolean){
                        // Gson's adapter for TenderTypeRTMD reads the whole nested object and
                        // leaves the reader after it.
                        value.tenderType = gson.getAdapter(TypeToken.get(TenderTypeRTMD.class)).read(reader);
                    } else {
                        value.tenderType = null;
                        // On an explicit JSON null the field is reset and the token consumed, so
                        // the loop can carry on with the next key.
                        reader.nextNull();
                    }
                    break;
                }
                default : 
                    // Any other id has its value skipped, which lets the parser accept keys it
                    // doesn't model.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return value;
    }
}
