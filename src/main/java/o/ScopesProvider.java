/*
 * Single-method interface for objects that hand out a Scopes value.
 */
package o;

public interface ScopesProvider {
    Scopes getScopes();
}
