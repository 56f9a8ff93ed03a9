package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;

/** Hears how a loyalty user-data request ends: with the response, a failed request or an error. */
public interface UserDataCallback {
    void onSuccess(GetUserDataResponse response);

    void onFailure();

    void onError();
}
