package o;

import android.graphics.drawable.Drawable;

/**
 * Represents a loyalty card.
 *
 * @property loyaltyImage - Image of the card
 * @property cardNumber - Loyalty card number
 * @property cardUri - URI of the card
 */

public final class LoyaltyCard {
    /**
     * Fields are package-private, so code in package o can read or change them without these
     * accessors.
     */
    Drawable loyaltyImage;
    String cardNumber;
    String cardUri;

    public final Drawable getLoyaltyImage() {
        return loyaltyImage;
    }

    public final void setLoyaltyImage(Drawable loyaltyImage) {
        this.loyaltyImage = loyaltyImage;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    /**
     * Stores the value as given, with no null or format check; each field stays null until set.
     */
    public final void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public final String getCardUri() {
        return cardUri;
    }

    public final void setCardUri(String cardUri) {
        this.cardUri = cardUri;
    }
}
