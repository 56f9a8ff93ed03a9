/*
 * Default EventHistoryResultHandler backed by the shared ConfigurationReader: user info and the
 * flag come from its userRepository for the stored context, verification is read straight from the
 * user info, and phone splitting is delegated to CustomDataParser.splitFirst.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import io.reactivex.Observable;

import kotlin.Pair;

public class EventHistoryRequest implements EventHistoryResultHandler {
    private final Context context;

    public EventHistoryRequest(Context context2) {
        NullChecks.checkParameter(context2, "");
        this.context = context2;
    }

    @Override
    public final Observable<BPmeUserInfo> observeUserInfo() {
        // Creates the shared reader on first use so userRepository is never read from a null
        // instance; isFlagEnabled repeats the same guard.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Observable<BPmeUserInfo> observable = ConfigurationReader.instance.userRepository.observeCurrentUserInfo(this.context);
        // The repository's stream goes through checkValue before it is returned.
        NullChecks.checkValue(observable, "");
        return observable;
    }

    @Override
    public final boolean isEmailVerified(BPmeUserInfo bPmeUserInfo) {
        NullChecks.checkParameter(bPmeUserInfo, "");
        return bPmeUserInfo.isEmailVerified();
    }

    @Override
    public final Pair<String, String> splitPhoneNumber(String str) {
        NullChecks.checkParameter((Object) str, "");
        // The stored number is "prefix number", split at its first space. str must be non-null.
        return CustomDataParser.splitFirst(str);
    }

    @Override
    public final boolean isFlagEnabled() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The repository yields a boxed Boolean, which is checked before being unboxed with
        // booleanValue.
        Boolean flag = ConfigurationReader.instance.userRepository.readFlag(this.context);
        NullChecks.checkValue(flag, "");
        return flag.booleanValue();
    }
}
