package o

import android.content.Context
import app.AddCardView
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

class CacheTask constructor(context: Context, aAdapter: AddCardView, callback: PaymentCardRepository, schedulerProvider: BaseSchedulerProvider) : ContactFieldPresenter(context, aAdapter, callback, schedulerProvider), NetworkTaskCallback {

    override fun initFieldStates() {
        super.initFieldStates()
        // This runs after the base states are set, so COUNTRY ends up TRUE whatever the superclass
        // put into the field states.
        fieldStates.put(ContactField.COUNTRY.toString(), java.lang.Boolean.TRUE)
    }
}
