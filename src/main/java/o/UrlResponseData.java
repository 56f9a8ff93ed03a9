/*
 * Extends its parent type without adding any members.
 */
package o;

public abstract class UrlResponseData extends PayPalBrowserSwitchResultCallback {
}
