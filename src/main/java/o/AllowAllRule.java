/*
 * Access rule that permits everything; reset has no state to clear.
 */
package o;

public final class AllowAllRule implements AccessRule {
    @Override 
    public final void reset() {
    }

    @Override 
    public final boolean isAllowed() {
        return true;
    }
}
