package o;

/**
 * The head of a response as read by ResponseSource.readHead.
 */
public class ResponseHead {
}
