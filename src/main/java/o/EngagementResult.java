package o;

import io.reactivex.Single;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Loads a survey through the finish callback and always produces one value. The fetched envelope
 * is reduced to its first survey. A survey without entries gets default entries, and missing data
 * or any error gives the empty survey.
 */
public final class EngagementResult {
    private final FinishCallback callback;

    public EngagementResult(FinishCallback finishCallback) {
        Preconditions.checkParameterNotNull(finishCallback, "");
        this.callback = finishCallback;
    }

    public final Single<SurveyResponse.Survey> load(String str) {
        Preconditions.checkParameterNotNull((Object) str, "");
        // The map step is attached before the error handler, so exceptions thrown in the mapper
        // are also replaced by the empty survey.
        Single single = this.callback.fetch(str);
        io.reactivex.functions.Function<SurveyResponse.Envelope, SurveyResponse.Survey> mapper = envelope -> {
            Preconditions.checkParameterNotNull(envelope, "");
            SurveyResponse.Data data = envelope.data;
            if (data != null) {
                List surveys = data.surveys;
                if (surveys != null) {
                    Preconditions.checkParameterNotNull(surveys, "");
                    // Only the first survey is used. For example, if surveys holds two surveys,
                    // the second is dropped.
                    SurveyResponse.Survey survey = (SurveyResponse.Survey) (surveys.isEmpty() ? null : surveys.get(0));
                    if (survey != null) {
                        SurveyResponse.Content content = survey.content;
                        Collection entries = (Collection) (content != null ? content.entries : null);
                        // Content that is null, entries that are null, or an empty entry list all
                        // lead here. The rebuilt survey keeps its id, title and details but gets
                        // the default entries.
                        if (entries == null || entries.isEmpty()) {
                            // A survey without entries gets the default entries
                            List<SurveyResponse.Entry> defaults = SurveyDefaults.defaultEntries();
                            survey = new SurveyResponse.Survey(survey.id, survey.title, survey.details,
                                    new SurveyResponse.Content(defaults));
                        }
                        return survey;
                    }
                }
            }
            // Reached when the data, the survey list or its first element is null, or when the
            // list is empty.
            return SurveyDefaults.emptySurvey();
        };
        Objects.requireNonNull(mapper, "mapper is null");
        // RxJavaPlugins.onAssembly lets any registered assembly hook wrap the new operator before
        // it is returned.
        Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(single, mapper));
        io.reactivex.functions.Function<Throwable, SurveyResponse.Survey> fallback = EngagementResult::onLoadError;
        Objects.requireNonNull(fallback, "resumeFunction is null");
        // With a null value argument, SingleOnErrorReturn calls onLoadError on an error, so a
        // failed fetch emits the empty survey instead of an error.
        Single resumed = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleOnErrorReturn(mapped, fallback, null));
        Preconditions.checkExpressionNotNull(resumed, "");
        return resumed;
    }

    /**
     * Every throwable, whatever its type, gets the same empty survey, so callers cannot tell a
     * failed load from a response without surveys.
     */
    public static SurveyResponse.Survey onLoadError(Throwable error) {
        Preconditions.checkParameterNotNull(error, "");
        return SurveyDefaults.emptySurvey();
    }
}
