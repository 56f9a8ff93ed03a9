/*
 * Updates a snackbar from an LDToast value. A present but blank type dismisses it at once.
 * Otherwise the message, or the holder's tag when the message is null or blank, goes into the
 * message view. The snackbar is shown only for a non-blank type when no system snackbar is
 * displayed; in that case the holder's flag is set instead.
 */
package shared;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import o.SubscriptionHolder;

public final class ToastSnackbarUpdater implements ValueConsumer {
    private SubscriptionHolder holder;

    @Override // shared.ValueConsumer
    public final void accept(Object value) {
        String type;
        String message;
        String currentType;
        SubscriptionHolder subscriptionHolder = this.holder;
        com.bp.mobile.bpme.commonlibrary.api.model.LDToast toast = (com.bp.mobile.bpme.commonlibrary.api.model.LDToast) value;
        NullCheck.parameterNotNull(subscriptionHolder, "");
        // This is true only when the type is present but blank; a null toast or null type falls
        // through so the text is still updated.
        if ((toast == null || (type = toast.getType()) == null || !TextChecks.isBlank((CharSequence) type)) ? false : true) {
            subscriptionHolder.getSnackbar().dismiss();
            return;
        }
        BaseTransientBottomBar snackbar = subscriptionHolder.getSnackbar();
        // A null or blank message uses the holder's tag, so a toast with message "" shows the tag.
        CharSequence text = ((toast == null || (message = toast.getMessage()) == null || TextChecks.isBlank((CharSequence) message)) ? false : true) ? toast.getMessage() : subscriptionHolder.getTag();
        View messageView = snackbar.getView().findViewById(com.bp.mobile.bpme.uk.R.id.message_tv);
        // A layout without the message view fails here before any show or dismiss.
        NullCheck.notNull(messageView);
        ((TextView) messageView).setText(text);
        // While a system snackbar is displayed, only the flag is set; the text has already changed
        // but the snackbar is neither shown nor dismissed.
        if (com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache.INSTANCE.getSystemSnackbarDisplayed()) {
            subscriptionHolder.setFlag(true);
            return;
        }
        boolean hasType = false;
        // At this point the type is either null or non-blank, so hasType is true only for a
        // non-blank type.
        if (!(toast == null || (currentType = toast.getType()) == null || TextChecks.isBlank((CharSequence) currentType))) {
            hasType = true;
        }
        if (hasType) {
            subscriptionHolder.getSnackbar().show();
        } else {
            // A null toast or null type reaches this branch and dismisses the snackbar.
            subscriptionHolder.getSnackbar().dismiss();
        }
    }

    public ToastSnackbarUpdater(SubscriptionHolder subscriptionHolder) {
        this.holder = subscriptionHolder;
    }
}
