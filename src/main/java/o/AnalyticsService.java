package o;

/**
 * Holds the analytics event type that SurveyQuestionConverter takes (Logger$LogLevel, still listed, builds
 * one of these as its request); no member of either is read yet.
 */
public class AnalyticsService {
    public static class Event {
    }
}
