/*
 * Static image helpers: one turns an orientation policy and a MIME type into a keep decision, and
 * two classify a RotationInfo by its degrees.
 */
package o;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class ImageHelper {

    private static final Set<String> SUPPORTED_MIME_TYPES;

    /**
     * RESPECT_ALL keeps every type and IGNORE keeps none; a null policy throws
     * NullPointerException at the switch.
     */
    public static final boolean shouldKeepMimeType(OrientationPolicy shouldRemoveItems, String mimeType) {
        switch (shouldRemoveItems) {
            case RESPECT_PERFORMANCE:
                // Only the supported MIME types are respected; anything else is treated like IGNORE
                if (mimeType != null && SUPPORTED_MIME_TYPES.contains(mimeType)) {
                    return true;
                }
                return false;
            case IGNORE:
                return false;
            case RESPECT_ALL:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean hasRotation(RotationInfo rotationInfo) {
        // Any positive angle counts, so 180 gives true, while 0 and negative values give false.
        return rotationInfo.degrees > 0;
    }

    public static final boolean isQuarterTurn(RotationInfo rotationInfo) {
        // Matches exact values only: 180 gives false, and unnormalised values such as -90 or 450
        // also give false.
        return rotationInfo.degrees == 90 || rotationInfo.degrees == 270;
    }

    static {
        String[] mimeTypes = {"image/jpeg", "image/webp", "image/heic", "image/heif"};
        SUPPORTED_MIME_TYPES = kotlin.collections.SetsKt.setOf(mimeTypes);
    }
}
