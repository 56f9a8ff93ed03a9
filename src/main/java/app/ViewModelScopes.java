/*
 * Gives each ViewModel a single coroutine scope that is stored on the view model under a fixed tag
 * key, so repeated calls return the same scope.
 */
package app;

import kotlin.coroutines.CoroutineContext;

public final class ViewModelScopes {
    // Returns the scope already stored on the view model, or stores a new one on it.
    public static final ScopeReceiver viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        NullChecks.checkParameter(viewModel, "");
        Object tag = viewModel.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (tag != null) {
            return (ScopeReceiver)tag;
        }
        // The new scope joins a parentless job from SupervisingJob with the main dispatcher's
        // immediate variant.
        final CloseableCoroutineScope closeableCoroutineScope = new CloseableCoroutineScope(((ContextElement)new SupervisingJob(null)).plus((CoroutineContext)DispatcherProvider.getMain().getImmediate()));
        // setTagIfAbsent keeps any value that is already stored, so the returned scope may differ
        // from the one just created.
        final Object tagIfAbsent = viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", closeableCoroutineScope);
        NullChecks.checkResult(tagIfAbsent, "");
        return (ScopeReceiver)tagIfAbsent;
    }
}
