/*
 * Callback for a user-data load: it reports the start, a failure, or success with the response.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;

public interface UserDataCallback {
    void onLoadStarted();

    void onLoadFailed();

    void onUserDataLoaded(GetUserDataResponse getUserDataResponse);
}
