/*
 * Dialog click listener bound to one EventDataVariantSerializer at construction; every click,
 * ignoring dialog and button index, calls EventDataVariantSerializer.onConfirm with that
 * serializer.
 */
package o;

import android.content.DialogInterface;

public final class EventHistoryDatabaseCreationException implements DialogInterface.OnClickListener {
    private EventDataVariantSerializer serializer;

    public EventHistoryDatabaseCreationException(EventDataVariantSerializer eventDataVariantSerializer) {
        this.serializer = eventDataVariantSerializer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EventDataVariantSerializer.onConfirm(this.serializer);
    }
}
