/*
 * Pins down ClientSettings' defaults and its host check through the eight-argument constructor: a
 * null timeout becomes 30 and a null unit becomes TimeUnit.SECONDS, each on its own, while a null
 * host throws.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ClientSettingsTest {

    @Test
    public void missingTimeoutAndUnitDefaultEachOnTheirOwn() {
        ClientSettings bothMissing = new ClientSettings("auth", "https://auth.example/", null, null, null, null, null, null);
        assertEquals(Integer.valueOf(30), bothMissing.timeout());
        assertEquals(TimeUnit.SECONDS, bothMissing.timeUnit());

        // Unit given, timeout null: the timeout is still 30 and MILLISECONDS is kept, so the
        // default is not 30 seconds converted to the given unit.
        ClientSettings unitGiven = new ClientSettings("auth", "https://auth.example/", null, TimeUnit.MILLISECONDS, null, null, null, null);
        assertEquals(Integer.valueOf(30), unitGiven.timeout());
        assertEquals(TimeUnit.MILLISECONDS, unitGiven.timeUnit());

        ClientSettings timeoutGiven = new ClientSettings("auth", "https://auth.example/", 5, null, null, null, null, null);
        assertEquals(Integer.valueOf(5), timeoutGiven.timeout());
        assertEquals(TimeUnit.SECONDS, timeoutGiven.timeUnit());
    }

    @Test
    public void hostIsRequired() {
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new ClientSettings("auth", null, 10, TimeUnit.SECONDS, null, null, null, null));
        // The exact message is checked, so changing the null check's wording fails this test.
        assertEquals("host is marked non-null but is null", error.getMessage());
    }
}
