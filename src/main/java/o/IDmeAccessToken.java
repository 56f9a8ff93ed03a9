/*
 * Token contract that also exposes a TokenDetails object through getDetails.
 */
package o;

public interface IDmeAccessToken extends TokenContract {
    TokenDetails getDetails();
}
