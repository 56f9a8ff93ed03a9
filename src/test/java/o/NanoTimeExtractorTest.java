/*
 * Checks that NanoTimeExtractor turns an accessor with a nano-of-day value into an equal time
 * value and returns null for an accessor that does not support that value.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NanoTimeExtractorTest {

    @Test
    public void buildsTheTimeOfDayFromNanoOfDayAndNothingWithoutIt() {
        // 52,200,000,000,001 ns is 52,200 s plus 1 ns, and 52,200 s is 14.5 hours, hence
        // 14:30:00.000000001.
        AddUnverifiedLoyaltyRequest time = AddUnverifiedLoyaltyRequest.ofNanoOfDay(52_200_000_000_001L);
        Object extracted = NanoTimeExtractor.INSTANCE.process(time);
        assertEquals(time, extracted);
        assertEquals("14:30:00.000000001", extracted.toString());

        InvokeAdditionalProcessResponse noTime = new InvokeAdditionalProcessResponse() {
            @Override
            public boolean isSupported(GenerateBraintreeTokenResponse field) {
                return false;
            }

            @Override
            public long getLong(GenerateBraintreeTokenResponse field) {
                // Throwing here fails the test if the extractor reads a value after isSupported
                // has said no.
                throw new AssertionError("not asked for a value it does not support");
            }
        };
        assertNull(NanoTimeExtractor.INSTANCE.process(noTime));
    }
}
