/*
 * Content item that checks its context is not null and reports the shared default status from
 * AmountDefaults instead of any state of its own.
 */
package o;

import android.content.Context;

public final class MessageAttachment extends ContentsBase implements MessageStatusProvider {
    public MessageAttachment(final Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
    }

    @Override // o.MessageStatusProvider
    public final ReviewFlowFailed getStatus() {
        AmountDefaults amountDefaults = AmountDefaults.instance;
        return AmountDefaults.getDefaultStatus();
    }
}
