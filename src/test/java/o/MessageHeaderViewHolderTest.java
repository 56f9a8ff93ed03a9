/*
 * Checks MessageHeaderViewHolder.toResult, which turns a Retrofit response into a Result. A
 * successful response becomes a Payload.ContinuePaymentAccountEnrollment wrapping the same body
 * object, and a failed one becomes a ResponseError.HttpError with the status code. The error body
 * is parsed when it holds JSON and left null when it does not.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.StartPaymentAccountEnrollmentResponse;
import com.bp.mobile.bpme.mbasslibrary.model.SynchronyVerifyPhoneResponse;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

/** The enrollment (phone verification) response mapper PaymentRequests uses. */
public class MessageHeaderViewHolderTest {
    /**
     * Both error bodies are declared as JSON, so only their content decides whether parsing
     * succeeds.
     */
    private static final MediaType JSON = MediaType.get("application/json");

    @Test
    public void successfulResponseBecomesTheEnrollmentPayload() throws Exception {
        SynchronyVerifyPhoneResponse body = new SynchronyVerifyPhoneResponse(new StartPaymentAccountEnrollmentResponse());

        Result result = MessageHeaderViewHolder.toResult(Response.success(body));

        // assertSame checks that the payload keeps the response body instance itself, not a copy.
        assertSame(body, ((Payload.ContinuePaymentAccountEnrollment) result).getResponse());
    }

    @Test
    public void failedResponseBecomesAnHttpErrorWithItsParsedBody() throws Exception {
        Response<SynchronyVerifyPhoneResponse> parsed = Response.error(422, ResponseBody.create(JSON, "{\"errors\":[]}"));
        // "not json" cannot be parsed, so the 500 error keeps its code but carries no error
        // response.
        Response<SynchronyVerifyPhoneResponse> unparsable = Response.error(500, ResponseBody.create(JSON, "not json"));

        ResponseError.HttpError withBody = (ResponseError.HttpError) MessageHeaderViewHolder.toResult(parsed);
        ResponseError.HttpError withoutBody = (ResponseError.HttpError) MessageHeaderViewHolder.toResult(unparsable);

        assertEquals(422, withBody.getCode());
        assertNotNull(withBody.getErrorResponse());
        assertEquals(500, withoutBody.getCode());
        assertNull(withoutBody.getErrorResponse());
    }
}
