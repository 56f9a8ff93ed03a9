/*
 * Enumerates four choices: replace, keep, append, or append-or-replace.
 */
package o;

public enum ExistingPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
