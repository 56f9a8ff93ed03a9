/*
 * Presenter that saves the user through the repository when the string and the response's user id
 * are both present, then defers to the base response handling.
 */
package o;

import android.content.Context;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerresponse.RegisterResponse;

public final class RegisterJsonRequest extends VerifyCodePresenterImpl {
    public RegisterJsonRequest(Context context, RetryDirective retryDirective, BaseSchedulerProvider baseSchedulerProvider) {
        // The argument is cast to RegistrationRepository here and back to RetryDirective on save,
        // so it must implement both.
        super(context, (RegistrationRepository) retryDirective, baseSchedulerProvider);
    }

    @Override
    protected final void handleResponse(RegisterResponse registerResponse, String str) {
        if (str.length() > 0) {
            String userId = registerResponse.getUserId();
            if (userId != null) {
                RegistrationRepository createDirective = getRepository();
                ((RetryDirective) createDirective).saveUser(str, userId);
            }
        }
        // Runs on every path, after any save.
        super.handleResponse(registerResponse, str);
    }
}
