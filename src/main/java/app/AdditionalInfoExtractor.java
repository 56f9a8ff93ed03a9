package app;

import java.time.chrono.Chronology;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;
import java.time.temporal.TemporalQueries;

public final class AdditionalInfoExtractor implements TemporalQuery {
    public static final AdditionalInfoExtractor INSTANCE = new AdditionalInfoExtractor();

    private AdditionalInfoExtractor() {
    }

    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        // Asks the source for its chronology; the result must be a Chronology or null.
        // Guess: the time library's chronology query (AdditionalInfo read as Chronology; nothing else uses it).
        return temporalAccessor.query(TemporalQueries.chronology());
    }
}
