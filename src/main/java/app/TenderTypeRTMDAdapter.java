package app;

import com.bp.mobile.bpme.mbasslibrary.model.TenderTypeRTMD;
import com.google.gson.Gson;

import java.io.IOException;

import o.HomeAddress;
import o.getJwtExpiration;
import o.getLinkedCardList;

/**
 * Carries the same string fields as TenderTypeDetailsAdapter except accountTypeName, and has no
 * splitPaymentEnabled. The ids for the shared fields match that adapter: 172, 104 and 331 on
 * write; 17, 29 and 46 on read.
 */
public final class TenderTypeRTMDAdapter extends AbstractAdapter implements JsonTypeAdapter {
        private Gson gson;
        private FieldIdReader fieldIdReader;
        private FieldNameWriter fieldNameWriter;

        public TenderTypeRTMDAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
            this.gson = gson;
            this.fieldIdReader = fieldIdReader;
            this.fieldNameWriter = fieldNameWriter;
        }

        @Override
        public final void write(getLinkedCardList writer, Object o) throws IOException {
            // A null object emits only MediaBrowserCompat$ItemReceiver.
            if (o == null) {
                writer.MediaBrowserCompat$ItemReceiver();
            } else {
                TenderTypeRTMD value = (TenderTypeRTMD)o;
                FieldNameWriter fieldNameWriter = this.fieldNameWriter;
                writer.write();
                String accountTypeUri = value.accountTypeUri;
                // All three strings are always written, whether null or not.
                fieldNameWriter.writeName(writer, 172);
                writer.read(value.accountTypeUri);
                String networkTypeName = value.networkTypeName;
                fieldNameWriter.writeName(writer, 104);
                writer.read(value.networkTypeName);
                String networkTypeUri = value.networkTypeUri;
                fieldNameWriter.writeName(writer, 331);
                writer.read(value.networkTypeUri);
                writer.MediaBrowserCompat$CustomActionResultReceiver();
            }
        }

        @Override
        public final Object read(HomeAddress reader) throws IOException {
            // A null token gives a null TenderTypeRTMD.
            if (reader.MediaDescriptionCompat$1() == getJwtExpiration.NULL) {
               reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
               return null;
            }

            TenderTypeRTMD value = new TenderTypeRTMD();
            FieldIdReader fieldIdReader = this.fieldIdReader;
            reader.MediaBrowserCompat$CustomActionResultReceiver();

            while(reader.MediaBrowserCompat$ItemReceiver()) {
                int nextId = fieldIdReader.nextId(reader);
                // Peeked once per field, before the switch.
                boolean notNull = reader.MediaDescriptionCompat$1() != getJwtExpiration.NULL;
                switch (nextId) {
                    case 17:
                        if (notNull) {
                            // A boolean token is stored as text. For example, false is stored as
                            // "false".
                            value.accountTypeUri = reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? reader.MediaMetadataCompat$1() : Boolean.toString(reader.MediaDescriptionCompat());
                        } else {
                           value.accountTypeUri = null;
                            reader.RatingCompat();
                        }
                        break;
                    case 29:
                        if (notNull) {
                            value.networkTypeName = reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? reader.MediaMetadataCompat$1() : Boolean.toString(reader.MediaDescriptionCompat());
                        } else {
                            value.networkTypeName = null;
                            reader.RatingCompat();
                        }
                        break;
                    case 46:
                        if (notNull) {
                            value.networkTypeUri = reader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? reader.MediaMetadataCompat$1() : Boolean.toString(reader.MediaDescriptionCompat());
                        } else {
                            value.networkTypeUri = null;
                            reader.RatingCompat();
                        }
                        break;
                    // Ids known only to TenderTypeDetailsAdapter (234, 28) land here, so those
                    // fields are dropped.
                    default:
                        reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                }
            }

            reader.IconCompatParcelizer();
            return value;
        }
    }
