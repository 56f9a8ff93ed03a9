package o;

import com.bp.mobile.bpme.mbasslibrary.model.FuelTicketDetailRTMD;
import com.google.gson.Gson;

import java.io.IOException;

public final class MessageViewData extends JsonTypeAdapter implements setAccountUri {
    private Gson gson;
    private getModifiedDate tokenReader;
    private setCreateDate writer;

    public MessageViewData(Gson gson, getModifiedDate tokenReader, setCreateDate writer) {
        this.gson = gson;
        this.tokenReader = tokenReader;
        this.writer = writer;
    }

    @Override
    public final void writeValue(getLinkedCardList out, Object value) throws IOException {
        // A null model is written as a JSON null, not as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        FuelTicketDetailRTMD fuelTicketDetailRTMD = (FuelTicketDetailRTMD) value;
        setCreateDate keyWriter = this.writer;
        out.beginObject();
        keyWriter.writeKey(out, 99);
        out.value(fuelTicketDetailRTMD.pumpNumber);
        out.endObject();
    }

    @Override // o.setAccountUri
    public final Object readValue(HomeAddress in) throws IOException {
        // A null token is consumed and gives null, so no empty FuelTicketDetailRTMD is created for
        // it.
        if (in.peek() == getJwtExpiration.NULL) {
            in.skipValue();
            return null;
        }
        FuelTicketDetailRTMD fuelTicketDetailRTMD = new FuelTicketDetailRTMD();
        in.beginObject();
        while (in.hasNext()) {
            int keyId = this.tokenReader.readKey(in);
            boolean notNull = in.peek() != getJwtExpiration.NULL;
            // Only key id 171 sets pumpNumber. Every other key has its value skipped so the reader
            // stays on the next name.
            if (keyId != 171) {
                in.skipValue();
            } else if (notNull) {
                // Boolean tokens are stored as their string form
                fuelTicketDetailRTMD.pumpNumber = in.peek() != getJwtExpiration.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            } else {
                // An explicit null clears the field but still has to consume the null token.
                fuelTicketDetailRTMD.pumpNumber = null;
                in.nextNull();
            }
        }
        in.endObject();
        return fuelTicketDetailRTMD;
    }
}
