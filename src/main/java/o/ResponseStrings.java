package o;

/**
 * The user's details that a feedback send adds to its custom fields when they are known (null
 * values are left out). Created on first use through {@link #instance}.
 */
public final class ResponseStrings {
    public static ResponseStrings instance;

    public final Values values = new Values();

    public static final class Values {
        public String email;
        public String attachment;
        public String firstName;
        public String phone;
        public String language;
        public String cardNumber;
    }
}
