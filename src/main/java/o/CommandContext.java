/*
 * Bundles the context, start id and dispatcher for one constraints command. It also builds a
 * ConstraintsTracker from the context and the dispatcher's workRuntime, passing null as the third
 * argument.
 */
package o;

import android.content.Context;

final class CommandContext {
    final Context context;
    final AlarmDispatcher dispatcher;
    final int startId;
    final ConstraintsTracker workHelper;

    static {
        androidx.work.Logger.tagWithPrefix("ConstraintsCmdHandler");
    }

    CommandContext(Context context, int startId, AlarmDispatcher dispatcher) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        this.workHelper = new ConstraintsTracker(context, dispatcher.workRuntime, null);
    }
}
