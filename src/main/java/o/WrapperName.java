/*
 * ConsentStore subtype with no members of its own; Wrapper implements it.
 */
package o;

public interface WrapperName extends ConsentStore {
}
