/*
 * Holds one immutable set of consent settings: the constructor stores sixteen values in
 * package-private final fields that other code in package o reads directly, with no checks or
 * defaults applied. The nested Builder is a separate mutable holder whose public fields carry
 * starting values. Its constructor sets only one of those values, from a ConsentState.
 */
package o;

import java.util.Map;

import okhttp3.MediaType;

public final class UserConsent {

    public static final LogLevel LOG_LEVEL = LogLevel.INFO;

    /**
     * MediaType.parse returns null for a malformed string, but this literal is well formed, so the
     * constant is application/json with a UTF-8 charset.
     */
    static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    final Map<String, String> headers;
    final ErrorStatus errorStatus;
    final SuggestedAction suggestedAction;
    final ConsentId<IdentityExternalId> identityExternalId;
    final ConsentId<DuplicateResult> duplicateResultId;
    final ConsentId<Fields> fieldsId;
    final boolean firstFlag;
    final boolean secondFlag;
    final boolean thirdFlag;
    final boolean fourthFlag;
    final int count;
    final boolean fifthFlag;
    final boolean sixthFlag;
    final StatusCode statusCode;
    final TransactionStatus transactionStatus;
    final String label;

    public UserConsent(
            Map<String, String> headers,
            ErrorStatus errorStatus,
            SuggestedAction suggestedAction,
            ConsentId<IdentityExternalId> identityExternalId,
            ConsentId<DuplicateResult> duplicateResultId,
            ConsentId<Fields> fieldsId,
            boolean firstFlag,
            boolean secondFlag,
            boolean thirdFlag,
            boolean fourthFlag,
            int count,
            boolean fifthFlag,
            boolean sixthFlag,
            StatusCode statusCode,
            TransactionStatus transactionStatus,
            String label
    ) {

        // Each argument is stored as given, nulls included. The headers map is kept by reference,
        // not copied, so later changes to the caller's map show through this object.
        this.headers = headers;
        this.errorStatus = errorStatus;
        this.suggestedAction = suggestedAction;
        this.identityExternalId = identityExternalId;
        this.duplicateResultId = duplicateResultId;
        this.fieldsId = fieldsId;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.count = count;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.statusCode = statusCode;
        this.transactionStatus = transactionStatus;
        this.label = label;
    }

    /**
     * Fields with no initializer (tag, optionZero, headers, statusCode, consentIdSource) start as
     * null or false. count starts at 5, and logLevel starts null rather than at the outer INFO
     * level.
     */
    public static final class Builder {
        public String tag;
        public boolean optionZero;
        public Map<String, String> headers;
        public VerifyOTPResponse otpResponse = null;
        public ConsentId<IdentityExternalId> identityExternalId = null;
        public ConsentId<DuplicateResult> duplicateResultId = null;
        public ConsentId<Fields> fieldsId = null;
        public int count = 5;
        public boolean optionOne = false;
        public boolean optionTwo = false;
        public boolean optionThree = false;
        public boolean optionFour = false;
        public boolean optionFive = false;
        public StatusCode statusCode;
        public ConsentIdSource consentIdSource;
        public TransactionStatus transactionStatus = new ChannelConsent.Default();
        public String sdkName = "LaunchDarklySdk";
        public LogLevel logLevel = null;

        public enum ConsentState { Enabled, Disabled }

        public Builder(ConsentState state) {
            // Only Enabled makes optionFive true; Disabled or a null state leaves it false.
            this.optionFive = state == ConsentState.Enabled;
        }
    }
}
