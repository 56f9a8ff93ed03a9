/*
 * Holds fifteen string constants, all beginning with "preorder.", plus one action string supplied
 * at construction.
 */
package o;

public final class RatingDialogInteraction$Companion {
    /**
     * These are compile-time constant strings, so classes that use them get the literal values
     * copied in when they are compiled.
     */
    public static final String ALERT = "preorder.alert";
    public static final String BRAINTREE_DEVICE_DATA = "preorder.braintree.request";
    public static final String JWT_REQUEST = "preorder.jwt.request";
    public static final String LOCATION_REQUEST = "preorder.location.request";
    public static final String NAVIGATION = "preorder.navigation";
    public static final String PAYMENT_DEFAULT_REQUEST = "preorder.payment.default.request";
    public static final String PREORDER_DIGITAL_STAMP_CARD_TOGGLE = "preorder.dsc.toggle.request";
    public static final String PREORDER_LOADED = "preorder.sitesScreenLoaded";
    public static final String PREORDER_LOYALTY_CARD = "preorder.loyaltycard.request";
    public static final String PREORDER_SHARE = "preorder.share";
    public static final String PREORDER_VIBRATE = "preorder.vibrate";
    public static final String RELOAD_PREORDER = "preorder.reload";
    public static final String SEGUE = "preorder.segue";
    public static final String TRANSACTION_DETAILS_RECEIPT = "preorder.transaction.details";
    public static final String WEBVIEW_SHOW_REQUEST = "preorder.webview.show.request";

    /**
     * Stored exactly as passed, with no check, so a null or unlisted action is kept as is; nothing
     * here ties it to the constants above.
     */
    public final String action;

    public RatingDialogInteraction$Companion(String action) {
        super();
        this.action = action;
    }
}
