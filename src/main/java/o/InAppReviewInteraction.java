/*
 * Interface extending ReviewBase without declaring any members of its own.
 */
package o;

public interface InAppReviewInteraction extends ReviewBase {
}
