/*
 * Passes its five constructor arguments to SettingsPresenterImpl and adds no behavior of its own.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

public final class Extension extends SettingsPresenterImpl<WrapperType> implements EventQueueWorker {
    public Extension(WrapperType type, Context context, WrapperName name, ConversationTokenRequestData$Companion conversationTokenRequestData, BaseSchedulerProvider baseSchedulerProvider) {
        // The name is cast to EventHubEntry, so a WrapperName that is not one throws
        // ClassCastException. The null checks below run only after the superclass constructor has
        // used the arguments.
        super(type, context, (EventHubEntry) name, conversationTokenRequestData, baseSchedulerProvider);
        ParameterChecks.checkNotNullParameter(type, "");
        ParameterChecks.checkNotNullParameter(context, "");
        ParameterChecks.checkNotNullParameter(name, "");
        ParameterChecks.checkNotNullParameter(conversationTokenRequestData, "");
        ParameterChecks.checkNotNullParameter(baseSchedulerProvider, "");
    }
}
