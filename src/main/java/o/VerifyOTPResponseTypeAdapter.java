package o;

import com.bp.mobile.bpme.commonlibrary.api.model.VerifyOTPResponse;
import com.google.gson.Gson;

import java.io.IOException;

public final class VerifyOTPResponseTypeAdapter extends _$$Nest$fgetuserEmail implements GeneratedTypeAdapter {
    private FieldNameReader fieldNameReader;
    private Gson gson;
    private FieldNameWriter fieldNameWriter;

    public VerifyOTPResponseTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(getLinkedCardList jsonwriter, Object object) throws IOException {
        if (object == null) {
            jsonwriter.MediaBrowserCompat$ItemReceiver();
            return;
        }
        VerifyOTPResponse verifyotpresponse = (VerifyOTPResponse)object;
        jsonwriter.write();
        String s = verifyotpresponse.correlationId;
        fieldNameWriter.writeFieldName(jsonwriter, 237);
        jsonwriter.read(verifyotpresponse.correlationId);
        s = verifyotpresponse.errorDescription;
        fieldNameWriter.writeFieldName(jsonwriter, 217);
        jsonwriter.read(verifyotpresponse.errorDescription);
        s = verifyotpresponse.errorStatus;
        fieldNameWriter.writeFieldName(jsonwriter, 12);
        jsonwriter.read(verifyotpresponse.errorStatus);
        s = verifyotpresponse.sessionId;
        fieldNameWriter.writeFieldName(jsonwriter, 227);
        jsonwriter.read(verifyotpresponse.sessionId);
        s = verifyotpresponse.suggestedAction;
        fieldNameWriter.writeFieldName(jsonwriter, 69);
        jsonwriter.read(verifyotpresponse.suggestedAction);
        s = verifyotpresponse.transactionId;
        fieldNameWriter.writeFieldName(jsonwriter, 36);
        jsonwriter.read(verifyotpresponse.transactionId);
        jsonwriter.MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override

    public final Object RemoteActionCompatParcelizer(HomeAddress jsonreader) throws IOException {
        if (jsonreader.MediaDescriptionCompat$1() == getJwtExpiration.NULL) {
            jsonreader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            return null;
        } else {
            VerifyOTPResponse verifyotpresponse = new VerifyOTPResponse();
            jsonreader.MediaBrowserCompat$CustomActionResultReceiver();
            do {

                if (!jsonreader.MediaBrowserCompat$ItemReceiver()) {
                    break;
                }
                int i = fieldNameReader.readFieldIndex(jsonreader);

                boolean flag = jsonreader.MediaDescriptionCompat$1() != getJwtExpiration.NULL;
                switch (i) {
                    case 45:
                        if (flag) {
                            verifyotpresponse.transactionId = jsonreader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? jsonreader.MediaMetadataCompat$1() : Boolean.toString(jsonreader.MediaDescriptionCompat());
                            continue;
                        }
                        verifyotpresponse.transactionId = null;
                        break;

                    case 60: 
                        if (flag) {
                            verifyotpresponse.suggestedAction = jsonreader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? jsonreader.MediaMetadataCompat$1() : Boolean.toString(jsonreader.MediaDescriptionCompat());
                            continue;
                        }
                        verifyotpresponse.suggestedAction = null;
                        break;

                    case 90: 
                        if (flag) {
                            verifyotpresponse.errorDescription = jsonreader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? jsonreader.MediaMetadataCompat$1() : Boolean.toString(jsonreader.MediaDescriptionCompat());
                            continue;
                        }
                        verifyotpresponse.errorDescription = null;
                        break;

                    case 193: 
                        if (flag) {
                            verifyotpresponse.errorStatus = jsonreader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? jsonreader.MediaMetadataCompat$1() : Boolean.toString(jsonreader.MediaDescriptionCompat());
                            continue;
                        }
                        verifyotpresponse.errorStatus = null;
                        break;

                    case 187: 
                        if (flag) {
                            verifyotpresponse.correlationId = jsonreader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? jsonreader.MediaMetadataCompat$1() : Boolean.toString(jsonreader.MediaDescriptionCompat());
                            continue;
                        }
                        verifyotpresponse.correlationId = null;
                        break;

                    case 324: 
                        if (flag) {
                            verifyotpresponse.sessionId = jsonreader.MediaDescriptionCompat$1() != getJwtExpiration.BOOLEAN ? jsonreader.MediaMetadataCompat$1() : Boolean.toString(jsonreader.MediaDescriptionCompat());
                            continue;
                        }
                        verifyotpresponse.sessionId = null;
                        break;

                    default:
                        jsonreader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        continue;
                }
                jsonreader.RatingCompat();
            } while (true);
            jsonreader.IconCompatParcelizer();
            return verifyotpresponse;
        }
    }
}
