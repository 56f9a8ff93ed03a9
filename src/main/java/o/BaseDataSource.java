package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

/**
 * A data source with the context and the scheduler provider it was made with.
 */
public abstract class BaseDataSource {
    protected final Context context;
    protected final BaseSchedulerProvider schedulerProvider;

    public BaseDataSource(Context context, BaseSchedulerProvider schedulerProvider) {
        this.context = context;
        this.schedulerProvider = schedulerProvider;
    }
}
