package o;

/**
 * Keeps both phone-or-email values and the user info after passing values derived from them to the
 * superclass.
 */
public final class setPartnerCode extends getLoyaltyProgram {
    private final updatePhoneOrEmail email;
    private final updatePhoneOrEmail email1;
    private final getUserInfo userInfo;

    public setPartnerCode(revokeToken revoketoken, updatePhoneOrEmail updatephoneoremail, updatePhoneOrEmail updatephoneoremail2, getUserInfo getuserinfo) {
        // Java evaluates arguments left to right, so checkArguments runs before any getter below.
        // The second value may be null, and the superclass gets a flag that tells whether it was
        // given.
        super((CipAccessTokenRepository$$ExternalSyntheticLambda0) checkArguments(revoketoken, updatephoneoremail, getuserinfo), UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.write.IconCompatParcelizer(), updatephoneoremail.MediaBrowserCompat$SearchResultReceiver(), updatephoneoremail.MediaSessionCompat$ResultReceiverWrapper(), updatephoneoremail2 != null, getuserinfo.E_(), updatephoneoremail.MediaMetadataCompat(), null, getTokensForAuthCodeSingle.CustomActionResultReceiver.DECLARATION, false, null);
        this.email = updatephoneoremail;
        this.email1 = updatephoneoremail2;
        this.userInfo = getuserinfo;
    }

    // Checks the arguments before any of them is used for the superclass constructor
    private static revokeToken checkArguments(revokeToken revoketoken, updatePhoneOrEmail updatephoneoremail, getUserInfo getuserinfo) {
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(revoketoken, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(updatephoneoremail, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(getuserinfo, "");
        return revoketoken;
    }
}
