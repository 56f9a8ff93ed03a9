/*
 * A Retrofit service that POSTs a feedback request body to the contacts resource of the database
 * named by databaseId, and emits the reply as an RxJava Observable.
 */
package app;

import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.FeedbackRequest;

import io.reactivex.Observable;

public interface FeedbackApi {
    @retrofit2.http.POST("rest/databases/{databaseId}/contacts")
    Observable<FeedbackResponse> sendFeedback(@retrofit2.http.Path("databaseId") String databaseId, @retrofit2.http.Body FeedbackRequest feedbackRequest);
}
