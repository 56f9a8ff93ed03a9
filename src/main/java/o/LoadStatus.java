/*
 * Five named load status values; any switch on them must cover each constant.
 */
package o;

public enum LoadStatus {
    MISSING, ERROR, BUFFER, DROP, LATEST;
}
