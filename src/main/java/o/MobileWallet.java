/*
 * Abstract base with no members, typed by a containing Message2 and a value type.
 */
package o;

public abstract class MobileWallet<ContainingType extends Message2, Type> {
}
