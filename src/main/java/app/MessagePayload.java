package app;

/**
 * The type of app.TransactionOptions' two payload fields (firstBackground, secondBackground); its
 * callers use no member of it.
 */
public class MessagePayload {
}
