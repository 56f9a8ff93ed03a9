/*
 * On accept, casts the value to Throwable and has ErrorNotifier report an error using the stored
 * Context.
 */
package o;

import android.content.Context;

public final class getValidationError implements getCachedJWT$lambda_14 {
    private Context context;

    public getValidationError(Context context) {
        this.context = context;
    }

    public final void accept(Object obj) {
        Context context = this.context;
        Throwable error = (Throwable) obj;
        ErrorNotifier.notifyError(context);
    }
}
