/*
 * Converts between bytes and Base64 text using per-character arithmetic instead of lookup tables.
 * encode turns each 3-byte group into four characters through encodeSextet, and a trailing one or
 * two bytes into two or three characters, with no '=' padding. decode accepts both the '+' '/' and
 * the '-' '_' alphabets, skips any other byte, and packs each run of up to four accepted
 * characters back into bytes. Text goes through TextEncoding.CHARSET in both directions.
 */
package o;

import java.util.Arrays;

public final class Base64Codec {
    Base64Codec() {
    }

    public static String encode(byte[] data) {
        return new String(encodeToByte(data), TextEncoding.CHARSET);
    }

    public static byte[] decode(String s) {
        if (s == null || s.isEmpty()) {
            return new byte[0];
        }

        byte[] byteInput = s.getBytes(TextEncoding.CHARSET);
        // Six bits per input character, rounded down, is an upper bound because skipped characters
        // only shrink the output; 8 characters give 6 bytes. The array is trimmed to the bytes
        // actually written on return.
        long outputLength = byteInput.length * 6L >> 3;
        if ((int) outputLength != outputLength) {
            throw new IllegalArgumentException(outputLength + " cannot be cast to int without changing its value.");
        }
        byte[] byteOutput = new byte[(int) outputLength];

        int byteIndex = 0, charIndex = 0;
        // Each pass gathers up to four accepted characters into sixtet, the first at bits 18-23,
        // then writes one byte fewer than it gathered.
        while (byteIndex < byteInput.length) {
            int sixtet = 0;
            int limit = 0;
            while (limit < 4 && byteIndex < byteInput.length) {
                byte input = byteInput[byteIndex];

                // bit operations only
                int isCapital = (int) ((long) 64 - (long) input >>> 63) &
                        (int) ((long) input - (long) 91 >>> 63); // input > '@' && input < '[' (i.e. A-Z)

                int isSmall = (int) ((long) 96 - (long) input >>> 63) &
                        (int) ((long) input - (long) 123 >>> 63); // input > '`' && input < '{' (i.e. a-z)

                int isNumber = (int) ((long) 47 - (long) input >>> 63) &
                        (int) ((long) input - (long) 58 >>> 63); // input > '/' && input < ':' (i.e. 0-9)

                int isPlus = ((input ^ 45) - 1 & ~(input ^ 45)) >>> 63 |
                        ((input ^ 43) - 1 & ~(input ^ 43)) >>> 63; // input == '-' || input == '+'

                int isSlash = ((input ^ 95) - 1 & ~(input ^ 95)) >>> 63 |
                        ((input ^ 47) - 1 & ~(input ^ 47)) >>> 63; // input == '_' || input == '/'

                int value = (isCapital | isSmall | isNumber | isPlus | isSlash) - 1 | // negative for a character outside the alphabet
                        (input - 65 ^ isCapital - 1 & input - 65) | // value of the matching character class
                        (input - 97 + 26 ^ isSmall - 1 & input - 97 + 26) |
                        (input - 48 + 52 ^ isNumber - 1 & input - 48 + 52) |
                        (62 ^ isPlus - 1 & 62) |
                        (63 ^ isSlash - 1 & 63);
                // Rejected bytes such as '=', spaces and line breaks are skipped without using a
                // slot, so padded or wrapped text decodes the same as bare text.
                if (value >= 0) {
                    sixtet |= value << (18 - limit * 6);
                    limit++;
                }
                byteIndex++;
            }

            int inByteIndex = charIndex;

            // Two characters give one byte, three give two, four give three; a single leftover
            // character carries too few bits and is dropped. For "TQ", 19 and 16 give sixtet
            // 19<<18 | 16<<12, and one byte, 76 + 1 = 77.
            if (limit >= 2) {
                byteOutput[charIndex++] = (byte) (sixtet >> 16);
                if (limit >= 3) {
                    byteOutput[charIndex++] = (byte) (sixtet >> 8);
                    if (limit >= 4) {
                        byteOutput[charIndex++] = (byte) (sixtet);
                    }
                }
            } else {
                charIndex = inByteIndex;
            }
        }

        return Arrays.copyOf(byteOutput, charIndex);
    }

