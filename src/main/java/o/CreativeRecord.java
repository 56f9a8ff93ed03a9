/*
 * Mutable record with package-private fields; the three strings default to empty, not null.
 */
package o;

public final class CreativeRecord {
    String url = "";
    String title = "";
    String subtitle = "";

    long timestamp;

    long duration;
}
