package o;

/** guess: the flag DeleteCardPresenter sets when a card delete fails; nothing reads it yet. */
final class ProgressState {
    static Boolean loading;

    static void setLoading(Boolean value) {
        loading = value;
    }
}
