package o;

/**
 * Address lines of stations and receipts: the non-empty parts joined by ", ", the separator
 * MessageCreator puts between a location's name and its address.
 */
public final class AddressFormatter {

    private AddressFormatter() {
    }

    /** Street, city and post code, each only when given. */
    public static String format(String street, String city, String postcode) {
        return join(street, city, postcode);
    }

    /** The one-line address cached for the selected station: street and city (my choice: the post code is what "short" leaves out). */
    public static String formatShort(String street, String city, String postcode) {
        return join(street, city);
    }

    /** The whole address saved with the selected pump: street, city and post code. */
    public static String formatFull(String street, String city, String postcode) {
        return join(street, city, postcode);
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(part.trim());
        }
        return sb.toString();
    }
}
