/*
 * Click listener that forwards every click to the FloatingButton it was built with by calling
 * handleClick.
 */
package o;

import android.view.View;

public final class MessageCreationException implements View.OnClickListener {
    private FloatingButton button;

    public MessageCreationException(FloatingButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        this.button.handleClick();
    }
}
