package o;

import android.text.TextUtils;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import java.util.Map;

/**
 * The about-you form's per-field changes: each edit marks its field 1 when it differs from the
 * stored value and 0 when it is back to it; the update request carries only the marked fields.
 */
public final class AudienceSettings {

    private AudienceSettings() {
    }

    public static <K> void save(Map<K, Integer> changes, String stored, String edited, K field) {
        changes.put(field, TextUtils.equals(stored == null ? "" : stored, edited) ? 0 : 1);
    }

    // Guess: nothing in the tree tells the two hooks apart, so other fields count like names.
    public static <K> void remove(Map<K, Integer> changes, String stored, String edited, K field) {
        save(changes, stored, edited, field);
    }

    public static BPmeUserInfoUpdateRequest buildUpdateRequest(Map<ProfileField, Integer> changes, BPmeUserInfoUpdateRequest request) {
        if (!isChanged(changes, ProfileField.TITLE)) {
            request.setTitle(null);
        }
        if (!isChanged(changes, ProfileField.FIRST_NAME)) {
            request.setFirstName(null);
        }
        if (!isChanged(changes, ProfileField.LAST_NAME)) {
            request.setLastName(null);
        }
        if (!isChanged(changes, ProfileField.BIRTH_DATE)) {
            request.setDateOfBirth(null);
        }
        if (!isChanged(changes, ProfileField.PHONE_NUMBER)) {
            request.setMobileNumber(null);
        }
        return request;
    }

    private static boolean isChanged(Map<ProfileField, Integer> changes, ProfileField field) {
        Integer change = changes.get(field);
        return change != null && change == 1;
    }
}
