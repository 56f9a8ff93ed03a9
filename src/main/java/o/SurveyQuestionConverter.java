package o;

/**
 * Stateless singleton; every accepted event causes the same change notification, whatever the
 * event holds.
 */
public final class SurveyQuestionConverter implements androidx.core.util.Consumer {
    public static final SurveyQuestionConverter INSTANCE = new SurveyQuestionConverter();

    private SurveyQuestionConverter() {}

    @Override
    public final void accept(Object obj) {
        // the cast rejects anything that is not an analytics event
        AnalyticsService.Event event = (AnalyticsService.Event) obj;
        EventNotifier.notifyChanged();
    }
}
