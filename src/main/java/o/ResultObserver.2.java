/*
 * Watches a LiveData of biometric results and ignores null values. For a non-null value, the value
 * goes to the presenter, the presenter updates its state, and then the state's resultData is
 * passed null through ResultState.updateValue, with that MutableLiveData created first if absent.
 */
package o;

import androidx.biometric.BiometricPrompt;

public final class ResultObserver implements androidx.lifecycle.Observer
{
    public final Presenter presenter;
    
    @Override
    public final void onChanged(final Object o) {
        final Presenter presenter = this.presenter;
        if (o != null) {
            presenter.handleResult((BiometricPrompt.CustomActionResultReceiver)o);
            presenter.updateState();
            final ResultState liveState = presenter.liveState;
            if (liveState.resultData == null) {
                liveState.resultData = new androidx.lifecycle.MutableLiveData<>();
            }
            ResultState.updateValue(liveState.resultData, null);
        }
    }
    
    public ResultObserver(final Presenter presenter) {
        this.presenter = presenter;
    }
}
