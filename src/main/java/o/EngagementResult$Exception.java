/*
 * Maps the first item of a dialog source's result to GenericDialogueDetails and logs an analytics
 * event about it. It holds a context, used for the event, and a finish callback that it exposes
 * publicly.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails;

import java.util.List;

public final class EngagementResult$Exception {
    private final Context context;
    public final FinishCallback finishCallback;

    public EngagementResult$Exception(Context context, FinishCallback finishCallback) {
        Preconditions.checkParameterNotNull(context, "");
        Preconditions.checkParameterNotNull(finishCallback, "");
        this.context = context;
        this.finishCallback = finishCallback;
    }

    /**
     * Static, so the instance whose context is used is passed in explicitly.
     */
    public static GenericDialogueDetails detailsFor(EngagementResult$Exception instance, DialogSource.Data payload) {
        Preconditions.checkParameterNotNull(instance, "");
        Preconditions.checkParameterNotNull(payload, "");
        DialogSource.Result section = payload.getResult();
        // Returns null when there is no result, when the item list is empty, or when its first
        // entry is null. Otherwise it logs a "new_feature_dialog" event with the context's
        // identifier and the item name, then maps only that first item; later items are ignored.
        DialogSource.Item item = null;
        if (section != null) {
            List<DialogSource.Item> list = section.getItems();
            Preconditions.checkParameterNotNull(list, "");
            if (!list.isEmpty()) {
                item = list.get(0);
            }
            if (item != null) {
                Context appContext = instance.context;
                String identifier = Interaction.getIdentifier(appContext);
                String name = item.getName();
                Preconditions.checkNotNull(name);
                Analytics.logEvent(appContext, "new_feature_dialog", identifier, name);
                DialogueDetailsMapper.Companion companion = DialogueDetailsMapper.Companion;
                return companion.toDetails(item);
            }
        }
        return null;
    }
}
