/*
 * Marker interface that adds no members to AccessTokenBase.
 */
package o;

public interface AccessTokenProvider extends AccessTokenBase {


}
