/*
 * Listener that receives a ValidateResponse together with a string value.
 */
package o;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface ResponseCallback extends Listener {
    void onResponse(ValidateResponse validateResponse, String value);
}
