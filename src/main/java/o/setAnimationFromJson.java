package o;

/**
 * The card code screen's presenter (FloatingButton) as its cancel dialog's confirm reaches it.
 */
public interface setAnimationFromJson {
    void onConfirmed();
}
