package o;

/**
 * The contract DelegatingPresenter implements (guess: only read is named).
 */
public interface Field$code_point$invokes {
    void read();
}
