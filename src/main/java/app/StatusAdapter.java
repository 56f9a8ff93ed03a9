package app;

import com.bp.mobile.bpme.mbasslibrary.model.Status;
import com.bp.mobile.bpme.mbasslibrary.model.StatusDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import o.HomeAddress;
import o.getJwtExpiration;
import o.getLinkedCardList;

/**
 * Adapter for Status and its statusDetails list. The list is written under id 77 and matched on
 * read under id 321.
 */
public final class StatusAdapter extends AbstractAdapter implements JsonTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public StatusAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter){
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
        Status value = (Status) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        
        writer.write();
        
        // Status Details
        if(value != value.statusDetails){
            fieldNameWriter.writeName(writer, 77);
            // The list token keeps the StatusDetail element type, which a plain List class literal
            // loses through erasure.
            StatusDetailListTypeToken statusTypeToken = new StatusDetailListTypeToken();
            AdapterHelper.createListAdapter(gson, statusTypeToken, value.statusDetails)
                    .write(writer, value.statusDetails);
        }
        writer.MediaBrowserCompat$CustomActionResultReceiver();
    }
    
    @Override
    public final Object read(HomeAddress reader) throws IOException{
        // A null token gives a null Status.
        if(reader.MediaDescriptionCompat$1() == getJwtExpiration.NULL){
            reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            return null;
        }
        Status value = new Status();
        
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        
        while(reader.MediaBrowserCompat$ItemReceiver()){
            int varFIDReader = fieldIdReader.nextId(reader);
            boolean aBoolean = reader.MediaDescriptionCompat$1() != getJwtExpiration.NULL;
            
            switch(varFIDReader){
                case 321 : {
                    // Status Details
                    if(aBoolean){
                        // Uses the same token class as write, so both directions share one list
                        // element type.
                        TypeToken typeToken = new StatusDetailListTypeToken();
                        value.statusDetails = (List<StatusDetail>) gson.getAdapter(typeToken).read(reader);
                    } else {
                        // An explicit null clears the list rather than leaving the default from
                        // new Status().
                        value.statusDetails = null;
                        reader.RatingCompat();
                    }
                    break;
                }
                default : 
                    // Ids other than 321 leave value unchanged.
                    reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            }
        }
        reader.IconCompatParcelizer();
        return value;
    }
}
