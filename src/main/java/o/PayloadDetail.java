package o;

/**
 * Detail part of a {@link Payload2}; no member of it is read by the app.
 */
public final class PayloadDetail {
}
