/*
 * Serializable settings for an identity provider, passed to GoogleSignInFragment inside fragment
 * arguments.
 */
package o;

import java.io.Serializable;
import java.util.List;

public interface IdpClient extends Serializable {
    String clientId();

    String nonce();

    String serverClientId();

    List<String> scopes();
}
