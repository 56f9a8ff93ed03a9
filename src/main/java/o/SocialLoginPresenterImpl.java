package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

/**
 * Presenter base of SliderTextWatcher: keeps the context, the view and the schedulers its subclass
 * hands it (guess: no subclass reads them yet).
 */
public abstract class SocialLoginPresenterImpl<V> {
    protected final Context context;
    protected final V view;
    protected final BaseSchedulerProvider schedulerProvider;

    public SocialLoginPresenterImpl(Context context, V view, BaseSchedulerProvider schedulerProvider) {
        this.context = context;
        this.view = view;
        this.schedulerProvider = schedulerProvider;
    }
}
