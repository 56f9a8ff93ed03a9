package o

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import o.BaseFragment
import o.MessageCenterHolder.Status
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

class MessageManager : BaseFragment() {

    /** Holds PollingSubscriber's poll (guess: nothing disposes it in the code). */
    val disposables = CompositeDisposable()

    // This screen only watches the message centre; its presenter does no more than the base one.
    override fun getPresenter(): BasePresenter = object : BasePresenterImpl<BaseView>() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (MessageCenterHolder.target as Status).playbackState.observe(viewLifecycleOwner, Observer { evaluate ->
            if (evaluate == false) {
                // Creates the shared reader on first use.
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance!!.resultReceiverWrapper.queueItem()
            }
        })
    }

}
