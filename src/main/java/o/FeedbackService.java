/*
 * Retrofit contract for the feedback proxy: one POST to XMLAPI relative to the base URL, sending
 * the envelope as a text/xml body and returning the reply as an Observable.
 */
package o;

import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request.RequestEnvelope;

import io.reactivex.Observable;

public interface FeedbackService {
    @MessageCenterModelProvider
    @retrofit2.http.POST("XMLAPI")
    @retrofit2.http.Headers({"Content-Type: text/xml", "Accept-Charset: utf-8"})
    Observable<FeedbackResponse> retrieveFeedback(@retrofit2.http.Body RequestEnvelope requestEnvelope);
}
