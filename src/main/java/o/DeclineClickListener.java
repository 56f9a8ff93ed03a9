/*
 * Click listener that calls decline on its ReminderPrompt each time the view is clicked.
 */
package o;

import android.view.View;

public final class DeclineClickListener implements View.OnClickListener {
    private ReminderPrompt prompt;

    public DeclineClickListener(ReminderPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(View view) {
        this.prompt.decline();
    }
}
