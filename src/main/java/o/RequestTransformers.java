package o;

/** Holds the request transformer type UserConsentsRequestInterceptor implements. */
public interface RequestTransformers {

    /** Gives the request to send in place of the one passed in. */
    interface Transformer {
        okhttp3.Request transform(okhttp3.Request request);
    }
}
