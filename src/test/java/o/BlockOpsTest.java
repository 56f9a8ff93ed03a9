/*
 * Exercises BlockOps' 128-bit block helpers: two longs packed to and from 16 big-endian bytes,
 * multiplication in GCM's field done in place on the first argument, and XOR of 16 source bytes
 * taken from an offset into a target.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BlockOpsTest {

    @Test
    public void wordsRoundTripThroughBigEndianBytes() {
        long[] words = {0x0102030405060708L, 0x8899aabbccddeeffL};
        byte[] bytes = new byte[16];
        // Each long is written most significant byte first, so 0x01 lands in byte 0 and 0x08 in
        // byte 7 of the first word.
        BlockOps.toBytes(words, bytes);
        assertEquals(0x01, bytes[0]);
        assertEquals(0x08, bytes[7]);
        // Java bytes are signed, so 0x88 reads back as -120 and must be compared against a byte
        // cast, not the int 0x88.
        assertEquals((byte) 0x88, bytes[8]);
        assertEquals((byte) 0xff, bytes[15]);
        assertArrayEquals(words, BlockOps.fromBytes(bytes));
    }

    @Test
    public void fieldMultiplyKeepsTheIdentityAndCommutes() {
        // In GCM's bit order the field's one is the top bit of the first word.
        long[] one = {Long.MIN_VALUE, 0L};
        long[] x = {0x66e94bd4ef8a2c3bL, 0x884cfa59ca342b2eL};
        // gfMultiply overwrites its first argument, so each product starts from a clone to keep x
        // and y intact for later use.
        long[] product = x.clone();
        BlockOps.gfMultiply(product, one);
        assertArrayEquals(x, product);

        long[] y = {0x0388dace60b6a392L, 0xf328c2b971b2fe78L};
        long[] xy = x.clone();
        BlockOps.gfMultiply(xy, y);
        long[] yx = y.clone();
        BlockOps.gfMultiply(yx, x);
        assertArrayEquals(xy, yx);
    }

    @Test
    public void xorIntoReadsSixteenBytesFromTheOffset() {
        byte[] target = new byte[16];
        byte[] source = new byte[20];
        for (int i = 0; i < source.length; i++) source[i] = (byte) i;
        // With offset 4, target[i] is XORed with source[4+i]; the target starts at zero, so it
        // ends up holding 4 at index 0 through 19 at index 15.
        BlockOps.xorInto(target, source, 4);
        assertEquals(4, target[0]);
        assertEquals(19, target[15]);
    }
}
