/*
 * Builds one default UserType when the class loads and returns that same instance on every call.
 */
package o;

public final class UserTypeDefaults {
   private static final UserType DEFAULT = new UserType(false, false, false, false, null, null, null, 0.0F, 0.0F, 511, null);

   public static final UserType getDefault() {
      return DEFAULT;
   }
}
