package o;

/**
 * The dismiss action of a text modal: the presenter that DismissErrorConsumer hides the progress of
 * and finishes when the action fails.
 */
public final class TextModalInteraction$Action$Dismiss {
    public final Presenter presenter;

    public TextModalInteraction$Action$Dismiss(Presenter presenter) {
        this.presenter = presenter;
    }

    public interface Presenter {
        void hideProgress();

        void finish();
    }
}
