package o;

/**
 * Reports success through onComplete or failure through onFailure with a message.
 */
public interface ResultCallback {
    void onComplete();

    void onFailure(String errorMessage);

}
