/*
 * Asks the finder about the given input and returns the value held by the result only when that
 * result is the write variant; a null result or any other variant yields null, and both arguments
 * must be non-null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RequestNvFactory {
    public static final setPt RemoteActionCompatParcelizer(setCardNumberCip finder, BPSecureTextInputEditText input) {
        Intrinsics.checkNotNullParameter(finder, "");
        Intrinsics.checkNotNullParameter(input, "");
        setCardNumberCip.CustomActionResultReceiver result = finder.IconCompatParcelizer(input);
        if (result != null) {
            // Other variants are set to null so the cast below cannot fail and the null check
            // falls through to return null.
            if (!(result instanceof setCardNumberCip.CustomActionResultReceiver.write)) {
                result = null;
            }
            setCardNumberCip.CustomActionResultReceiver.write match = (setCardNumberCip.CustomActionResultReceiver.write) result;
            if (match != null) {
                return match.IconCompatParcelizer;
            }
        }
        return null;
    }
}
