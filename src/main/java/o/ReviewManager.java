/*
 * InAppReviewInteractionTypeConverter subtype whose only change is to pass 1.0 to the parent
 * constructor.
 */
package o;

public final class ReviewManager extends InAppReviewInteractionTypeConverter
{
    public ReviewManager() {
        super(1.0);
    }
}
