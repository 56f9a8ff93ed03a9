/*
 * Forwards every click on the view it is attached to into PayloadHandler.sendNextPayload, passing
 * the handler given to the constructor.
 */
package o;

import android.view.View;

public final class SendPayloadClickListener implements View.OnClickListener {
    private PayloadHandler handler;

    public SendPayloadClickListener(PayloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        PayloadHandler.sendNextPayload(this.handler);
    }
}
