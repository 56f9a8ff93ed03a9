package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ZoneQueryTest {
    /** A value that carries only an offset of the given seconds, or nothing when null. */
    private static InvokeAdditionalProcessResponse offsetOnly(final Integer seconds) {
        return new InvokeAdditionalProcessResponse() {
            @Override
            public boolean isSupported(GenerateBraintreeTokenResponse field) {
                return seconds != null && field == ExternalEventType.OFFSET_SECONDS;
            }

            @Override
            public long getLong(GenerateBraintreeTokenResponse field) {
                return seconds;
            }
        };
    }

    @Test
    public void zoneQueryFallsBackToTheOffset() {
        assertEquals(ZoneOffsetValue.of(3600), MessageHeader.INSTANCE.process(offsetOnly(3600)));
        assertEquals("+01:00", ((AddUnverifiedCardRequest) EnvironmentId.INSTANCE.process(offsetOnly(3600))).write());
        assertNull(MessageHeader.INSTANCE.process(offsetOnly(null)));
    }

    @Test
    public void offsetAnswersBothQueriesWithItself() {
        ZoneOffsetValue offset = ZoneOffsetValue.of(-37800);
        assertSame(offset, offset.query(MessageHeader.INSTANCE));
        assertSame(offset, offset.query(EnvironmentId.INSTANCE));
        assertNull(offset.query(PrimaryRequestKey.KEY));
    }

    @Test(expected = java.time.DateTimeException.class)
    public void offsetOutOfRangeIsRefused() {
        EnvironmentId.INSTANCE.process(offsetOnly(19 * 3600));
    }
}
