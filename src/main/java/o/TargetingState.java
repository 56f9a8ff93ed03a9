package o;

/**
 * Base of the targeting states (DeviceBrand); compares dotted version names for the update check.
 */
public class TargetingState {

    /**
     * True when local is an older version than remote, comparing dot-separated numbers in order
     * (a missing part counts as 0). A null or non-numeric name is never lower.
     */
    public static boolean isLowerVersion(String local, String remote) {
        if (local == null || remote == null) {
            return false;
        }
        String[] localParts = local.trim().split("\\.");
        String[] remoteParts = remote.trim().split("\\.");
        try {
            for (int i = 0; i < Math.max(localParts.length, remoteParts.length); i++) {
                long localPart = i < localParts.length ? Long.parseLong(localParts[i]) : 0L;
                long remotePart = i < remoteParts.length ? Long.parseLong(remoteParts[i]) : 0L;
                if (localPart != remotePart) {
                    return localPart < remotePart;
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }
}
