package o;

import com.bp.mobile.bpme.preorder.model.webAppCommunication.Payload;

/**
 * A message the pre-order page posts ("preorder.alert"), read whole: its id, action and payload.
 */
public final class RatingDialogViewModel {
    public String id;
    public String action;
    public Payload payload;

    public Payload getPayload() {
        return payload;
    }
}
