package o;

/**
 * The form screen that HttpMethodTextWatcher hands a focused field's edit to (new text, text before
 * the edit) and that ProgressResultListener reports to; nothing in the tree implements it yet.
 */
public interface HttpMethodSelector {
    void applyText(String text, String previousText);

    void hideProgress();

    void onSuccess();

    void showError();

    void onFailure();

    // Guess: ProgressResultListener calls show().read() on success; nothing pins what is shown.
    Message show();

    interface Message {
        void read();
    }
}
