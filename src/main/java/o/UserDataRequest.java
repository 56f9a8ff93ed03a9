package o;

import org.simpleframework.xml.Root;

/**
 * XML body of the loyalty user data call (UserDataApi.fetchUserData); the tree names no fields for it.
 */
@Root(strict = false)
public class UserDataRequest {
}
