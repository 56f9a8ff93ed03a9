/*
 * Holds a string-to-integer code map plus mutable string fields whose defaults are uppercase key
 * names. A shared copy is reached through a static field.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class PaymentKeys {
    /**
     * Starts empty, since the class adds no entries itself.
     */
    public final Map<String, Integer> codes = new HashMap<>();
    public String rating = "RATING";
    public String contactMe = "CONTACT_ME";

    public String transactionId = "TRANSACTION_ID";
    public String uniqueSiteId = "BP_UNIQUE_SITE_ID";

    public String virtualTerminalId = "BP_VIRTUAL_TERMINAL_ID";
    public String transactionRefId = "BP_TRANSACTION_REF_ID";
    public String transactionDateTime = "TRANSACTION_DATE_TIME";
    public String feedback = "FEEDBACK";
    public String feedbackTimeInMs = "FEEDBACK_TIME_IN_MS";
    public String paydiantCustomerUri = "PAYDIANT_CUSTOMER_URI";
    public String countryAppDownload = "COUNTRY_APP_DOWNLOAD";
    public String customerFullName = "CUSTOMER_FULL_NAME";
    public String nectarCardLast4 = "NECTAR_CARD_LAST_4";
    /**
     * Static slot for a shared instance. It stays null until some caller assigns it.
     */
    public static PaymentKeys instance;
}
