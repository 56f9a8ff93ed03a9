/*
 * Captures BPmeUserInfo as a Gson TypeToken so the type can be resolved at runtime, and holds the
 * owning DateOfBirthProvider.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.google.gson.reflect.TypeToken;

public final class DateOfBirthProvider$2 extends TypeToken<BPmeUserInfo> {
    private DateOfBirthProvider provider;

    public DateOfBirthProvider$2(DateOfBirthProvider dateOfBirthProvider) {
        this.provider = dateOfBirthProvider;
    }
}
