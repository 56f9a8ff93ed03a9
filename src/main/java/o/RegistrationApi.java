package o;

import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerresponse.RegisterResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The identity server's registration call (https://identity.example/, held by ApiClient): the
 * new account's details, answered with its registration identifier; both ways JSON (ApiClient's converter
 * picks it by the JsonBody mark).
 */
public interface RegistrationApi {
    // Guess: no file in the tree names this call's path or method.
    @JsonBody
    @POST("register")
    Observable<RegisterResponse> getRegisterResponse(@Body RequestData requestData);

    // Guess: no file in the tree names this call's path or method either.
    @JsonBody
    @POST("register/passwordless")
    Observable<RegisterResponse> getPasswordlessRegistrationCodeResponse(@Body RequestData requestData);
}
