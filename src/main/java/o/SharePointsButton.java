/*
 * Eligible only when status is 1 and count is at least 4; status 1 with count 3 fails.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SharePointsButton {
    public static final boolean isEligible(GiftingRadioButton button) {
        Intrinsics.checkNotNull(button, "");
        Intrinsics.checkNotNull(button, "");
        return button.status == 1 && button.count >= 4;
    }
}
