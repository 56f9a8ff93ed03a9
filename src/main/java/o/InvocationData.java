package o;

import android.app.Activity;
import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Generate3DSTokenRequest;
import com.bp.mobile.bpme.mbasslibrary.model.PreAuthorizeRequest;
import com.bp.mobile.bpme.mbasslibrary.model.Result;

import io.reactivex.Single;

import java.util.LinkedHashMap;

/** The pay-for-fuel 3-D Secure data the check-details presenter reads (payment.ThreeDsDataProvider). */
public interface InvocationData {
    PayloadResponse loadPayloadResponse();

    Single<Result> generate3dsToken(Generate3DSTokenRequest request, String reference);

    Single<Result> requestWithContext(Context context, String reference);

    Single<Result> preAuthorize(PreAuthorizeRequest request, String reference);

    Single<Result> requestWithActivity(Activity activity, String reference, String data);

    Single<Result> requestWithReference(String reference, String data);

    void storeReference(String reference);

    void saveAuthenticationData(Result result);

    void saveVerificationData(Result result);

    boolean isAdditionalTokenValidationEnabled();

    LinkedHashMap<String, String> getVehicleDetails();

    String getAmountText();

    String getPaymentReference();

    String getSessionReference();

    String getTransactionReference();

    void clearStoredData();
}
