package o;

import android.content.Context;

import app.FeedbackApi;

import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.FeedbackRequest;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Maps the access token of a feedback send to the call that adds the feedback request as a contact
 * of the list (database) with the given id. The request is sent as JSON on the feedback client
 * that FeedbackRequestMapper uses for its XML lookup.
 */
public final class FeedbackSendMapper implements Mapper {
    private final Context context;
    private final String databaseId;
    private final FeedbackRequest request;

    public FeedbackSendMapper(Context context, String databaseId, FeedbackRequest request) {
        this.context = context;
        this.databaseId = databaseId;
        this.request = request;
    }

    @Override // o.Mapper
    public final Object apply(Object token) {
        ApiConfig apiConfig = ApiFactory.create(this.context, "https://feedback-api.example/imc/proxy/v1/");
        FeedbackApi api = apiConfig.retrofit.newBuilder().addConverterFactory(GsonConverterFactory.create()).build().create(FeedbackApi.class);
        return api.sendFeedback(this.databaseId, this.request);
    }
}
