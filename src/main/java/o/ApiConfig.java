package o;

import retrofit2.Retrofit;

/**
 * The Retrofit client of one feedback base URL, with the feedback service built from it on first
 * use (FeedbackRequestMapper fills {@link #service}).
 */
public final class ApiConfig {
    public final Retrofit retrofit;
    public FeedbackService service;

    ApiConfig(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
