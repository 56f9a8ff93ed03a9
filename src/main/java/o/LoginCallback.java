package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

/**
 * Stores the user id and access token after login; on failure returns to the main page.
 */
public final class LoginCallback implements LoginListener {
    private VerifyPhonePresenterImpl presenter;
    private Context context;
    private BPmeAccessToken token;

    LoginCallback(VerifyPhonePresenterImpl presenter, Context context, BPmeAccessToken token) {
        this.presenter = presenter;
        this.context = context;
        this.token = token;
    }

    @Override
    public void onSuccess() {
        String str = VerifyPhonePresenterImpl.tag(presenter);
        BPmeUserInfo info = (BPmeUserInfo) PreferenceStore.getObject(context, "user_info", new UserInfoType().getType());
        String salesforceId;
        // A missing user info or id writes an empty string, so user_id is always set on success.
        if (info == null || (salesforceId = info.getSalesforceId()) == null) {
            salesforceId = "";
        }
        PreferenceStore.putString(context, "user_id", salesforceId);
        BPmeAccessToken token = this.token;
        // The token is saved only when one was passed in.
        if (token != null) {
            PreferenceStore.putObject(context, "login_bp_me_access_token_response", token);
        }
        String str2 = VerifyPhonePresenterImpl.tag(presenter);
    }

    @Override
    public void onFailure() {
        String str = VerifyPhonePresenterImpl.tag(presenter);
        // Same exit as onNoNetwork's error path: hide progress and show the main page.
        VerifyPhonePresenterImpl.requestDismissLoading();
    }

}
