package o;

/**
 * A screen that can take its progress indicator down.
 */
public interface ProgressView {
    void hideProgress();
}
