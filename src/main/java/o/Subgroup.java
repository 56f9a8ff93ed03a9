/*
 * Read-only contract that adds enabled, selected and visible flags and SubgroupDetails to
 * IDmeVerificationResponse.
 */
package o;

public interface Subgroup extends IDmeVerificationResponse {
    boolean isEnabled();

    SubgroupDetails getDetails();

    boolean isSelected();

    boolean isVisible();
}
