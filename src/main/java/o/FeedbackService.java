package o;

import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request.RequestEnvelope;

import io.reactivex.Observable;

public interface FeedbackService {
    /**
     * POSTs the envelope as XML to "XMLAPI" under the client's base URL, asking for UTF-8 replies.
     */
    @ReceiveFeedback
    @PostPath(path = "XMLAPI")
    @RequestHeaders(values = {"Content-Type: text/xml", "Accept-Charset: utf-8"})
    Observable<FeedbackResponse> retrieveFeedback(@RequestBody RequestEnvelope requestEnvelope);
}
