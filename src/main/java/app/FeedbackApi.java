package app;

import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.FeedbackRequest;

import io.reactivex.Observable;

public interface FeedbackApi {
    /**
     * Relative path. databaseId fills the {databaseId} segment, and the request is sent as the
     * JSON body.
     */
    @ApiRequest
    @Endpoint(url = "rest/databases/{databaseId}/contacts")
    Observable<FeedbackResponse> sendFeedback(@UrlPart(name = "databaseId") String databaseId, @JsonBody FeedbackRequest feedbackRequest);
}
