/*
 * Declares lookups of a name, a description and a known flag for an integer code.
 */
package app;

public interface CodeLookup {
    String getName(int code);

    boolean isKnown(int code);

    String getDescription(int code);
}
