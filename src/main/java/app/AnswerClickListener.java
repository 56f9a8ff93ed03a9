/*
 * Routes every click to AnswerPanel.handleClick with the stored panel; the clicked view itself is
 * not used.
 */
package app;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
    private AnswerPanel panel;

    public AnswerClickListener(AnswerPanel answerPanel) {
        this.panel = answerPanel;
    }

    @Override
    public final void onClick(View view) {
        AnswerPanel.handleClick(this.panel);
    }
}
