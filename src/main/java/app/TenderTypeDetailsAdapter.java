/*
 * Converts TenderTypeDetails to and from a flat JSON object of four string fields and one
 * split-payment flag. On write every field is emitted in a fixed order, with the key given as a
 * numeric id through the FieldNameWriter and the value written directly. On read each key is
 * turned into an id by the FieldNameReader and matched in a switch. String fields also accept a
 * JSON boolean, stored as its text, and the flag goes through Gson's Boolean adapter. Unknown keys
 * are skipped, and a top-level JSON null yields null.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

public final class TenderTypeDetailsAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public TenderTypeDetailsAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter){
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
        TenderTypeDetails value = (TenderTypeDetails) object;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // No Gson lookup is needed on write because every field is a primitive JSON value.
        writer.beginObject();

        // Account Type Name
        String s1 = value.accountTypeName;
        fieldNameWriter.writeName(writer, 61);
        // JsonWriter writes a null String as JSON null, so every key appears in the output whether
        // or not the field is set.
        writer.value(value.accountTypeName);

        // Account Type Uri
        String s2 = value.accountTypeUri;
        fieldNameWriter.writeName(writer, 172);
        writer.value(value.accountTypeUri);

        // Network Type Name
        String s3 = value.networkTypeName;
        fieldNameWriter.writeName(writer, 104);
        writer.value(value.networkTypeName);

        // Network Type Uri
        String s4 = value.networkTypeUri;
        fieldNameWriter.writeName(writer, 331);
        writer.value(value.networkTypeUri);

        // Split Payment Enabled
        fieldNameWriter.writeName(writer, 308);
        // The flag is written after the four strings, so it is always the last member of the
        // object.
        writer.value(value.splitPaymentEnabled);

        writer.endObject();
    }
    
    @Override
    public final Object read(JsonReader reader) throws IOException{
        if(reader.peek() == JsonToken.NULL){
            reader.skipValue();
            return null;
        }
        TenderTypeDetails value = new TenderTypeDetails();
        
        // Gson is used on read only for the flag; the string fields are read straight from the
        // reader.
        Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;
        
        reader.beginObject();
        
        while(reader.hasNext()){
            int nextId = fieldIdReader.nextId(reader);
            // Records whether the pending value is JSON null before the switch picks a field.
            boolean aBoolean = reader.peek() != JsonToken.NULL;
            
            switch(nextId){
                case 17 : {
                    // Account Type Uri
                    if(aBoolean){
                        // A boolean token is turned into text and anything else is read with
                        // nextString; for example, a JSON true becomes the string "true", and the
                        // number 12 becomes "12".
                        value.accountTypeUri = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        value.accountTypeUri = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 46 : {
                    // Network Type Uri
                    if(aBoolean){
                        value.networkTypeUri = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        value.networkTypeUri = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 28 : {
                    // Split Payment Enabled
                    if(aBoolean){
                        // Going through Gson's Boolean adapter keeps the read consistent with
                        // however that adapter is configured for booleans.
                        value.splitPaymentEnabled = gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    } else {
                        // Unlike the string fields, a JSON null here only consumes the token, so
                        // the flag keeps whatever value the new object started with.
                        reader.nextNull();
                    }
                    break;
                }
                case 29 : {
                    // Network Type Name
                    if(aBoolean){
                        value.networkTypeName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        value.networkTypeName = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 234 : {
                    // Account Type Name
                    if(aBoolean){
                        value.accountTypeName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        value.accountTypeName = null;
                        reader.nextNull();
                    }
                    break;
                }
                default : 
                    // Values under unrecognised ids are skipped, nested structures included.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return value;
    }
}
