package o;

import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.response.Result;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope the feedback XML API answers with; its body holds the RESULT of the recipient
 * lookup. Unknown elements are skipped.
 */
@Root(name = "Envelope", strict = false)
public class FeedbackResponse {
    @Element(name = "Body", required = false)
    private ResponseBody body;

    public ResponseBody getBody() {
        return body;
    }

    public void setBody(ResponseBody body) {
        this.body = body;
    }

    /**
     * The envelope body: the RESULT element of the call.
     */
    @Root(name = "Body", strict = false)
    public static class ResponseBody {
        @Element(name = "RESULT", required = false)
        private Result result;

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }
    }
}
