package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse;

import java.lang.ref.WeakReference;

/**
 * A presenter on a data source: keeps the context, the data source and the scheduler provider it
 * was made with, and the last site details response handed to it.
 */
public abstract class BasePresenter<V extends BaseView, R> extends BasePresenterImpl<V> {
    private final WeakReference<Context> contextRef;
    private final R dataSource;
    private final BaseSchedulerProvider provider;
    // Guess: nothing in the tree reads the saved response back; it is kept for subclasses.
    protected SiteDetailsResponse response;

    public BasePresenter(Context context, R dataSource, BaseSchedulerProvider provider) {
        this.contextRef = new WeakReference<>(context);
        this.dataSource = dataSource;
        this.provider = provider;
    }

    public final R getDataSource() {
        return dataSource;
    }

    public final BaseSchedulerProvider getProvider() {
        return provider;
    }

    public void saveResponse(SiteDetailsResponse siteDetailsResponse) {
        this.response = siteDetailsResponse;
    }
}
