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

    public static String serialize(Object value) {
        return new Gson().toJson(value);
    }
}
