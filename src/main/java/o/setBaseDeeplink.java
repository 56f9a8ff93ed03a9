/*
 * Callback that receives a Context, a Cardinal ValidateResponse and a String payload.
 */
package o;

import android.content.Context;

public interface setBaseDeeplink {
    void onValidated(Context context, com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse validateResponse, String payload);
}
