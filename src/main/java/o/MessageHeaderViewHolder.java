/*
 * Turns a Retrofit phone-verification response into a Result. A successful raw response needs a
 * body, failing with NullPointerException when it is absent, and continues to payment account
 * enrollment. Any other status, such as 404, passes its code, message and error body to
 * readHttpError.
 */
package o;

import java.io.IOException;
import java.util.Objects;

public final class MessageHeaderViewHolder {
    public final static com.bp.mobile.bpme.mbasslibrary.model.Result toResult(retrofit2.Response<com.bp.mobile.bpme.mbasslibrary.model.SynchronyVerifyPhoneResponse> apiResponse) throws IOException {
        if (apiResponse.raw().isSuccessful()) {
            Object body = apiResponse.body();
            Objects.requireNonNull(body);
            return com.bp.mobile.bpme.mbasslibrary.model.Result.Companion.toContinuePaymentAccountEnrollment((com.bp.mobile.bpme.mbasslibrary.model.SynchronyVerifyPhoneResponse) body);
        }
        int code = apiResponse.raw().code();
        String message = apiResponse.raw().message();
        return com.bp.mobile.bpme.mbasslibrary.model.Result.Companion.readHttpError(code, message, apiResponse.errorBody());
    }
}
