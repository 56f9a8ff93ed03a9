package app;

import com.bp.mobile.bpme.mbasslibrary.model.TenderType;
import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import o.HomeAddress;
import o.getJwtExpiration;
import o.getLinkedCardList;

/**
 * Adapter for TenderType, whose tenderType field holds a TenderTypeDetails. It uses the same ids
 * as SupportedPaymentTendersRTMDAdapter (65 on write, 91 on read), but with a different nested
 * type.
 */
public final class TenderTypeAdapter extends AbstractAdapter implements JsonTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public TenderTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(getLinkedCardList writer, Object object) throws IOException{
        if(object == null){
            // A null object emits only MediaBrowserCompat$ItemReceiver.
            writer.MediaBrowserCompat$ItemReceiver();
            return;
        }
        
        TenderType value = (TenderType) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        
        writer.write();
        
        //  Tender Type
        TenderTypeDetails tenderTypeDetails = value.tenderType;
        // The field id is written even when tenderType is null.
        fieldNameWriter.writeName(writer, 65);
        AdapterHelper.createAdapter(gson, TenderTypeDetails.class, value.tenderType)
                .write(writer, value.tenderType);
        
        writer.MediaBrowserCompat$CustomActionResultReceiver();
    }
    
    @Override
    public final Object read(HomeAddress reader) throws IOException{
        // A null token gives a null TenderType.
        if(reader.MediaDescriptionCompat$1() == getJwtExpiration.NULL){
            reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            return null;
        }
        TenderType value = new TenderType();
        
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        
        while(reader.MediaBrowserCompat$ItemReceiver()){
            int varFIDReader = fieldIdReader.nextId(reader);
            boolean aBoolean = reader.MediaDescriptionCompat$1() != getJwtExpiration.NULL;
            
            switch(varFIDReader){
                case 91 : {
                    // Tender Type
                    if(aBoolean){
                        // Must stay TenderTypeDetails to match the type written above.
                        value.tenderType = (TenderTypeDetails) gson.getAdapter(TypeToken.get(TenderTypeDetails.class)).read(reader);
                    } else {
                        value.tenderType = null;
                        reader.RatingCompat();
                    }
                    break;
                }
                // Ids other than 91 leave value unchanged.
                default : reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            }
        }
        reader.IconCompatParcelizer();
        return value;
    }
}
