package app;

import com.bp.mobile.bpme.mbasslibrary.model.RTMDResponse;
import com.bp.mobile.bpme.mbasslibrary.model.RetrieveMobileTransactionMetadataRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import o.HomeAddress;
import o.getJwtExpiration;
import o.getLinkedCardList;

/**
 * Reads and writes RTMDResponse using numeric field ids instead of names. The id written for the
 * request field (62) differs from the id matched on read (132), so each side must be kept up to
 * date on its own.
 */
public final class RTMDResponseAdapter extends AbstractAdapter implements JsonTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public RTMDResponseAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter){
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final void write(getLinkedCardList writer, Object object) throws IOException{
        // A null object emits only MediaBrowserCompat$ItemReceiver, with no write() and
        // MediaBrowserCompat$CustomActionResultReceiver pair around it.
        if(object == null){
            writer.MediaBrowserCompat$ItemReceiver();
            return;
        }
        
        RTMDResponse value = (RTMDResponse) object;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        
        writer.write();

        RetrieveMobileTransactionMetadataRequest request = value.retrieveMobileTransactionMetadataRequest;
        // The field id is written even when the request is null, and that null is passed on to the
        // nested adapter.
        fieldNameWriter.writeName(writer, 62);
        AdapterHelper.createAdapter(gson, RetrieveMobileTransactionMetadataRequest.class, value.retrieveMobileTransactionMetadataRequest)
                .write(writer, value.retrieveMobileTransactionMetadataRequest);
        
        writer.MediaBrowserCompat$CustomActionResultReceiver();
    }
    
    @Override
    public final Object read(HomeAddress reader) throws IOException{
        // A null token gives a null RTMDResponse, not an empty one.
        if(reader.MediaDescriptionCompat$1() == getJwtExpiration.NULL){
            reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            return null;
        }
        
        RTMDResponse value = new RTMDResponse();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;

        reader.MediaBrowserCompat$CustomActionResultReceiver();

        while(reader.MediaBrowserCompat$ItemReceiver()){
            int varFIDReader = fieldIdReader.nextId(reader);
            // Peeked once per field so the case can tell a null value from a present one.
            boolean rtmdRequest = reader.MediaDescriptionCompat$1() != getJwtExpiration.NULL;
            switch(varFIDReader){
                case 132 : {
                    // Retrieve Mobile Transaction Metadata Request
                    if(rtmdRequest){
                        value.retrieveMobileTransactionMetadataRequest = (RetrieveMobileTransactionMetadataRequest) gson.getAdapter(TypeToken.get(RetrieveMobileTransactionMetadataRequest.class)).read(reader);
                    } else {
                        value.retrieveMobileTransactionMetadataRequest = null;
                        reader.RatingCompat();
                    }
                    break;
                }
                // Any id other than 132 goes to this call and leaves the result unchanged.
                default : {
                    reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                }
            }
        }
        reader.IconCompatParcelizer();
        return value;

    }
}
