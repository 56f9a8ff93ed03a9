/*
 * Builds a longer digit string from the first seven or eight characters of its input by inserting
 * a run of zeros. The character at index 6 decides where the zeros go and how many there are.
 */
package o;

public final class CardNumberMasker extends isErrorRetrievingCards {
    static final int[][] TABLE = {new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    private final int[] scratch = new int[4];

    /**
     * Input needs at least seven characters, or getChars throws StringIndexOutOfBoundsException.
     * The result is 11 characters, or 12 when an eighth input character is appended.
     */
    public static String mask(String number) {
        char[] c = new char[6];
        number.getChars(1, 7, c, 0);
        StringBuilder masked = new StringBuilder(12);
        masked.append(number.charAt(0));
        char checkDigit = c[5];
        // Example "01234505": c is "123450" and c[5] is '0', so this builds
        // "0"+"12"+"0"+"0000"+"345", then appends '5', giving "012000003455".
        switch (checkDigit) {
            case '0':
            case '1':
            case '2':
                masked.append(c, 0, 2);
                masked.append(checkDigit);
                masked.append("0000");
                masked.append(c, 2, 3);
                break;
            case '3':
                masked.append(c, 0, 3);
                masked.append("00000");
                // With "0123453" the result is "0"+"123"+"00000"+"45", which is "01230000045".
                masked.append(c, 3, 2);
                break;
            case '4':
                masked.append(c, 0, 4);
                masked.append("00000");
                masked.append(c[4]);
                break;
            default:
                masked.append(c, 0, 5);
                masked.append("0000");
                masked.append(checkDigit);
                break;
        }
        if (number.length() >= 8) {
            masked.append(number.charAt(7));
        }
        return masked.toString();
    }
}
