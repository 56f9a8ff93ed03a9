/*
 * Exception type that adds only a no-argument constructor to HttpClientExceptionBase.
 */
package o;

public class HttpClientException extends HttpClientExceptionBase {

    public HttpClientException() {
        super();
    }
}
