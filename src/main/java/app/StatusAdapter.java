/*
 * Serialises a Status, whose only mapped field is a list of StatusDetail, as a JSON object, and
 * rebuilds it from one. Both directions route the list through Gson using a
 * StatusDetailListTypeToken, because the element type of a generic List can't be expressed with a
 * class literal. The key is emitted and matched as numeric ids through the shared FieldNameWriter
 * and FieldNameReader. A JSON null on read yields a null Status, and unknown keys are skipped.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.Status;
import com.bp.mobile.bpme.mbasslibrary.model.StatusDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import o.TypeAdapterHelper;

public final class StatusAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public StatusAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException{
        if(object == null){
            writer.nullValue();
            return;
        }
        Status value = (Status) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        
        // Even when no field is written, the begin and end calls still produce an empty object.
        writer.beginObject();
        
        // Status Details
        if((Object) value != value.statusDetails){
            fieldNameWriter.writeName(writer, 77);
            // A new token instance is built on each write; it carries the full List<StatusDetail>
            // type so that Gson can supply a list adapter that knows its elements.
            StatusDetailListTypeToken statusTypeToken = new StatusDetailListTypeToken();
            TypeAdapterHelper.getAdapterForToken(gson, statusTypeToken, value.statusDetails)
                    .write(writer, value.statusDetails);
        }
        writer.endObject();
    }
    
    @Override
    public final Object read(JsonReader reader) throws IOException{
        if(reader.peek() == JsonToken.NULL){
            reader.skipValue();
            return null;
        }
        Status value = new Status();
        
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        
        reader.beginObject();
        
        while(reader.hasNext()){
            // The id comes from the key just consumed; the value itself is still pending, so the
            // peek below looks at the value token.
            int varFIDReader = fieldIdReader.nextId(reader);
            boolean aBoolean = reader.peek() != JsonToken.NULL;
            
            switch(varFIDReader){
                case 321 : {
                    // Status Details
                    if(aBoolean){
                        TypeToken typeToken = new StatusDetailListTypeToken();
                        // The raw TypeToken loses the element type at compile time, so the
                        // adapter's result is cast back to List<StatusDetail>.
                        value.statusDetails = (List<StatusDetail>) gson.getAdapter(typeToken).read(reader);
                    } else {
                        value.statusDetails = null;
                        // Consuming the null keeps the reader on a name boundary for the next loop
                        // pass.
                        reader.nextNull();
                    }
                    break;
                }
                default : 
                    // Unmatched ids discard their value, nested arrays or objects included.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return value;
    }
}
