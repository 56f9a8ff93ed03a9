package o;

/**
 * The question container's config; o.setAnswerView completes its write before loading the consents.
 */
public interface ClientConfig {
    io.reactivex.Completable write(android.content.Context context);
}