    /**
     * Maps 0-25 to 'A'-'Z', 26-51 to 'a'-'z', 52-61 to '0'-'9', 62 to '-' and 63 to '_'. Each term
     * is masked to zero unless the value lies in its range, so for 0-63 exactly one term survives
     * the OR.
     */
    private static byte encodeSextet(int aSixtet) {
        long sixtet = aSixtet;
        int plusMask = aSixtet ^ 0x3e;
        int slashMask = aSixtet ^ 0x3f;
        int capital = aSixtet + 65;
        int small = aSixtet - 26 + 97;
        int number = aSixtet - 52 + 48;
        // bit operations only
        return (byte) (number ^ ((int) (sixtet - 62L >>> 63) & (int) (51L - sixtet >>> 63)) - 1 & number
                | ((int) (sixtet - 26L >>> 63) - 1 & capital ^ capital
                | ((int) (25L - sixtet >>> 63) & (int) (sixtet - 52L >>> 63)) - 1 & small ^ small)
                | ((~plusMask & plusMask - 1) >>> 63) - 1 & 0x2d ^ 0x2d
                | ((~slashMask & slashMask - 1) >>> 63) - 1 & 0x5f ^ 0x5f);
    }

    /**
     * Emits the URL-safe alphabet with no '=' padding; null or empty input gives an empty array.
     */
    private static byte[] encodeToByte(byte[] input) {

        if ((input != null ? input.length : 0) == 0) {
            return new byte[0];
        }

        final int inputSize = input.length;
        final int inputSubmult = inputSize / 3;
        final int inputSub = inputSubmult * 3;
        // Four characters per full group, plus one more than the leftover byte count when there is
        // a remainder: 5 bytes give 4 + 3 = 7.
        final int outputSize = inputSize == 0 ? 0 : ((inputSubmult << 2) + (inputSize % 3 == 0 ? 0 : ((inputSize % 3) + 1)));

        byte[] byteOutput = new byte[outputSize];

        int sourceIndex = 0;
        int octetIndex = 0;

        while (sourceIndex < inputSub) {
            final int octet1 = input[sourceIndex++];
            final int octet2 = input[sourceIndex++];
            final int octet3 = input[sourceIndex++];
            final int cipherBlock = ((octet1 & 0xff) << 16) | ((octet2 & 0xff) << 8) | (octet3 & 0xff);

            byteOutput[octetIndex++] = encodeSextet((cipherBlock >>> 18) & 0x3f);
            byteOutput[octetIndex++] = encodeSextet((cipherBlock >>> 12) & 0x3f);
            byteOutput[octetIndex++] = encodeSextet((cipherBlock >>> 6) & 0x3f);
            byteOutput[octetIndex++] = encodeSextet(cipherBlock & 0x3f);
        }

        final byte octet1;
        final int remaining = inputSize - inputSub;

        if (remaining > 0) {
            octet1 = input[sourceIndex];
            int octet2_ = remaining == 2 ? (input[sourceIndex + 1] & 0xFF) << 2 : 0;
            // The leftover bytes form an 18-bit value, the first at bits 10-17 and any second at
            // bits 2-9. With one byte, the last character holds its low two bits followed by four
            // zero bits.
            final int cipherBlock = ((octet1 & 0xFF) << 10) | octet2_;

            if (remaining == 2) {
                byteOutput[outputSize - 3] = encodeSextet(cipherBlock >> 12);
                byteOutput[outputSize - 2] = encodeSextet((cipherBlock >>> 6) & 0x3f);
                byteOutput[outputSize - 1] = encodeSextet(cipherBlock & 0x3f);
            } else {
                byteOutput[outputSize - 2] = encodeSextet(cipherBlock >> 12);
                byteOutput[outputSize - 1] = encodeSextet((cipherBlock >>> 6) & 0x3f);
            }
        }

        return byteOutput;
    }

}
