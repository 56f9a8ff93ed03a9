/*
 * Holds a context, counts per AppStoreRating and the current user info, and extracts a date of
 * birth from that info.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import java.util.HashMap;

public final class DateOfBirthProvider {
    public final Context context;
    public HashMap<AppStoreRating, Integer> ratingCounts = new HashMap<>();
    public BPmeUserInfo userInfo;

    public DateOfBirthProvider(Context context) {
        this.context = context;
    }

    public final String validDateOfBirth() {
        BPmeUserInfo info = this.userInfo;
        String dob = info == null ? null : info.getDateOfBirth();
        // Only a date of exactly 10 characters is returned. Null info, a null date or any other
        // length gives the empty string, so a 9-character date also gives it.
        return (dob == null || dob.length() != 10) ? "" : dob;
    }
}
