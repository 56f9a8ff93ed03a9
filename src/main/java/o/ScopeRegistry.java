/*
 * Holds a public static instance slot and a mutable HashSet of scope strings.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class ScopeRegistry {
    public static ScopeRegistry instance;
    public final Set<String> scopes = new HashSet<String>();
}
