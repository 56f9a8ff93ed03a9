/*
 * Declares a holder for a typed resource, its count and release.
 */
package app;

public interface ResourceHolder<Z> {
    Z get();

    int getCount();

    Class<Z> getResourceType();

    void release();
}
