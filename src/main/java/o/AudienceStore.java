package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import java.util.HashMap;

/**
 * State the about-you data source keeps: its context, the user info it last loaded and, per form
 * field, whether the edit differs from the stored value (1) or not (0).
 */
public final class AudienceStore {
    public final Context context;
    public final HashMap<ProfileField, Integer> fieldAttempts = new HashMap<>();
    public BPmeUserInfo userInfo;

    public AudienceStore(Context context) {
        this.context = context;
    }

    /**
     * The loaded user's date of birth as stored (day first, "31/12/1990"); null before a load.
     */
    public String getSavedDate() {
        return userInfo == null ? null : userInfo.getDateOfBirth();
    }
}
