package o

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import o.BaseFragment

class MessageManager : BaseFragment() {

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
