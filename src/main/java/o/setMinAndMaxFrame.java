/*
 * Builds a setCacheComposition typed to setMinFrame and setMaxProgress. It also implements
 * setMinAndMaxProgress, and passes its four arguments straight to the superclass.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import kotlin.jvm.internal.Intrinsics;

public final class setMinAndMaxFrame extends setCacheComposition<setMinFrame, setMaxProgress> implements setMinAndMaxProgress {
    public setMinAndMaxFrame(Context context, setMinFrame frame, setMaxProgress progress, BaseSchedulerProvider schedulerProvider) {
        // The casts narrow the arguments to the superclass parameter types. The null checks below
        // run only after the superclass constructor has received the values.
        super(context, (setApplyingOpacityToLayersEnabled) frame, (setAnimationFromUrl) progress, schedulerProvider);
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(frame, "");
        Intrinsics.checkNotNull(progress, "");
        Intrinsics.checkNotNull(schedulerProvider, "");
    }
}
