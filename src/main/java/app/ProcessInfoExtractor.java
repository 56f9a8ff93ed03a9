package app;

import java.time.ZoneId;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;

public final class ProcessInfoExtractor implements TemporalQuery {
    public static final ProcessInfoExtractor INSTANCE = new ProcessInfoExtractor();

    private ProcessInfoExtractor() {
    }

    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        // Asks the source for its zone ID; the result must be a ZoneId or null.
        return temporalAccessor.query(TemporalQueries.zoneId());
    }
}
