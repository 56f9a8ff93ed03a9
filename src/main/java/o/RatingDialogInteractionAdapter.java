package o;

import com.google.gson.Gson;

import java.io.IOException;

/**
 * Gson adapter for RatingDialogInteractionFactory's id and title. Field names are resolved through
 * numeric indices by nameIndex and nameWriter.
 */
public final class RatingDialogInteractionAdapter extends _$$Nest$fgetuserEmail implements setAccountUri {
    private Gson gson;
    private getModifiedDate nameIndex;
    private setCreateDate nameWriter;

    public RatingDialogInteractionAdapter(Gson gson, getModifiedDate nameIndex, setCreateDate nameWriter) {
        this.gson = gson;
        this.nameIndex = nameIndex;
        this.nameWriter = nameWriter;
    }

    @Override // o._$$Nest$fgetuserEmail
    public final void MediaBrowserCompat$CustomActionResultReceiver(getLinkedCardList writer, Object obj) throws IOException {
        // A null object is written as a JSON null and nothing else.
        if (obj == null) {
            writer.MediaBrowserCompat$ItemReceiver();
            return;
        }
        RatingDialogInteractionFactory ratingDialogInteractionFactory = (RatingDialogInteractionFactory) obj;
        setCreateDate nameWriter = this.nameWriter;
        writer.write();
        if (ratingDialogInteractionFactory != ratingDialogInteractionFactory.id) {
            nameWriter.read(writer, 270);
            writer.read(ratingDialogInteractionFactory.id);
        }
        if (ratingDialogInteractionFactory != ratingDialogInteractionFactory.title) {
            nameWriter.read(writer, 49);
            writer.read(ratingDialogInteractionFactory.title);
        }
        writer.MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override // o._$$Nest$fgetuserEmail
    public final Object RemoteActionCompatParcelizer(HomeAddress reader) throws IOException {
        // A JSON null token is consumed and read back as a null object.
        if (reader.MediaDescriptionCompat$1() == getJwtExpiration.NULL) {
            reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            return null;
        }
        RatingDialogInteractionFactory ratingDialogInteractionFactory = new RatingDialogInteractionFactory();
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        // Index 33 maps to id and index 156 to title. Any other key is skipped, so unknown fields
        // do not fail the read. With duplicate keys, the last value wins.
        while (reader.MediaBrowserCompat$ItemReceiver()) {
            int fieldIndex = this.nameIndex.MediaBrowserCompat$CustomActionResultReceiver(reader);
            boolean z = reader.MediaDescriptionCompat$1() != getJwtExpiration.NULL;
            if (fieldIndex != 33) {
                if (fieldIndex != 156) {
                    reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                } else if (z) {
                    // A boolean token is stored as the string "true" or "false". Any other
                    // non-null token is read as a string.
                    if (reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN) {
                        ratingDialogInteractionFactory.title = reader.MediaMetadataCompat$1();
                    } else {
                        ratingDialogInteractionFactory.title = Boolean.toString(reader.MediaDescriptionCompat());
                    }
                } else {
                    // An explicit JSON null sets the field to null and consumes the token.
                    ratingDialogInteractionFactory.title = null;
                    reader.RatingCompat();
                }
            } else if (z) {
                if (reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN) {
                    ratingDialogInteractionFactory.id = reader.MediaMetadataCompat$1();
                } else {
                    ratingDialogInteractionFactory.id = Boolean.toString(reader.MediaDescriptionCompat());
                }
            } else {
                ratingDialogInteractionFactory.id = null;
                reader.RatingCompat();
            }
        }
        // Fields absent from the JSON keep whatever the no-arg constructor set.
        reader.IconCompatParcelizer();
        return ratingDialogInteractionFactory;
    }
}
