package o;

import android.view.View;

/**
 * Click listener that ignores the view and calls MessageCenterViewModelKt.read with the held
 * model.
 */
public final class exitProfileView implements View.OnClickListener {
    private MessageCenterViewModelKt read;

    public exitProfileView(MessageCenterViewModelKt messageCenterViewModelKt) {
        this.read = messageCenterViewModelKt;
    }

    @Override
    public final void onClick(View view) {
        MessageCenterViewModelKt.read(this.read);
    }
}
