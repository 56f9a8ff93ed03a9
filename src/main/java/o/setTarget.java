package o;

import org.forgerock.android.auth.AccessToken;

/** Tells whether an access token belongs to the session it was made for (o.Action). */
public interface setTarget {
    boolean matches(AccessToken accessToken);
}
