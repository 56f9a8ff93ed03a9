/*
 * Fixes the superclass constructor argument at 5.0 and adds nothing else.
 */
package o;

public final class StatusMessage extends InAppReviewInteractionTypeConverter {
    public StatusMessage() {
        super(5.0d);
    }
}
