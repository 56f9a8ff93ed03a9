package o;

import java.util.Set;

public final class InternalAnnotations {
    public static final InternalAnnotations INSTANCE = new InternalAnnotations();
    /**
     * Built once when the class loads. getAnnotations returns this same set instance on every
     * call.
     */
    private static final Set<AnalyticsClient> annotations = Payload$GetTransactionEvents.toSet(new AnalyticsClient[]{new AnalyticsClient("kotlin.internal.NoInfer"), new AnalyticsClient("kotlin.internal.Exact")});

    private InternalAnnotations() {
    }

    public static Set<AnalyticsClient> getAnnotations() {
        return annotations;
    }
}
