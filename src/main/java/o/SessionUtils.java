package o;

import android.content.Context;

import com.google.gson.Gson;

/** Session helpers of the station finder. */
public final class SessionUtils {
    /** The signed-in user's token (userInfoService); "" when there is none. */
    public static String getToken(Context context) {
        UserInfoService service = ConfigurationReader.instance.userInfoService;
        String token = service == null ? null : service.getToken(context);
        return token == null ? "" : token;
    }

    /** Guess: the generic error dialog, as app.VerifyNumberFragment.showErrorDialog shows it. */
    public static void showErrorDialog(Context context) {
        new android.app.AlertDialog.Builder(context)
                .setTitle(com.bp.mobile.bpme.commonlibrary.R.string.generic_service_error_title)
                .setMessage(com.bp.mobile.bpme.uk.R.string.label_generic_error_dialog_message)
                .setNegativeButton(com.bp.mobile.bpme.uk.R.string.label_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static String serialize(Object value) {
        return new Gson().toJson(value);
    }
}
