package o;

/**
 * Holds the listener type AdaptedHttpStack reports a clicked response to; nothing implements it
 * yet.
 */
public interface getAccount {
    interface ResponseListener {
        void onResponseClicked(PayloadResponse response);
    }
}
