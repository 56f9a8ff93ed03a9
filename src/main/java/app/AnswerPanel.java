package app;

/**
 * The panel AnswerClickListener forwards its clicks to.
 */
public interface AnswerPanel {
    void handleClick();

    static void handleClick(AnswerPanel panel) {
        panel.handleClick();
    }
}
