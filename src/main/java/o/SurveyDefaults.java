package o;

import java.util.Collections;
import java.util.List;

/** What EngagementResult falls back on. Guess: no entries and no survey content; nothing pins them. */
public final class SurveyDefaults {
    public static List<SurveyResponse.Entry> defaultEntries() {
        return Collections.emptyList();
    }

    public static SurveyResponse.Survey emptySurvey() {
        return new SurveyResponse.Survey(null, null, null, new SurveyResponse.Content(defaultEntries()));
    }
}
