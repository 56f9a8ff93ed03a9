/*
 * Presenter that specialises SocialLoginPresenterImpl for SliderDescription and implements
 * ValueChangeListener. It hands context, view and scheduler provider to the superclass and only
 * afterwards checks that they are non-null.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

public final class SliderTextWatcher extends SocialLoginPresenterImpl<SliderDescription> implements ValueChangeListener {

    public SliderTextWatcher(Context context, SliderListener view, BaseSchedulerProvider schedulerProvider) {
        super(context, view, schedulerProvider);

        Checks.requireNonNull(context, "");
        Checks.requireNonNull(view, "");
        Checks.requireNonNull(schedulerProvider, "");
    }
}
