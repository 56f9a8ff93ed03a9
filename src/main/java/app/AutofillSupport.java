/*
 * Declares a public interface with no members, so implementers owe no methods.
 */
package app;

public interface AutofillSupport {
}
