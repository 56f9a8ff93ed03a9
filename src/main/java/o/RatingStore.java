package o;

/**
 * The one star rating the user has chosen and not yet sent: the transaction-complete screen
 * (MessageCreator) sets it, the summary's feedback section (app.FeedbackSectionGenerator) reads,
 * sets and clears it. Created on first use through {@link #instance}.
 */
public final class RatingStore {
    public static RatingStore instance;

    /** The pending rating in whole stars, or null when none is pending. */
    public Integer rating;
}
