/*
 * Holds one request body and a list of bodies; the no-argument constructor leaves the body null
 * and uses PaymentResultRTMD.DEFAULT as the list.
 */
package o;

import java.util.List;

public final class OfferRequest {
    final OffersRequestBody body;
    final List<OffersRequestBody> bodies;

    private OfferRequest(byte b) {
        this(null, PaymentResultRTMD.DEFAULT);
    }

    public OfferRequest(OffersRequestBody offersRequestBody, List<OffersRequestBody> list) {
        this.body = offersRequestBody;
        this.bodies = list;
    }

    public OfferRequest() {
        this((byte) 0);
    }
}
