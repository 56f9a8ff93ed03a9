/*
 * Callbacks for a session: clearing, handling an Envelope, cross-promotion events, and a
 * ValidateResponse with a string value.
 */
package o;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface SessionCallback {
    void clear();

    void handle(Envelope envelope);

    void onPromotion(CrossPromotionHelper crossPromotionHelper);

    void onValidate(ValidateResponse validateResponse, String value);

    void show(CrossPromotionHelper crossPromotionHelper);
}
