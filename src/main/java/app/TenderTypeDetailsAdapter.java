package app;

import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import o.HomeAddress;
import o.getJwtExpiration;
import o.getLinkedCardList;

/**
 * Adapter for TenderTypeDetails. The write ids (61, 172, 104, 331, 308) and the read ids (234, 17,
 * 29, 46, 28) are separate numberings, so a change to one field must update both.
 */
public final class TenderTypeDetailsAdapter extends AbstractAdapter implements JsonTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public TenderTypeDetailsAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(getLinkedCardList writer, Object object) throws IOException{
        if(object == null){
            writer.MediaBrowserCompat$ItemReceiver();
            return;
        }
        TenderTypeDetails value = (TenderTypeDetails) object;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.write();

        // Account Type Name
        String s1 = value.accountTypeName;
        // Each string field is written with its id even when the string is null.
        fieldNameWriter.writeName(writer, 61);
        writer.read(value.accountTypeName);

        // Account Type Uri
        String s2 = value.accountTypeUri;
        fieldNameWriter.writeName(writer, 172);
        writer.read(value.accountTypeUri);

        // Network Type Name
        String s3 = value.networkTypeName;
        fieldNameWriter.writeName(writer, 104);
        writer.read(value.networkTypeName);

        // Network Type Uri
        String s4 = value.networkTypeUri;
        fieldNameWriter.writeName(writer, 331);
        writer.read(value.networkTypeUri);

        // Split Payment Enabled
        fieldNameWriter.writeName(writer, 308);
        // splitPaymentEnabled goes through writer.write, while the string fields go through
        // writer.read.
        writer.write(value.splitPaymentEnabled);

        writer.MediaBrowserCompat$CustomActionResultReceiver();
    }
    
    @Override
    public final Object read(HomeAddress reader) throws IOException{
        if(reader.MediaDescriptionCompat$1() == getJwtExpiration.NULL){
            reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            return null;
        }
        TenderTypeDetails value = new TenderTypeDetails();
        
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        
        // Fields may arrive in any order. Each id is matched on its own, and a repeated id
        // overwrites the earlier value.
        while(reader.MediaBrowserCompat$ItemReceiver()){
            int nextId = fieldIdReader.nextId(reader);
            boolean aBoolean = reader.MediaDescriptionCompat$1() != getJwtExpiration.NULL;
            
            switch(nextId){
                case 17 : {
                    // Account Type Uri
                    if(aBoolean){
                        // A boolean token is accepted for a string field and stored as text. For
                        // example, true is stored as "true".
                        value.accountTypeUri = reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? reader.MediaMetadataCompat$1() : Boolean.toString(reader.MediaDescriptionCompat());
                    } else {
                        value.accountTypeUri = null;
                        reader.RatingCompat();
                    }
                    break;
                }
                case 46 : {
                    // Network Type Uri
                    if(aBoolean){
                        value.networkTypeUri = reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? reader.MediaMetadataCompat$1() : Boolean.toString(reader.MediaDescriptionCompat());
                    } else {
                        value.networkTypeUri = null;
                        reader.RatingCompat();
                    }
                    break;
                }
                case 28 : {
                    // Split Payment Enabled
                    if(aBoolean){
                        // Read through Gson's Boolean adapter, not the inline boolean check used
                        // for the strings.
                        value.splitPaymentEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    } else {
                        // Unlike the string fields, a null here is not assigned, so
                        // splitPaymentEnabled keeps whatever new TenderTypeDetails() gave it.
                        reader.RatingCompat();
                    }
                    break;
                }
                case 29 : {
                    // Network Type Name
                    if(aBoolean){
                        value.networkTypeName = reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? reader.MediaMetadataCompat$1() : Boolean.toString(reader.MediaDescriptionCompat());
                    } else {
                        value.networkTypeName = null;
                        reader.RatingCompat();
                    }
                    break;
                }
                case 234 : {
                    // Account Type Name
                    if(aBoolean){
                        value.accountTypeName = reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? reader.MediaMetadataCompat$1() : Boolean.toString(reader.MediaDescriptionCompat());
                    } else {
                        value.accountTypeName = null;
                        reader.RatingCompat();
                    }
                    break;
                }
                // Unmatched ids go to this call and leave value untouched.
                default : 
                    reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            }
        }
        reader.IconCompatParcelizer();
        return value;
    }
}
