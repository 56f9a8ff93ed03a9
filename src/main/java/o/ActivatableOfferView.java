/*
 * Two methods that let a screen show or hide its offer activation button.
 */
package o;

public interface ActivatableOfferView extends OfferDetailsView {
    void showActivateButton();

    void hideActivateButton();
}
