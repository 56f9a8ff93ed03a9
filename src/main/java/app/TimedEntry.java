/*
 * Read-only triple of a string key, a string value and a long time.
 */
package app;

public interface TimedEntry {
    String getKey();

    long getTime();

    String getValue();
}
