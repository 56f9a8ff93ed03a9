/*
 * Checks Base64Codec: encoding without padding in the URL-safe alphabet, and decoding that accepts
 * both alphabets, padding and line breaks. Each decode test fails if it does not finish within 5
 * seconds.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Base64CodecTest {

    @Test
    public void encodesWithoutPaddingInTheUrlSafeAlphabet() {
        assertEquals("Zg", Base64Codec.encode("f".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("Zm8", Base64Codec.encode("fo".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("Zm9vYmFy", Base64Codec.encode("foobar".getBytes(StandardCharsets.US_ASCII)));
        // The bytes 0xfb 0xff produce the two characters in which the URL-safe alphabet differs
        // from the standard one.
        assertEquals("-_8", Base64Codec.encode(new byte[]{(byte) 0xfb, (byte) 0xff}));
        assertEquals("", Base64Codec.encode(new byte[0]));
    }

    @Test(timeout = 5000)
    public void decodesBothAlphabetsAndSkipsPaddingAndLineBreaks() {
        byte[] expected = {(byte) 0xfb, (byte) 0xff};
        assertArrayEquals(expected, Base64Codec.decode("-_8"));
        assertArrayEquals(expected, Base64Codec.decode("+/8="));
        assertArrayEquals("foobar".getBytes(StandardCharsets.US_ASCII), Base64Codec.decode("Zm9v\nYmFy"));
        // A null input decodes to an empty array instead of throwing.
        assertArrayEquals(new byte[0], Base64Codec.decode(null));
    }

    @Test(timeout = 5000)
    public void decodeUndoesEncodeForEveryRemainder() {
        // Lengths 1 to 7 cover every remainder of length modulo 3, so each unpadded tail is
        // decoded back. The byte cast wraps values past 127; for example, i = 1 gives 297, stored
        // as 41.
        for (int length = 1; length <= 7; length++) {
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                data[i] = (byte) (i * 97 + 200);
            }
            assertArrayEquals(data, Base64Codec.decode(Base64Codec.encode(data)));
        }
    }
}
