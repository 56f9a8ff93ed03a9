package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Column names of the feedback contact list, shared by the send and lookup flows, and the ratings
 * sent in this session keyed by transaction id. Created on first use through {@link #instance}.
 */
public final class FeedbackKeys {
    public static FeedbackKeys instance;

    public final Map<String, Integer> transactionRatings = new HashMap<>();

    public final String ratingKey = "Rating";
    public final String emailKey = "Email";
    public final String contactMeKey = "ContactMe";
    public final String transactionKey = "TransactionId";
    public final String attachmentKey = "Attachment";
    public final String firstNameKey = "FirstName";
    public final String phoneKey = "Phone";
    public final String languageKey = "Language";
    public final String feedbackKey = "Feedback";
    public final String timestampKey = "Timestamp";
    public final String deviceKey = "Device";
    public final String countryKey = "Country";
    public final String lastFourKey = "LastFour";
}
