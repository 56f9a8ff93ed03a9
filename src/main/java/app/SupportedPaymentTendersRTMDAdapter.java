package app;

import com.bp.mobile.bpme.mbasslibrary.model.SupportedPaymentTendersRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeRTMD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import o.HomeAddress;
import o.getJwtExpiration;
import o.getLinkedCardList;

/**
 * Adapter for SupportedPaymentTendersRTMD, which has a single tenderType field. That field is
 * written under id 65 and matched on read under id 91.
 */
public final class SupportedPaymentTendersRTMDAdapter extends AbstractAdapter implements JsonTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public SupportedPaymentTendersRTMDAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(getLinkedCardList writer, Object object) throws IOException{
        // A null object emits only MediaBrowserCompat$ItemReceiver and no object bounds.
        if(object == null){
            writer.MediaBrowserCompat$ItemReceiver();
            return;
        }
        SupportedPaymentTendersRTMD value = (SupportedPaymentTendersRTMD) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        
        writer.write();
        
        // Tender Type
        TenderTypeRTMD tyenderTypeRTMD = value.tenderType;
        // tenderType is written even when it is null, and the null is handed to the nested
        // adapter.
        fieldNameWriter.writeName(writer, 65);
        AdapterHelper.createAdapter(gson, TenderTypeRTMD.class, value.tenderType)
                .write(writer, value.tenderType);
        
        writer.MediaBrowserCompat$CustomActionResultReceiver();
    }
    
    @Override
    public final Object read(HomeAddress reader) throws IOException{
        // A null token gives a null result, not an empty SupportedPaymentTendersRTMD.
        if(reader.MediaDescriptionCompat$1() == getJwtExpiration.NULL){
            reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            return null;
        }
        SupportedPaymentTendersRTMD value = new SupportedPaymentTendersRTMD();
        
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        
        while(reader.MediaBrowserCompat$ItemReceiver()){
            int nextId = fieldIdReader.nextId(reader);
            boolean aBoolean = reader.MediaDescriptionCompat$1() != getJwtExpiration.NULL;
            
            switch(nextId){
                case 91 : {
                    // Tender Type
                    if(aBoolean){
                        // The nested object is read through Gson's adapter for TenderTypeRTMD, the
                        // same type written above.
                        value.tenderType = (TenderTypeRTMD) gson.getAdapter(TypeToken.get(TenderTypeRTMD.class)).read(reader);
                    } else {
                        value.tenderType = null;
                        reader.RatingCompat();
                    }
                    break;
                }
                // Ids other than 91 leave value unchanged.
                default : 
                    reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            }
        }
        reader.IconCompatParcelizer();
        return value;
    }
}
