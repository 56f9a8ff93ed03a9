/*
 * Tests LoyaltyCardRemovalResponse as a growable bit array: appending single bits, up to 32 low
 * bits of an int, or a whole other array, along with equals and clone.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LoyaltyCardRemovalResponseTest {

    @Test
    public void appendBitsAddsLowBitsMostSignificantFirstAndGrows() {
        LoyaltyCardRemovalResponse bits = new LoyaltyCardRemovalResponse();
        // 5 is binary 101, appended high bit first, so toString shows X.X after its leading space.
        bits.appendBits(5, 3);
        assertEquals(3, bits.size);
        assertEquals(" X.X", bits.toString());
        for (int i = 0; i < 40; i++) {
            bits.appendBit(i == 39);
        }
        assertEquals(43, bits.size);
        assertEquals(2, bits.bits.length);
        // Bit 42, the last of 43, falls in the second int word at position 42 & 31 = 10, so that
        // word equals 1 << 10.
        assertEquals(1 << (42 & 31), bits.bits[1]);
    }

    @Test(expected = IllegalArgumentException.class)
    public void appendBitsRejectsMoreThan32Bits() {
        new LoyaltyCardRemovalResponse().appendBits(1, 33);
    }

    @Test
    public void appendBitArrayCopiesBitsAndEqualityFollowsContent() throws Exception {
        LoyaltyCardRemovalResponse source = new LoyaltyCardRemovalResponse();
        source.appendBits(0b1101, 4);
        LoyaltyCardRemovalResponse copy = new LoyaltyCardRemovalResponse();
        copy.appendBitArray(source);
        assertEquals(source, copy);
        LoyaltyCardRemovalResponse clone = (LoyaltyCardRemovalResponse) source.clone();
        clone.appendBit(true);
        assertNotEquals(source, clone);
        assertEquals(4, source.size);
    }
}
