package o;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Sends and checks the SMS code (SurveyModel.service, id.provider.example). */
public interface VerifyPhoneService {
    // Guess: nothing in the tree names these paths.
    @POST("phone-verification/send")
    Single<VerifyResponse> sendCode(@Body VerifyRequest request);

    @POST("phone-verification/check")
    Single<VerifyResponse> checkCode(@Body VerifyRequest request);
}
