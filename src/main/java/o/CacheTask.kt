package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

class CacheTask constructor(context: Context, aAdapter: ExecutorFactory, callback: ParseTaskCallback, schedulerProvider: BaseSchedulerProvider) : NetworkTaskBase(context, aAdapter, callback, schedulerProvider), NetworkTaskCallback {

    override fun initFieldStates() {
        super.initFieldStates()
        // This runs after the base states are set, so COUNTRY ends up TRUE whatever the superclass
        // put into trace.
        trace.put(ContactField.COUNTRY.toString(), java.lang.Boolean.TRUE)
    }
}
