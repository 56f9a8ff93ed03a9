/*
 * Extends ProviderBase with a single profile() accessor returning a UserProfile.
 */
package o;

public interface UserProfileProvider extends ProviderBase {

    UserProfile profile();

}
