/*
 * Implements a check that is keyed on the second entry of the target's parameter list, and whose
 * failure message is the fixed text returned by write. read resolves that entry and looks up a
 * token. If one exists, read builds a candidate from an element of the token's list. It then
 * returns the boolean from getEnvironment.RemoteActionCompatParcelizer.write, applied to that
 * candidate and to a converted form of the entry's type.
 * MediaBrowserCompat$CustomActionResultReceiver turns this into null on success or the message on
 * failure. One shared instance is exposed through the public static field.
 */
package o;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class getDeviceMetadata$BraintreeCore_release implements isVenmoInstalled {
    public static final getDeviceMetadata$BraintreeCore_release MediaBrowserCompat$CustomActionResultReceiver = new getDeviceMetadata$BraintreeCore_release();
    private static final String write = "second parameter must be of type KProperty<*> or its supertype";

    private getDeviceMetadata$BraintreeCore_release() {
    }

    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver(SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 target) {
        Intrinsics.checkNotNullParameter(target, "");
        // A null return means the check passed, so callers receive the message only when read is
        // false.
        if (read(target)) {
            return null;
        }
        return write();
    }

    @Override
    public final String write() {
        return write;
    }

    @Override
    public final boolean read(SalesforceAccessTokenRepository$$ExternalSyntheticLambda0 target) {
        Intrinsics.checkNotNullParameter(target, "");
        // Index 1 is read, so the list must hold at least two entries for this to succeed.
        $r8$lambda$_kV90aABW_x3TPr0ArP5f9Tzrjk secondParameter = ($r8$lambda$_kV90aABW_x3TPr0ArP5f9Tzrjk) target.MediaMetadataCompat$1().get(1);
        setFuelAmountType.IconCompatParcelizer companion = setFuelAmountType.MediaBrowserCompat$CustomActionResultReceiver;
        Intrinsics.checkNotNullExpressionValue(secondParameter, "");
        SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 resolved = $r8$lambda$jOQ97z6peCp_fd8soXIm2QreSM8.write((CipAccessTokenRepository$$ExternalSyntheticLambda0) secondParameter);
        Intrinsics.checkNotNullParameter(resolved, "");
        revokeToken token = SalesforceAccessTokenRepository$$ExternalSyntheticLambda2.read(resolved, setFuelSelectionConstraint.IconCompatParcelizer.ParcelableVolumeInfo$1);
        setMerchantAccountId candidate = null;
        // With no token, candidate stays null and read returns false, which makes the caller
        // return the message.
        if (token != null) {
            getThreeDSecureInfo.IconCompatParcelizer infoCompanion = getThreeDSecureInfo.write;
            getThreeDSecureInfo info = getThreeDSecureInfo.IconCompatParcelizer.IconCompatParcelizer();
            List<CipUserIdentityRepository$$ExternalSyntheticLambda3> list = token.RatingCompat().IconCompatParcelizer();
            Intrinsics.checkNotNullExpressionValue(list, "");
            // The element chosen from the token's list is wrapped alone in a one-element list
            // before Card$1.RemoteActionCompatParcelizer builds the candidate from it.
            Object first = Payload$SiteDetails.MediaBrowserCompat$MediaItem(list);
            Intrinsics.checkNotNullExpressionValue(first, "");
            List singletonList = Collections.singletonList(new CardNonce((CipUserIdentityRepository$$ExternalSyntheticLambda3) first));
            Intrinsics.checkNotNullExpressionValue(singletonList, "");
            candidate = (setMerchantAccountId) Card$1.RemoteActionCompatParcelizer(info, token, singletonList);
        }
        if (candidate != null) {
            // The second entry's own type is fetched only after a candidate exists, and then
            // converted for the final call.
            setMerchantAccountId type = secondParameter.PlaybackStateCompat$CustomAction$1();
            Intrinsics.checkNotNullExpressionValue(type, "");
            Intrinsics.checkNotNullParameter(type, "");
            setMerchantAccountId converted = getBraintreeApiUrl.MediaBrowserCompat$ItemReceiver(type);
            Intrinsics.checkNotNullExpressionValue(converted, "");
            Intrinsics.checkNotNullParameter(candidate, "");
            Intrinsics.checkNotNullParameter(converted, "");
            // Both arguments are checked for null just before this call, and its result becomes
            // the outcome of the check.
            return getEnvironment.RemoteActionCompatParcelizer.write(candidate, converted);
        }
        return false;
    }
}
