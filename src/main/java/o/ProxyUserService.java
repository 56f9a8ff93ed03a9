package o;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The loyalty proxy's user calls (https://loyalty-api.example/proxy/v1/): the about-you form's
 * insurance details (annual mileage, children, car usage) for the user's card.
 */
public interface ProxyUserService {
    // Guess: no file in the tree names this call's path or method.
    @JsonBody
    @POST("user/insurance")
    Observable<Object> getUser(@Body InsuranceRequest request);
}
