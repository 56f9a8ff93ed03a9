/*
 * Frees whatever the object holds; ScopedResource calls it when its scope goes inactive.
 */
package shared;

public interface Releasable {
    void release();
}
