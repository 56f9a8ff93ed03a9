/*
 * Tests FixedLengthSource wrapped around an okio Buffer of text, always reading into a fresh sink
 * with a byte limit of 100. With the third constructor argument true, the source gives at most the
 * expected count and then -1, and a shorter source fails only on the read after its bytes run out.
 * With false, reading past the expected count throws, but the sink still holds only the expected
 * bytes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;

import okio.Buffer;
import org.junit.Test;

public class FixedLengthSourceTest {
    private static Buffer source(String text) {
        return new Buffer().writeUtf8(text);
    }

    @Test
    public void exactModeStopsAtTheExpectedLength() throws IOException {
        FixedLengthSource fixed = new FixedLengthSource(source("abcdefgh"), 5, true);
        Buffer sink = new Buffer();
        // The limit of 100 is larger than the 5 expected, so the read returns 5, not 8. The next
        // read returns -1 even though "fgh" is still in the source.
        assertEquals(5, fixed.read(sink, 100));
        assertEquals(-1, fixed.read(sink, 100));
        assertEquals("abcde", sink.readUtf8());
    }

    @Test
    public void shortSourceFailsAtItsEnd() throws IOException {
        FixedLengthSource fixed = new FixedLengthSource(source("abc"), 5, true);
        Buffer sink = new Buffer();
        // The first read hands over all 3 bytes without error. Only the next read, which finds the
        // source exhausted, reports the shortfall.
        assertEquals(3, fixed.read(sink, 100));
        try {
            fixed.read(sink, 100);
            fail("expected an IOException");
        } catch (IOException expected) {
            assertEquals("expected 5 bytes but got 3", expected.getMessage());
        }
    }

    @Test
    public void looseModeKeepsOnlyTheExpectedBytesAndFails() {
        FixedLengthSource fixed = new FixedLengthSource(source("abcdefgh"), 5, false);
        Buffer sink = new Buffer();
        try {
            fixed.read(sink, 100);
            fail("expected an IOException");
        } catch (IOException expected) {
            assertEquals("expected 5 bytes but got 8", expected.getMessage());
        }
        assertEquals("abcde", sink.readUtf8());
    }
}
