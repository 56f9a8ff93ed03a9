/*
 * Reports a view's criteria kind and its active, enabled, ready and visible flags.
 */
package o;

public interface ViewStatus {
    InteractionCriteria.Kind criteria();

    boolean isActive();

    boolean isEnabled();

    boolean isReady();

    boolean isVisible();
}
