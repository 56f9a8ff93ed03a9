package o;

/**
 * Base of HttpClientException; its subclasses call only the no-argument constructor.
 */
class HttpClientExceptionBase {
}
