package o;

/**
 * The payload of a response as read by ResponseSource.readPayload.
 */
public class ResponsePayload {
}
