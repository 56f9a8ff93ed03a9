package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

/**
 * An Aztec code is scaled by a whole factor to fit the requested size and centred in it; other
 * formats are refused.
 */
public class AztecCodeWriterTest {

    @Test
    public void codeIsScaledAndCentredInTheRequestedSize() {
        BitMatrix code = Encoder.encode("hello".getBytes(), 33, 0).getMatrix();
        int size = code.getWidth() * 3 + 2;

        BitMatrix output = new AztecCodeWriter().encode("hello", BarcodeFormat.AZTEC, size, size, null);

        assertEquals(size, output.getWidth());
        assertEquals(size, output.getHeight());
        // Scale 3 with a one-pixel margin: code module (x, y) covers output pixels 1 + 3x .. 3 + 3x.
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                assertEquals(code.get(x, y), output.get(1 + 3 * x, 1 + 3 * y));
                assertEquals(code.get(x, y), output.get(3 + 3 * x, 3 + 3 * y));
            }
        }
        assertFalse(output.get(0, 0));
        assertFalse(output.get(size - 1, size - 1));
    }

    @Test
    public void otherFormatsAreRefused() {
        try {
            new AztecCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 50, 50, null);
            throw new AssertionError("expected IllegalArgumentException");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("QR_CODE"));
        }
    }
}
